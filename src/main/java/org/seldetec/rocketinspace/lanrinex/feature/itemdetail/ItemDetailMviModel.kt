/*
 * Declares the contract for the item detail screen model: callers send Intents to refresh, move to
 * an index, toggle a favorite or share an item, and observe one State holding the items, current
 * index, owner and refresh flag.
 */
package org.seldetec.rocketinspace.lanrinex.feature.itemdetail

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

interface ItemDetailMviModel : ScreenModel, MviModel<ItemDetailMviModel.Intent, ItemDetailMviModel.State, ItemDetailMviModel.Event> {

    sealed interface Intent {
        data object Refresh : Intent
        data class ChangeNavigationIndex(val index: Int) : Intent
        data class ToggleFavorite(val item: ItemModel) : Intent
        data class Share(val item: ItemModel) : Intent
    }

    /**
     * currentIndex starts at -1, which lies outside any list index, so nothing points into items
     * until they are loaded.
     */
    data class State(
        val refreshing: Boolean = false,
        val currentIndex: Int = -1,
        val items: List<ItemModel> = emptyList(),
        val owner: UserModel? = null
    )

    sealed interface Event
}
