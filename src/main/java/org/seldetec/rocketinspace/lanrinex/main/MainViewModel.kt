/*
 * Implements the main screen model on top of a default state. On creation it fills in the bottom
 * navigation sections once, and it copies each bottom bar offset intent into state. Both updates
 * run as coroutines in the screen model scope.
 */
package org.seldetec.rocketinspace.lanrinex.main

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.main.MainMviModel.Event
import org.seldetec.rocketinspace.lanrinex.main.MainMviModel.Intent
import org.seldetec.rocketinspace.lanrinex.main.MainMviModel.State

class MainViewModel : MainMviModel,
    DefaultMviModel<Intent, State, Event>(State()) {

    /**
     * As a getter, it builds a new list on every read, in the order Home, Favorites, Profile.
     */
    private val sections: List<BottomNavigationSection>
        get() = listOf(
            BottomNavigationSection.Home,
            BottomNavigationSection.Favorites,
            BottomNavigationSection.Profile
        )

    init {
        screenModelScope.launch {
            updateState { it.copy(sections = this@MainViewModel.sections) }
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetBottomBarOffsetHeightPx -> {
                // Runs in screenModelScope, so an update still pending when that scope is
                // cancelled is dropped.
                screenModelScope.launch {
                    updateState {
                        it.copy(
                            bottomBarOffsetHeightPx = intent.value
                        )
                    }
                }
            }
        }
    }
}
