/*
 * Unit tests of two coordination rules, run under runBlocking without Android. The notification
 * center delivers an event only to subscribers of that event's class. Selecting the current bottom
 * section again emits on the double-selection flow and leaves the current section unchanged.
 */
package org.seldetec.rocketinspace.lanrinex.core

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.core.navigation.DefaultNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.notifications.DefaultNotificationCenter
import org.seldetec.rocketinspace.lanrinex.core.notifications.events.FavoriteAdded
import org.seldetec.rocketinspace.lanrinex.core.notifications.events.FavoriteRemoved
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

class CoreRulesTest {
    @Test
    fun notificationsReachOnlyTheSubscribersOfTheirClass() = runBlocking {
        val center = DefaultNotificationCenter()
        val added = async { center.subscribe(FavoriteAdded::class).first() }
        // yield lets the async block start and subscribe before anything is sent.
        yield()
        // The removal event is sent first, so a subscriber taking any event would receive a
        // instead of b.
        center.send(FavoriteRemoved(ItemModel(id = "a")))
        center.send(FavoriteAdded(ItemModel(id = "b")))
        assertEquals("b", added.await().item.id)
    }

    @Test
    fun choosingTheCurrentSectionAgainIsADoubleSelection() = runBlocking {
        val coordinator = DefaultNavigationCoordinator()
        // The first selection only sets the section, and the subscriber starts after it so this
        // call is not counted.
        coordinator.setCurrentSection(BottomNavigationSection.Favorites)
        val double = async { coordinator.onDoubleTabSelection.first() }
        // Same yield, so the double-selection subscriber is listening before the repeat selection.
        yield()
        coordinator.setCurrentSection(BottomNavigationSection.Favorites)
        assertEquals(BottomNavigationSection.Favorites, double.await())
        assertEquals(BottomNavigationSection.Favorites, coordinator.currentSection.value)
    }
}
