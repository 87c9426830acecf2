/*
 * Opens the second photo of an item and checks, from the image screen, the scaling menu, sharing
 * as a URL, sharing as a file and downloading. It then stops the server and clears the image
 * caches, so sharing a file fails with the error message. Each action's result is read from the
 * intent Robolectric records as started and from the MediaStore.
 */
package org.seldetec.rocketinspace.lanrinex

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImageLoaderProvider

@RunWith(RobolectricTestRunner::class)
class ImageDetailTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()

    /**
     * Taps the action and, if given, a menu entry. It waits for the snackbar message, then
     * advances the compose clock 6 s so the message is gone. It returns the intent wrapped in the
     * started chooser, or null when no activity was started.
     */
    private fun action(description: String, item: String? = null, message: String = "Operation completed"): Intent? {
        rule.onNodeWithContentDescription(description).performClick()
        item?.let { rule.awaitText(it); rule.onNodeWithText(it).performClick() }
        rule.awaitText(message)
        rule.mainClock.advanceTimeBy(6000)
        rule.onNodeWithText(message).assertDoesNotExist()
        // nextStartedActivity also takes the intent off Robolectric's queue, so each call sees
        // only what this action started.
        return shadowOf(app).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT)
    }

    @Test
    fun opensTheSecondImageScalesSharesAndSaves() {
        rule.awaitText("Oak cutting board")
        rule.onNodeWithText("Oak cutting board").performClick()
        rule.awaitNode(hasContentDescription("Oak cutting board, photo 1"))
        // Swipes the pager to the second photo and lets it settle before tapping it; "2/3" is the
        // position shown on the image screen.
        rule.onNodeWithContentDescription("Oak cutting board, photo 1").performTouchInput { swipeLeft() }
        rule.pass(1000)
        rule.onNodeWithContentDescription("Oak cutting board, photo 2").performClick()
        rule.awaitText("2/3")

        rule.onNodeWithContentDescription("Image scaling").performClick()
        rule.awaitText("Fill width")
        rule.onNodeWithText("Fill width").performClick()
        rule.pass(1000)
        // Once the menu closes after the choice, its other entry "Fill height" is no longer shown.
        rule.onNodeWithText("Fill height").assertDoesNotExist()

        val url = action("Share", "Share as URL")!!
        // Compared with host.url plus the path, so host.url must end with the slash.
        assertEquals(host.url + "img/it02-2.png", url.getStringExtra(Intent.EXTRA_TEXT))
        val file = action("Share", "Share as file")!!
        val stream = file.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes().isNotEmpty() })
        assertEquals(null, action("Download"))
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            .use { assertEquals(2, it.count) }

        host.server.stop()
        // With the server down and both caches empty, the file share cannot get the picture, so it
        // reports the error and starts no activity.
        RootDI.di.direct.instance<ImageLoaderProvider>().provideImageLoader().run { memoryCache?.clear(); diskCache?.clear() }
        assertEquals(null, action("Share", "Share as file", "An unexpected error occurred"))
    }
}
