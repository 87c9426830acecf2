/*
 * Defines the ways a link can be opened, converts each mode to and from an Int for storage, and
 * looks up its localized label in the current composition's strings.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * The declaration order differs from the stored Int codes, so persist a mode through toInt rather
 * than its ordinal.
 */
enum class UrlOpeningMode {
    Internal,
    External,
    CustomTabs
}

/**
 * External is 0, the column default, so a row without a choice reads back as External.
 */
fun UrlOpeningMode.toInt() = when (this) {
    UrlOpeningMode.External -> 0
    UrlOpeningMode.CustomTabs -> 1
    UrlOpeningMode.Internal -> 2
}

/**
 * Any other Int, negatives included, falls back to External, so every mode round-trips through
 * toInt.
 */
fun Int.toUrlOpeningMode() = when (this) {
    1 -> UrlOpeningMode.CustomTabs
    2 -> UrlOpeningMode.Internal
    else -> UrlOpeningMode.External
}

/**
 * This reads LocalStrings.current, so it can only be called during composition.
 */
@Composable
fun UrlOpeningMode.toReadableName() = when (this) {
    UrlOpeningMode.External -> LocalStrings.current.urlOpeningModeExternal
    UrlOpeningMode.CustomTabs -> LocalStrings.current.urlOpeningModeCustomTabs
    UrlOpeningMode.Internal -> LocalStrings.current.urlOpeningModeInternal
}
