/*
 * Names the three bottom navigation sections; each one's ordinal follows its declaration order.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation

enum class BottomNavigationSection {
    Home,
    Favorites,
    Profile
}
