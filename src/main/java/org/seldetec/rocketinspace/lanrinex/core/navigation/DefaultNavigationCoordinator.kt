/*
 * Holds the app's shared navigation state as flows and drives the root Voyager navigator through
 * the VoyagerNavigator wrapper. setCurrentSection either changes currentSection or, when the same
 * section is picked again, emits it on onDoubleTabSelection. setRootNavigator must run before
 * push, pop or CloseScreen can reach a screen stack; until then they only reset canPop to false.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultNavigationCoordinator : NavigationCoordinator {
    override val currentSection = MutableStateFlow<BottomNavigationSection?>(null)

    // Buffered, so selections made from click handlers are emitted without suspending.
    override val onDoubleTabSelection = MutableSharedFlow<BottomNavigationSection>(extraBufferCapacity = 1)
    override val exitMessageVisible = MutableStateFlow(false)
    override val globalMessage = MutableSharedFlow<String>()
    override var bottomBarScrollConnection: NestedScrollConnection? = null
        private set
    override val canPop = MutableStateFlow(false)
    override var canGoBackCallback: (() -> Boolean)? = null

    private var rootNavigator: VoyagerNavigator? = null

    override fun setCurrentSection(section: BottomNavigationSection) {
        // Picking the current section again leaves the state unchanged, so collectors of
        // currentSection see nothing and only onDoubleTabSelection fires.
        if (currentSection.value == section) {
            onDoubleTabSelection.tryEmit(section)
        } else {
            currentSection.value = section
        }
    }

    override fun setExitMessageVisible(value: Boolean) {
        exitMessageVisible.value = value
    }

    override fun setBottomBarScrollConnection(value: NestedScrollConnection?) {
        bottomBarScrollConnection = value
    }

    override fun setRootNavigator(value: VoyagerNavigator?) {
        rootNavigator = value
        // canPop is recomputed here and after each push and pop, because the wrapper's canPop is a
        // plain getter that nothing observes.
        canPop.value = value?.canPop == true
    }

    override fun push(screen: Screen) {
        rootNavigator?.push(screen)
        canPop.value = rootNavigator?.canPop == true
    }

    override fun pop() {
        rootNavigator?.pop()
        canPop.value = rootNavigator?.canPop == true
    }

    override fun performAction(action: NavigationAction) {
        // On Home with nothing pushed, CloseScreen calls setCurrentSection(Home), which emits Home
        // on onDoubleTabSelection.
        when (action) {
            // A pushed screen is popped; a section other than Home goes back to Home, as back does.
            NavigationAction.CloseScreen ->
                if (rootNavigator?.canPop == true) pop() else setCurrentSection(BottomNavigationSection.Home)
        }
    }
}
