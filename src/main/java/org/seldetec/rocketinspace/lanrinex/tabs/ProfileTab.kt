/*
 * Declares the third bottom tab as a singleton Voyager Tab with an empty title. Its content is a
 * nested Navigator whose first screen is SettingsScreen.
 */
package org.seldetec.rocketinspace.lanrinex.tabs

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import org.seldetec.rocketinspace.lanrinex.feature.settings.SettingsScreen

internal object ProfileTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            // Index 2u follows HomeTab's 0u and FavoritesTab's 1u.
            return TabOptions(
                index = 2u,
                title = "",
            )
        }

    @Composable
    override fun Content() {
        // A nested Navigator gives this tab its own back stack, rooted at SettingsScreen.
        Navigator(SettingsScreen())
    }
}
