/*
 * Declares the search screen's contract: a Voyager ScreenModel whose MviModel type parameters fix
 * the Intents it accepts, the State it holds and the Events it emits, bound to SearchViewModel in
 * searchModule.
 */
package org.seldetec.rocketinspace.lanrinex.feature.search

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface SearchMviModel :
    ScreenModel,
    MviModel<SearchMviModel.Intent, SearchMviModel.State, SearchMviModel.Event> {

    /**
     * Defaults describe a screen before any search: nothing loading or refreshing, initial true,
     * empty query and items, canFetchMore true.
     */
    data class State(
        val refreshing: Boolean = false,
        val loading: Boolean = false,
        val initial: Boolean = true,
        val canFetchMore: Boolean = true,
        val items: List<ItemModel> = emptyList(),
        val autoloadImages: Boolean = true,
        val hideNavigationBarWhileScrolling: Boolean = true,
        val query: String = "",
    )

    sealed interface Intent {
        data class ChangeSearch(val query: String) : Intent

        data object LoadNextPage : Intent

        data object Refresh : Intent

        /**
         * Carries the chosen item; the OpenDetail event holds the same ItemModel payload.
         */
        data class WillOpenDetail(val item: ItemModel) : Intent
    }

    sealed interface Event {
        data object BackToTop : Event

        data class OpenDetail(val item: ItemModel) : Event
    }
}
