/*
 * Lets screens read navigation state as read-only flows and change it only through the setter
 * methods and push, pop or performAction, so one implementation owns every change.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NavigationCoordinator {
    /**
     * Null until the main screen selects its first section.
     */
    val currentSection: StateFlow<BottomNavigationSection?>

    /**
     * Emits a section when it is selected again while already current.
     */
    val onDoubleTabSelection: Flow<BottomNavigationSection>
    /**
     * True while the exit hint should show; changed only through setExitMessageVisible.
     */
    val exitMessageVisible: StateFlow<Boolean>
    val globalMessage: Flow<String>
    /**
     * Replaced through setBottomBarScrollConnection; null when no bottom bar connection is set.
     */
    val bottomBarScrollConnection: NestedScrollConnection?

    /**
     * Whether the root navigator holds a screen above the main one.
     */
    val canPop: StateFlow<Boolean>

    /**
     * When set, back navigation is allowed only if it returns true.
     */
    var canGoBackCallback: (() -> Boolean)?

    fun setCurrentSection(section: BottomNavigationSection)
    fun setExitMessageVisible(value: Boolean)
    fun setBottomBarScrollConnection(value: NestedScrollConnection?)
    fun setRootNavigator(value: VoyagerNavigator?)
    fun push(screen: Screen)
    fun pop()
    fun performAction(action: NavigationAction)
}
