/*
 * Voyager tab at index 0 with an empty title. Its Content opens a nested Navigator rooted at
 * HomeScreen, so screens pushed inside this tab stay in its own stack.
 */
package org.seldetec.rocketinspace.lanrinex.tabs

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import org.seldetec.rocketinspace.lanrinex.feature.home.HomeScreen

internal object HomeTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            return TabOptions(
                index = 0u,
                title = "",
            )
        }

    @Composable
    override fun Content() {
        Navigator(HomeScreen())
    }
}
