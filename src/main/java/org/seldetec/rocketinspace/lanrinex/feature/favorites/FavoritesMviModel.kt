/*
 * Declares the contract for a favorites screen model: a Voyager ScreenModel that is also an
 * MviModel typed by the nested Intent, State and Event types, which list what can be sent in, what
 * is exposed and what is emitted.
 */
package org.seldetec.rocketinspace.lanrinex.feature.favorites

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface FavoritesMviModel :
  ScreenModel,
  MviModel<
    FavoritesMviModel.Intent,
    FavoritesMviModel.State,
    FavoritesMviModel.Event> {

  interface Event {
    data class OpenDetail(val item: ItemModel): Event
    data object BackToTop: Event
  }

  interface Intent {
    data class Remove(val item: ItemModel): Intent
    data object LoadNextPage: Intent
    data object Refresh: Intent
    data class WillOpenDetail(val item: ItemModel): Intent
  }

  /**
   * The defaults describe the screen before any load: initial is true, items is empty and
   * canFetchMore is true, so a first page can still be requested.
   */
  data class State(
    val refreshing: Boolean = false,
    val loading: Boolean = false,
    val initial: Boolean = true,
    val canFetchMore: Boolean = true,
    val items: List<ItemModel> = emptyList(),
    val autoloadImages: Boolean = true,
    val hideNavigationBarWhileScrolling: Boolean = true
  )
}
