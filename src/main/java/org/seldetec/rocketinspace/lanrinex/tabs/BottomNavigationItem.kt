/*
 * Renders one entry of a Material 3 bottom navigation bar for a BottomNavigationSection, with its
 * icon inside a BadgedBox and its localized title as a single ellipsized line. The private toIcon
 * and toReadableName extensions map each of the three sections to an icon and to a string read
 * from LocalStrings. Adding a section therefore needs a branch in both whens.
 */
package org.seldetec.rocketinspace.lanrinex.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection

@Composable
internal fun RowScope.BottomNavigationItem(
    section: BottomNavigationSection,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Remembered so that the same interaction source, with its press and ripple state, survives
    // recomposition of this item.
    val interactionSource =
        remember { MutableInteractionSource() }

    NavigationBarItem(
        selected = selected,
        onClick = { onClick?.invoke() },
        icon = {
            // The badge slot is left empty for now.
            BadgedBox(
                badge = {},
            ) {
                Icon(imageVector = section.toIcon(), contentDescription = null)
            }
        },
        label = {
            Text(
                text = section.toReadableName(),
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        interactionSource = interactionSource,
    )
}

private fun BottomNavigationSection.toIcon(): ImageVector =
    when (this) {
        BottomNavigationSection.Favorites -> Icons.Default.Favorite
        // Profile is drawn with the Settings icon.
        BottomNavigationSection.Profile -> Icons.Default.Settings
        BottomNavigationSection.Home -> Icons.Default.GridView
    }

/**
 * Must be composable because it reads LocalStrings.current from the composition.
 */
@Composable
private fun BottomNavigationSection.toReadableName(): String =
    when (this) {
        BottomNavigationSection.Favorites ->
            LocalStrings.current.sectionTitleFavorites
        BottomNavigationSection.Profile ->
            LocalStrings.current.sectionTitleProfile
        BottomNavigationSection.Home ->
            LocalStrings.current.sectionTitleHome
    }
