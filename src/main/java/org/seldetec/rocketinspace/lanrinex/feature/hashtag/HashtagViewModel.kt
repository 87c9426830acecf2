/*
 * Drives the screen that lists the items for one hashtag, as an MVI model. On creation it puts the
 * tag into state, follows the settings for the scrolling navigation bar and runs the first load.
 * Refresh and next-page intents both go through the pagination manager, which each refresh resets
 * for this hashtag. Each loaded page has its images preloaded and is written to state, along with
 * whether more can be fetched. Opening an item saves the pagination state for swipe navigation
 * before the detail event is emitted.
 */
package org.seldetec.rocketinspace.lanrinex.feature.hashtag

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.urlsForPreload
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationSpecification
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.feature.hashtag.HashtagMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.hashtag.HashtagMviModel.Intent

class HashtagViewModel(
    private val tag: String,
    private val imagePreloadManager: ImagePreloadManager,
    private val itemSwipeNavigationManager: ItemSwipeNavigationManager,
    private val paginationManager: ItemPaginationManager,
    private val settingsRepository: SettingsRepository
) : DefaultMviModel<HashtagMviModel.Intent, HashtagMviModel.State, HashtagMviModel.Event>(HashtagMviModel.State()),
    HashtagMviModel {

    init {
        screenModelScope.launch {
            updateState {
                copy(tag = this@HashtagViewModel.tag)
            }

            // The collection is launched as its own child job, so it keeps running while the first
            // load goes on. A null settings value leaves the bar hidden while scrolling.
            settingsRepository.current
                .onEach { settings ->
                    updateState {
                        copy(
                            hideNavigationBarWhileScrolling = settings?.hideNavigationBarWhileScrolling ?: true
                        )
                    }
                }
                .launchIn(this)

            refresh(isInitial = true)
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.Refresh -> {
                screenModelScope.launch {
                    refresh()
                }
            }

            Intent.LoadNextPage -> {
                screenModelScope.launch {
                    loadNextPage()
                }
            }

            is Intent.WillOpenDetail -> {
                screenModelScope.launch {
                    // The pagination state is pushed before the event is emitted, so it is already
                    // in place when the detail screen opens.
                    itemSwipeNavigationManager.push(paginationManager.extractState())
                    emitEffect(Event.OpenDetail(intent.item))
                }
            }

            is Intent.ToggleHidden -> {
                screenModelScope.launch {
                    updateState {
                        // This adds the id if it is absent and removes it if it is present. For
                        // example, with 3 hidden, toggling 3 shows it again and toggling 5 hides 5
                        // as well.
                        copy(hiddenIds = if (intent.id in hiddenIds) hiddenIds - intent.id else hiddenIds + intent.id)
                    }
                }
            }
        }
    }

    private suspend fun refresh(isInitial: Boolean = false) {
        updateState {
            // The first load sets initial, and later refreshes set refreshing instead. Only
            // refreshing leads to BackToTop.
            copy(
                refreshing = !isInitial,
                initial = isInitial,
            )
        }
        // Pagination restarts for this tag before the page is loaded.
        paginationManager.reset(ItemPaginationSpecification.Hashtag(tag))
        loadNextPage()
    }

    private suspend fun loadNextPage() {
        // A call made while a load is running is dropped.
        if (uiState.value.loading) return

        // The flag is read before the update below clears it, so BackToTop is still emitted once
        // the new items are in state.
        val refreshing = uiState.value.refreshing

        updateState {
            copy(
                loading = true,
            )
        }

        val items = paginationManager.loadNextPage()
        preloadImages(items)

        updateState {
            copy(
                initial = false,
                loading = false,
                refreshing = false,
                items = items,
                canFetchMore = paginationManager.canFetchMore,
            )
        }

        if (refreshing) {
            emitEffect(Event.BackToTop)
        }
    }

    private fun preloadImages(items: List<ItemModel>) {
        val urls = mutableListOf<String>()
        items.forEach { urls += it.urlsForPreload }
        urls.forEach { imagePreloadManager.preload(it) }
    }
}
