package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (see README): the stub node server, then MainActivity under Robolectric until
 * the Home grid has items; prints the texts on screen.
 * Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("node: ${host.url}")
        val loaded = runCatching { rule.awaitText("Clay vase", 60_000) }
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "[$it]" }) +
                n.children.flatMap { texts(it) }
        println("On screen: " + texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).joinToString(" | "))
        loaded.getOrThrow()
    }
}
