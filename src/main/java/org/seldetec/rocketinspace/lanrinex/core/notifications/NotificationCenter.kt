/*
 * Publish and subscribe contract for app-wide events, where a subscriber receives, as a Flow, the
 * events of the class it asks for.
 */
package org.seldetec.rocketinspace.lanrinex.core.notifications

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface NotificationCenter {
    /**
     * Delivers the event to the current subscribers of its type; with none it is lost.
     */
    fun send(event: NotificationCenterEvent)

    fun <T : NotificationCenterEvent> subscribe(clazz: KClass<T>): Flow<T>
}
