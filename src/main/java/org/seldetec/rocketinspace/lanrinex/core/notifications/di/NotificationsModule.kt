/*
 * Registers the NotificationCenter binding for any Kodein graph that imports this module.
 */
package org.seldetec.rocketinspace.lanrinex.core.notifications.di

import org.seldetec.rocketinspace.lanrinex.core.notifications.DefaultNotificationCenter
import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenter
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** Kodein module for [NotificationCenter]. */
val notificationsModule = DI.Module(name = "NotificationsModule") {
    // singleton creates DefaultNotificationCenter on first lookup and returns that same instance
    // on every later lookup.
    bind<NotificationCenter> { singleton { DefaultNotificationCenter() } }
}
