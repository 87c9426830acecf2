package org.seldetec.rocketinspace.lanrinex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.utils.di.imageLoaderProvider
import java.io.File

/**
 * The app's start (see README): the stub node server, then MainActivity under Robolectric until
 * the Home grid has items and the pictures on screen have loaded; prints the texts on screen and, where
 * Robolectric draws, saves a screenshot.
 * Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * Rule order 0 runs before the compose rule, so the stub server and the lanrinex.node property
     * exist before MainActivity is launched.
     */
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("node: ${host.url}")
        // Wrapped in runCatching so the on-screen texts are printed even when the wait times out;
        // the failure is rethrown after printing.
        val loaded = runCatching { rule.awaitText("Clay vase", 60_000) }
        // Walks the unmerged semantics tree depth first, taking each node's Text entries, then its
        // content description in brackets, then its children.
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "[$it]" }) +
                n.children.flatMap { texts(it) }
        println("On screen: " + texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).joinToString(" | "))
        loaded.getOrThrow()
        // The pictures come after the names: wait until each one on screen is in the app's image cache
        val imageUrls = Regex("\"api_url\": \"([^\"]+)\", \"description\": \"([^\"]+)\"")
            .findAll(File("stubs/host/node/data.json").readText()).associate { it.groupValues[2] to host.url + it.groupValues[1] }
        val shown = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image), useUnmergedTree = true)
            .fetchSemanticsNodes().mapNotNull { imageUrls[it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()] }
        // The !! fails the run if the image loader has no memory cache.
        val cache = imageLoaderProvider.provideImageLoader().memoryCache!!
        await("images not loaded: $shown", 60_000) { cache.keys.map { it.key }.containsAll(shown) }
        // Gives frames time to draw the bitmaps that just reached the cache.
        rule.pass(500)
        println("Images loaded: ${shown.size}")
        // Only Robolectric's native graphics draw (x86_64 here: scripts/start.sh picks the mode)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val root = rule.activity.window.decorView
            // createBitmap throws if the decor view has not been laid out and its width or height
            // is zero.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start.png")
            // PNG is lossless, so the quality value of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
