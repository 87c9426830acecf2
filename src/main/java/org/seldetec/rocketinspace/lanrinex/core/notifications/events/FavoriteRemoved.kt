package org.seldetec.rocketinspace.lanrinex.core.notifications.events

import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenterEvent
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

/**
 * Fired when a favorite has been removed.
 */
data class FavoriteRemoved(val item: ItemModel) : NotificationCenterEvent
