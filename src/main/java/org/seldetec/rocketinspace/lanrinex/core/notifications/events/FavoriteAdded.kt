package org.seldetec.rocketinspace.lanrinex.core.notifications.events

import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenterEvent
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

/**
 * A Favorite added event.
 */
data class FavoriteAdded(val item: ItemModel) : NotificationCenterEvent
