/*
 * Declares the hashtag screen's model as a ScreenModel whose MviModel type parameters are bound to
 * the nested Intent, State and Event types below.
 */
package org.seldetec.rocketinspace.lanrinex.feature.hashtag

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface HashtagMviModel : ScreenModel,
	MviModel<HashtagMviModel.Intent, HashtagMviModel.State, HashtagMviModel.Event> {

	/**
	 * Defaults describe a screen before any data arrives: empty tag and items, initial true,
	 * canFetchMore true.
	 */
	data class State(
		val tag: String = "",
		val refreshing: Boolean = false,
		val loading: Boolean = false,
		val initial: Boolean = true,
		val canFetchMore: Boolean = true,
		val items: List<ItemModel> = emptyList<ItemModel>(),
		val autoloadImages: Boolean = true,
		val hideNavigationBarWhileScrolling: Boolean = true,
		val hiddenIds: Set<String> = emptySet(),
	)

	sealed interface Intent {
		data object Refresh : Intent
		data object LoadNextPage : Intent

		data class WillOpenDetail(val item: ItemModel) : Intent
		data class ToggleHidden(val id: String) : Intent
	}

	/**
	 * Events carry no state.
	 */
	sealed interface Event {
		data object BackToTop : Event
		data class OpenDetail(val item: ItemModel) : Event
	}

}
