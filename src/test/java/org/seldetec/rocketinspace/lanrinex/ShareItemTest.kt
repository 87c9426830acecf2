/*
 * Opens an item, taps Share, then reads the intent that Robolectric recorded. That intent must be
 * a chooser wrapping an ACTION_SEND plain-text intent. Its text must be the host's URL followed by
 * item/ and the item id.
 */
package org.seldetec.rocketinspace.lanrinex

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareItemTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun shareSendsTheNodeAddressJoinedWithTheItemUrl() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Clay vase").performClick()
        rule.awaitNode(androidx.compose.ui.test.hasContentDescription("Share"))
        rule.onNodeWithContentDescription("Share").performClick()
        // The chooser is popped from the shadow application's queue of started activities.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent travels inside the chooser as EXTRA_INTENT, and the !! fails the test if
        // it is missing.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The text is built by plain concatenation, so host.url has to end with a slash for it to
        // match.
        assertEquals("${host.url}item/it01", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
