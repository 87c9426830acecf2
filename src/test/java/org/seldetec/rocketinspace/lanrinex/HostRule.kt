/*
 * Prepares the device and the stub node before each test and stops the node after it. It also
 * holds the helpers the tests share. Robolectric's main looper only moves when told to, while the
 * app's IO runs in real time. So every wait here alternates idling the looper with short real
 * sleeps. restartApp clears Voyager's store and runs the Application's onCreate again, the way a
 * new process would start. SlowNextPage is an ItemRepository whose pages after the first wait on a
 * CompletableDeferred.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import cafe.adriel.voyager.core.model.ScreenModelStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonObject
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.ItemRepository
import stubs.node.StubNodeServer
import java.util.concurrent.TimeUnit

/**
 * What the device and the network give the app before it starts: the manifest's content provider
 * (Robolectric installs none by itself), the AndroidKeyStore stand-in and the stub node server,
 * which the "lanrinex.node" setting makes the app's default node.
 */
class HostRule(itemFilter: (JsonObject) -> Boolean = { true }) : ExternalResource() {
    val server = StubNodeServer(itemFilter = itemFilter)
    // Set in before(); reading it earlier throws, because it is lateinit.
    lateinit var url: String

    override fun before() {
        // Starts each test without the screen models a previous test in the same JVM left behind.
        newProcess()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "org.seldetec.rocketinspace.lanrinex.resources.AndroidContextProvider")
        stubs.keystore.install()
        url = server.start()
        // Set after server.start(), so it always names the port that was just bound.
        System.setProperty("lanrinex.node", url)
    }

    override fun after() {
        // Clears the property so a later test cannot pick up a server that is already stopped.
        server.stop()
        System.clearProperty("lanrinex.node")
    }
}

/** Voyager keeps screen models in a process-wide store, which a new process starts without. */
private fun newProcess() {
    ScreenModelStore.screenModels.clear()
    ScreenModelStore.dependencies.clear()
}

/** Closes the app and starts it again on the same storage, as after a restart of the process. */
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, *>.restartApp(): ActivityScenario<MainActivity> {
    // The old scenario is closed before the store is cleared. onCreate then runs again on the same
    // application instance, whose files and databases stay in place.
    activityRule.scenario.close()
    newProcess()
    ApplicationProvider.getApplicationContext<MainApplication>().onCreate()
    return ActivityScenario.launch(MainActivity::class.java)
}

/**
 * Waits until [done]. The main looper's clock only moves when told to, so it is moved on in steps
 * while the app's IO (network, database) runs in real time, counted in 10 ms sleeps.
 */
fun await(what: String, timeoutMillis: Long, done: () -> Boolean) {
    var waited = 0L
    while (!done()) {
        // waited counts only the 10 ms sleeps, while each pass moves the looper 100 ms. A 20_000
        // ms timeout allows up to 2000 passes, about 200 s of looper time.
        check(waited < timeoutMillis) { what }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
        waited += 10
    }
}

fun AndroidComposeTestRule<*, *>.awaitNode(matcher: SemanticsMatcher, timeoutMillis: Long = 20_000) =
    await("not shown: ${matcher.description}", timeoutMillis) {
        onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

fun AndroidComposeTestRule<*, *>.awaitGone(matcher: SemanticsMatcher, timeoutMillis: Long = 20_000) =
    await("still shown: ${matcher.description}", timeoutMillis) {
        onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isEmpty()
    }

fun AndroidComposeTestRule<*, *>.awaitText(text: String, timeoutMillis: Long = 20_000) =
    awaitNode(hasText(text, substring = true), timeoutMillis)

/** Lets [millis] of main-looper time pass (debounces, delays, snackbars). */
fun AndroidComposeTestRule<*, *>.pass(millis: Long) {
    // Integer division: 500 gives five steps of 100 ms, and anything under 100 gives none, leaving
    // only waitForIdle.
    repeat((millis / 100).toInt()) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
    waitForIdle()
}

/** Scrolls the list or grid to each index in turn, waiting until that many items are loaded. */
fun AndroidComposeTestRule<*, *>.scrollTo(vararg indexes: Int) = indexes.forEach { i ->
    val end = System.currentTimeMillis() + 20_000
    // performScrollToIndex throws while the index is not yet loaded, so the scroll is retried
    // until the 20 s deadline.
    while (runCatching { onNode(hasScrollToIndexAction()).performScrollToIndex(i) }.isFailure) {
        check(System.currentTimeMillis() < end) { "no item $i" }
        pass(100)
        Thread.sleep(20)
    }
    pass(500)
}

/** Pages of one item named after the list and the offset; a next page waits for [nextPage]. */
class SlowNextPage(private val nextPage: CompletableDeferred<Unit>) : ItemRepository {
    private suspend fun page(name: String, skip: Int): List<ItemModel> {
        // The first page (skip 0) is never held back. For example, getLocal(0) returns at once
        // with the id "local0".
        if (skip > 0) nextPage.await()
        return listOf(ItemModel(id = "$name$skip"))
    }
    override suspend fun getAll(skip: Int) = page("all", skip)
    override suspend fun getLocal(skip: Int) = page("local", skip)
    override suspend fun search(query: String, skip: Int) = page(query, skip)
    /**
     * Lookups by id or by user find nothing, so only list pages carry items.
     */
    override suspend fun getById(id: String): ItemModel? = null
    override suspend fun getByUser(userId: String) = emptyList<ItemModel>()
}
