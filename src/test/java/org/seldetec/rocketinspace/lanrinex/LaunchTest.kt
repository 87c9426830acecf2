/*
 * Checks app start-up against the stored data. A first run must leave exactly one account, with
 * remote id "-" and stored settings, and a second start on the same database must add nothing. The
 * loading callback of App must fire only once settings are present. Stored state is read directly
 * from the Kodein root container under runBlocking, outside the UI.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Pairs each stored account's remote id with the settings found by its local id. A null second
     * means that account has no settings.
     */
    private fun storedAccounts() = runBlocking {
        val accounts = RootDI.di.direct.instance<AccountRepository>().getAll()
        accounts.map { it.remoteId to RootDI.di.direct.instance<SettingsRepository>().get(it.id) }
    }

    @Test
    fun firstRunCreatesTheAnonymousAccountOnceAndShowsHome() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Home").assertIsSelected()
        rule.onNodeWithText("Favorites").assertExists()
        rule.onNodeWithText("Profile").assertExists()
        val first = storedAccounts()
        assertEquals(listOf("-"), first.map { it.first })
        // A non-null second proves the first run also stored settings for the new account.
        assertEquals(true, first.single().second != null)

        // a second start on the same database
        rule.restartApp().use {
            rule.awaitText("Clay vase")
            // Comparing the whole list of pairs catches both an extra account and a different
            // settings value.
            assertEquals(first, storedAccounts())
        }
    }

    @Test
    fun loadingFinishesOnceTheSettingsArrive() {
        rule.awaitText("Clay vase")
        // a new DI, whose settings are not loaded yet
        ApplicationProvider.getApplicationContext<MainApplication>().onCreate()
        // The settings flow is taken from the new container before App is set, so the callback
        // reads that same flow.
        val settings = RootDI.di.direct.instance<SettingsRepository>().current
        val settingsLoadedAtFinish = mutableListOf<Boolean>()
        // Each call of onLoadingFinished records whether settings were present at that moment.
        rule.runOnUiThread { rule.activity.setContent { App(onLoadingFinished = { settingsLoadedAtFinish += settings.value != null }) } }
        // Calling waitForIdle inside the poll lets composition run between checks.
        await("loading never finished", 20_000) { rule.waitForIdle(); settingsLoadedAtFinish.isNotEmpty() }
        // The extra pass gives a late second call time to show, so the list must hold exactly one
        // true.
        rule.pass(1000)
        assertEquals(listOf(true), settingsLoadedAtFinish)
    }
}
