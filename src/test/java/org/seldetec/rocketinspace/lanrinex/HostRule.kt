package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import kotlinx.serialization.json.JsonObject
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.node.StubNodeServer
import java.util.concurrent.TimeUnit

/**
 * What the device and the network give the app before it starts: the manifest's content provider
 * (Robolectric installs none by itself), the AndroidKeyStore stand-in and the stub node server,
 * which the "lanrinex.node" setting makes the app's default node.
 */
class HostRule(itemFilter: (JsonObject) -> Boolean = { true }) : ExternalResource() {
    val server = StubNodeServer(itemFilter = itemFilter)
    lateinit var url: String

    override fun before() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "org.seldetec.rocketinspace.lanrinex.resources.AndroidContextProvider")
        stubs.keystore.install()
        url = server.start()
        System.setProperty("lanrinex.node", url)
    }

    override fun after() {
        server.stop()
        System.clearProperty("lanrinex.node")
    }
}

/**
 * Waits until a node matching [matcher] is shown. The main looper's clock only moves when told
 * to, so it is moved on in steps while the app's IO (network, database) runs in real time.
 */
fun AndroidComposeTestRule<*, *>.awaitNode(matcher: SemanticsMatcher, timeoutMillis: Long = 20_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < end) { "not shown: ${matcher.description}" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

fun AndroidComposeTestRule<*, *>.awaitText(text: String, timeoutMillis: Long = 20_000) =
    awaitNode(hasText(text, substring = true), timeoutMillis)

/** Lets [millis] of main-looper time pass (debounces, delays, snackbars). */
fun AndroidComposeTestRule<*, *>.pass(millis: Long) {
    repeat((millis / 100).toInt()) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
    waitForIdle()
}
