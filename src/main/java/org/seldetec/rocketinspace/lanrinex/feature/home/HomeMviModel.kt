/*
 * Declares the home screen's contract: a Voyager ScreenModel that is also an MviModel typed by the
 * nested Intent, State and Event declared below.
 */
package org.seldetec.rocketinspace.lanrinex.feature.home

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface HomeMviModel : ScreenModel,
    MviModel<HomeMviModel.Intent, HomeMviModel.State, HomeMviModel.Event> {

    /**
     * A default State has initial and canFetchMore set to true, loading and refreshing set to
     * false, no items, the All list type and a null currentNode.
     */
    data class State(
        val refreshing: Boolean = false,
        val loading: Boolean = false,
        val initial: Boolean = true,
        val canFetchMore: Boolean = true,
        val items: List<ItemModel> = emptyList(),
        val autoloadImages: Boolean = true,
        val hideNavigationBarWhileScrolling: Boolean = true,
        val itemListType: ItemListType = ItemListType.All,
        val availableItemListTypes: List<ItemListType> = emptyList(),
        val currentNode: String? = null
    )

    /**
     * Inputs sent to the model: the two objects carry no data, while ChangeItemListType and
     * WillOpenDetail each carry one value.
     */
    sealed interface Intent {
        data object LoadNextPage : Intent
        data object Refresh : Intent
        data class ChangeItemListType(val type: ItemListType) : Intent
        data class WillOpenDetail(val item: ItemModel) : Intent
    }

    /**
     * Outputs from the model, declared apart from State; OpenDetail carries the same ItemModel
     * type as WillOpenDetail.
     */
    sealed interface Event {
        data object BackToTop : Event
        data class OpenDetail(val item: ItemModel) : Event
    }
}
