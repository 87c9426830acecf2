package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import stubs.node.StubNodeServer
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChangeNodeTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()
    private val second = StubNodeServer(itemFilter = { it["type"]!!.jsonPrimitive.content == "remote" })

    @After fun stopSecond() = second.stop()

    /** A text field in a dialog never lets Compose idle under Robolectric: the clock is moved by hand then. */
    private fun awaitFrames(matcher: SemanticsMatcher) {
        val end = System.currentTimeMillis() + 20_000
        do {
            check(System.currentTimeMillis() < end) { "not shown: ${matcher.description}" }
            rule.mainClock.advanceTimeBy(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        } while (rule.onAllNodes(matcher, true).fetchSemanticsNodes().isEmpty())
    }

    private fun confirm(address: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(address)
        rule.onNodeWithText("OK").performClick()
    }

    private fun assertRefused() {
        awaitFrames(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        awaitFrames(hasText("OK"))
        assertEquals(host.url, RootDI.di.direct.instance<ApiConfigurationRepository>().node.value)
    }

    @Test
    fun validNodeSwitchesHomeAndInvalidOnesAreRefused() {
        val secondUrl = second.start()
        val closedPort = ServerSocket(0).use { it.localPort }
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Profile").performClick()
        rule.awaitText(host.url)
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Node").performClick()
        awaitFrames(hasSetTextAction())
        confirm("")
        assertRefused()
        confirm("http://127.0.0.1:$closedPort/")
        assertRefused()
        confirm(secondUrl)
        awaitFrames(hasText(secondUrl))
        rule.mainClock.autoAdvance = true
        rule.onNode(hasSetTextAction()).assertDoesNotExist()
        rule.onNodeWithText("Home").performClick()
        rule.awaitText("Poetry collection")
        rule.onNodeWithText("Clay vase").assertDoesNotExist()
    }
}
