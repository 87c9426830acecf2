/*
 * Actions a screen asks the coordinator to carry out through performAction.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation

sealed interface NavigationAction {
    /**
     * Leaves the current screen, as the back button would.
     */
    data object CloseScreen : NavigationAction
}
