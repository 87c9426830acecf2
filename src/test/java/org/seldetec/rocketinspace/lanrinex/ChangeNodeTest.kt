/*
 * Changes the app's node through the node dialog on the Profile tab. An empty address and a closed
 * port must both be refused, with the stored node left unchanged. The second stub server's address
 * must be accepted and stored under "lastNode". Home must then show only that server's items, and
 * the change must still hold after a restart. Dialog contents are reached through Robolectric's
 * latest dialog window, not through the compose test finders.
 */
package org.seldetec.rocketinspace.lanrinex

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.preferences.store.TemporaryKeyStore
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import stubs.node.StubNodeServer
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ChangeNodeTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()
    /**
     * This server serves only it15 and it16, so after the switch Home holds its items and no
     * longer "Clay vase". The !! throws on an item without an id.
     */
    private val second = StubNodeServer(itemFilter = { it["id"]!!.jsonPrimitive.content in setOf("it15", "it16") })

    /**
     * The second server is started inside the test, so it is stopped here after each run.
     */
    @After fun stopSecond() = second.stop()

    /**
     * A text field in a dialog never lets Compose idle under Robolectric, so while the node dialog is
     * open its nodes are read and acted on directly, with frames moved by hand.
     */
    private fun awaitInDialog(match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Each pass of the loop moves five frames and idles the looper, then searches again, for
        // up to 20 s.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            repeat(5) { rule.mainClock.advanceTimeByFrame(); ShadowLooper.idleMainLooper(); Thread.sleep(5) }
            // Finds the first ViewRootForTest under the dialog's decor view, depth first. That
            // view owns the dialog's semantics tree.
            fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            // The unmerged tree is used, so a button's text and its click action sit on separate
            // nodes.
            val nodes = root(ShadowDialog.getLatestDialog().window!!.decorView)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            // Returns the first matching node; otherwise the deadline check throws with "not shown
            // in the dialog".
            nodes.firstOrNull(match)?.let { return it }
            check(System.currentTimeMillis() < end) { "not shown in the dialog" }
        }
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString()

    private fun confirm(address: String) {
        // The text field is found by its SetText action, which is invoked directly and replaces
        // the whole content with address.
        awaitInDialog { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(address))
        // The "OK" text node is a child; the click action lives on its parent, the button.
        awaitInDialog { text(it) == "OK" }.parent!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun assertRefused() {
        // An Error node followed by a still-present OK button shows the dialog stayed open. The
        // repository still holding host.url shows the node was not switched.
        awaitInDialog { SemanticsProperties.Error in it.config }
        awaitInDialog { text(it) == "OK" }
        assertEquals(host.url, RootDI.di.direct.instance<ApiConfigurationRepository>().node.value)
    }

    @Test
    fun validNodeSwitchesHomeAndInvalidOnesAreRefused() {
        val secondUrl = second.start()
        // ServerSocket(0) takes a free port, and use closes it again, so nothing is listening
        // there when the app tries it.
        val closedPort = ServerSocket(0).use { it.localPort }
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Profile").performClick()
        rule.awaitText(host.url)
        rule.onNodeWithText("Node").performClick()
        confirm("")
        assertRefused()
        confirm("http://127.0.0.1:$closedPort/")
        assertRefused()
        confirm(secondUrl)
        rule.awaitText(secondUrl)
        // The accepted node is persisted under "lastNode", which is what the restart below reads
        // back.
        assertTrue(RootDI.di.direct.instance<TemporaryKeyStore>().containsKey("lastNode"))
        rule.onNodeWithText("Home").performClick()
        rule.awaitText("Poetry collection")
        rule.awaitText("Vinyl cleaning brush")
        rule.onNodeWithText("Clay vase").assertDoesNotExist()

        // restartApp returns the new scenario, and use closes it when the block ends.
        rule.restartApp().use {
            rule.awaitText("Poetry collection")
            assertEquals(secondUrl, RootDI.di.direct.instance<ApiConfigurationRepository>().node.value)
        }
    }
}
