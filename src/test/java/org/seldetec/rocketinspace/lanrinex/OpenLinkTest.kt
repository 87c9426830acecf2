/*
 * Taps the link to the maker's page on an item's detail screen once under each UrlOpeningMode and
 * checks where it leads. Internal opens an in-app screen showing the link and starts no activity.
 * CustomTabs starts a Custom Tabs intent aimed at a browser package. External starts a plain
 * ACTION_VIEW with no session extra. Before each tap the mode is written into the current
 * settings, and Robolectric's shadow application records which activity was started. A browser
 * offering both a view filter and the Custom Tabs connection service is registered with the shadow
 * package manager before the two browser modes, so the Custom Tabs case has a package to target.
 */
package org.seldetec.rocketinspace.lanrinex

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.data.UrlOpeningMode
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class OpenLinkTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()
    private val link = "https://example.org/items/it01"

    /**
     * Returns the intent started by the tap, or null when the tap started none.
     */
    private fun tapLinkIn(mode: UrlOpeningMode): Intent? {
        val settings = RootDI.di.direct.instance<SettingsRepository>()
        // The !! needs settings to be loaded already. copy changes only urlOpeningMode and keeps
        // every other setting.
        settings.changeCurrent(settings.current.value!!.copy(urlOpeningMode = mode))
        // Robolectric gives a link no bounds to tap, so its click action is run
        rule.onAllNodes(hasClickAction() and hasParent(hasText("the maker's page", substring = true)), useUnmergedTree = true)
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // nextStartedActivity also takes the intent off Robolectric's queue, so each tap sees only
        // its own launch.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun linkOpensByTheUrlOpeningMode() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Clay vase").performClick()
        rule.awaitText("the maker's page")
        assertEquals(null, tapLinkIn(UrlOpeningMode.Internal))
        // The in-app page shows the link text itself, and Go back returns to the detail screen for
        // the next mode.
        rule.awaitText(link)
        rule.onNodeWithContentDescription("Go back").performClick()
        rule.awaitText("the maker's page")

        val browser = ComponentName("org.example.browser", "org.example.browser.Tabs")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(browser)
            // An ACTION_VIEW filter with the default category lets implicit view intents resolve
            // to this activity.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
            addServiceIfNotPresent(browser)
            // The same component also answers the Custom Tabs connection action as a service.
            addIntentFilterForService(browser, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        }
        val tab = tapLinkIn(UrlOpeningMode.CustomTabs)!!
        // The Custom Tabs intent carries the link as its data and is pinned to the registered
        // browser's package.
        assertEquals(link to browser.packageName, tab.dataString to tab.`package`)
        assertEquals(true, tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))

        val view = tapLinkIn(UrlOpeningMode.External)!!
        assertEquals(Intent.ACTION_VIEW to link, view.action to view.dataString)
        // The missing session extra is what tells this plain view intent apart from the Custom
        // Tabs one.
        assertEquals(false, view.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
