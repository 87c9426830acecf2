/*
 * Defines the two item list kinds and maps each one to an Int code, a localized name and a
 * Material icon.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cottage
import androidx.compose.material.icons.filled.Public
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

enum class ItemListType {
    All,
    Local
}

/**
 * Only 1 gives Local; 0, negative or unknown codes all fall back to All.
 */
fun Int.toItemListType() = when (this) {
    1 -> ItemListType.Local
    else -> ItemListType.All
}

/**
 * Reverses toItemListType, so both values round-trip: Local gives 1 and All gives 0.
 */
fun ItemListType.toInt() = when (this) {
    ItemListType.Local -> 1
    else -> 0
}

/**
 * Reads LocalStrings.current, so it can only be called during composition.
 */
@Composable
fun ItemListType.toReadableName() = when (this) {
    ItemListType.Local -> LocalStrings.current.itemListTypeLocal
    else -> LocalStrings.current.itemListTypeAll
}

@Composable
fun ItemListType.toIcon(): ImageVector = when (this) {
    ItemListType.Local -> Icons.Filled.Cottage
    else -> Icons.Filled.Public
}
