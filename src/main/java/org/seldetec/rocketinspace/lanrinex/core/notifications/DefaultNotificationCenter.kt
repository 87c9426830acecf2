/*
 * Broadcasts events over one shared flow and gives each subscriber a view filtered to a single
 * event class.
 */
package org.seldetec.rocketinspace.lanrinex.core.notifications

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull

class DefaultNotificationCenter : NotificationCenter {
    // The buffer lets send return at once without suspending the sender.
    private val events = MutableSharedFlow<NotificationCenterEvent>(extraBufferCapacity = 64)

    override fun send(event: NotificationCenterEvent) {
        events.tryEmit(event)
    }

    /**
     * Filtering uses isInstance, so subscribing to a supertype also delivers its subtypes; only
     * events sent after collection starts arrive.
     */
    override fun <T : NotificationCenterEvent> subscribe(clazz: KClass<T>): Flow<T> =
        events.mapNotNull { event -> if (clazz.isInstance(event)) clazz.java.cast(event) else null }
}
