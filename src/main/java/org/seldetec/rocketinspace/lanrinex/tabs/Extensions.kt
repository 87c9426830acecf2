/*
 * Maps a bottom navigation section to its Voyager tab. The else branch catches Home and sends it
 * to HomeTab.
 */
package org.seldetec.rocketinspace.lanrinex.tabs

import cafe.adriel.voyager.navigator.tab.Tab

import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection

internal fun BottomNavigationSection.toTab(): Tab =
    when (this) {
        BottomNavigationSection.Favorites -> FavoritesTab
        BottomNavigationSection.Profile -> ProfileTab
        else -> HomeTab
    }
