/*
 * Turns each MainRouter request into a screen pushed through the shared NavigationCoordinator,
 * built from only the value that screen needs: an item id, the image urls with an index, a tag, a
 * user id or a url. Two routes do work before pushing. Image detail hands every url to the
 * ImagePreloadManager. User detail stores the user in the LocalItemCache and then pushes, inside a
 * coroutine on the main dispatcher. Routes that take a model return early when its id is null, so
 * no screen opens.
 */
package org.seldetec.rocketinspace.lanrinex.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.WebViewScreen
import org.seldetec.rocketinspace.lanrinex.core.navigation.MainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.NavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.LocalItemCache
import org.seldetec.rocketinspace.lanrinex.feature.hashtag.HashtagScreen
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.ImageDetailScreen
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailScreen
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchScreen
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.UserDetailScreen

/**
 * Pushes every detail screen on the root navigator, above the main screen and its tabs.
 */
class DefaultMainRouter(
    private val navigationCoordinator: NavigationCoordinator,
    private val userCache: LocalItemCache<UserModel>,
    private val imagePreloadManager: ImagePreloadManager,
) : MainRouter {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     * Dispatchers.Main.immediate runs a launched block at once when already on the main thread,
     * instead of queueing it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Items without an id cannot be shown and are ignored.
     */
    override fun openItemDetail(item: ItemModel) {
        val id = item.id ?: return
        navigationCoordinator.push(ItemDetailScreen(id))
    }

    override fun openImageDetail(urls: List<String>, index: Int) {
        // Every url in the list is handed to preload, not only urls[index].
        urls.forEach { imagePreloadManager.preload(it) }
        navigationCoordinator.push(ImageDetailScreen(urls, index))
    }

    override fun openHashtag(tag: String) {
        navigationCoordinator.push(HashtagScreen(tag))
    }

    /**
     * The user is cached first, so the user page shows it without fetching it again.
     */
    override fun openUserDetail(user: UserModel) {
        val id = user.id ?: return
        // The put and the push run in order in one coroutine, so UserDetailScreen(id) is pushed
        // only after put returns; if put throws, that push never happens.
        scope.launch {
            userCache.put(id, user)
            navigationCoordinator.push(UserDetailScreen(id))
        }
    }

    override fun openSearch() {
        navigationCoordinator.push(SearchScreen())
    }

    override fun openWebView(url: String) {
        navigationCoordinator.push(WebViewScreen(url))
    }
}
