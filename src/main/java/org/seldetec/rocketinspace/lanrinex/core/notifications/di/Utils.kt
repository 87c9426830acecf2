/*
 * Exposes the NotificationCenter held by RootDI.di as a top-level property for code that is not
 * injected.
 */
package org.seldetec.rocketinspace.lanrinex.core.notifications.di

import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenter
import org.kodein.di.instance

val notificationCenter: NotificationCenter
    get() {
        // The Kodein delegate resolves lazily, so the lookup happens when res is read on the next
        // line, once per getter call.
        val res by RootDI.di.instance<NotificationCenter>()
        return res
    }
