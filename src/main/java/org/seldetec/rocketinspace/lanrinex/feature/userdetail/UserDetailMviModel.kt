/*
 * Declares the user detail screen contract: accepted intents (refresh, opening an item), the
 * exposed state and one-off events, bound to a Voyager ScreenModel.
 */
package org.seldetec.rocketinspace.lanrinex.feature.userdetail

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

interface UserDetailMviModel :
    ScreenModel,
    MviModel<UserDetailMviModel.Intent, UserDetailMviModel.State, UserDetailMviModel.Event> {
    sealed interface Intent {
        data object Refresh : Intent
        data class WillOpenDetail(val item: ItemModel) : Intent
    }

    /**
     * Defaults describe the screen before the first load: no user, initial true, not refreshing
     * and no items.
     */
    data class State(
        val user: UserModel? = null,
        val initial: Boolean = true,
        val refreshing: Boolean = false,
        val items: List<ItemModel> = emptyList(),
    )

    sealed interface Event {
        data class OpenDetail(val item: ItemModel) : Event
    }
}
