/*
 * Exposes only push, pop and canPop of a Voyager navigator, passing each call straight through.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

/**
 * Wraps a Voyager [Navigator] so the coordinator can drive it outside composition.
 */
class VoyagerNavigator(private val navigator: Navigator) {
    /**
     * Read on every access, so it reflects the stack as it is at that moment.
     */
    val canPop: Boolean
        get() = navigator.canPop

    fun push(screen: Screen) {
        navigator.push(screen)
    }

    fun pop() {
        navigator.pop()
    }
}
