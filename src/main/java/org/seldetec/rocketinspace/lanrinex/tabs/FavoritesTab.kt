/*
 * Voyager tab at index 1 with an empty title. Its content starts a nested Navigator rooted at
 * FavoritesScreen, which gives this tab its own screen stack.
 */
package org.seldetec.rocketinspace.lanrinex.tabs

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesScreen

internal object FavoritesTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            return TabOptions(
                index = 1u,
                title = "",
            )
        }

    @Composable
    override fun Content() {
        Navigator(FavoritesScreen())
    }
}
