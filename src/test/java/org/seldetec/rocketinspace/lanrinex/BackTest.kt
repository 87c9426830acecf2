/*
 * Checks back handling starting from the Profile tab. The first back returns to Home with the Home
 * tab selected. The second shows the exit prompt while the activity keeps running, and a third
 * finishes it.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Back goes through the activity's OnBackPressedDispatcher on the UI thread, as a system back
     * would. The 500 ms of looper time then let the navigation or the prompt settle.
     */
    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.pass(500)
    }

    @Test
    fun backReturnsHomeThenAsksBeforeExit() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Profile").performClick()
        rule.awaitText("Default list type")
        back()
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Home").assertIsSelected()

        back()
        rule.awaitText("Press back again to exit")
        assertEquals(false, rule.activity.isFinishing)
        back()
        assertEquals(true, rule.activity.isFinishing)
    }
}
