/*
 * Application class that exposes the shared RootDI container to Kodein lookups. At startup it
 * initializes dependency injection with a provider that returns the application context.
 */
package org.seldetec.rocketinspace.lanrinex

import android.app.Application
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.di.initDi
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.provider

class MainApplication : Application(), DIAware {
    override val di: DI
        get() = RootDI.di

    override fun onCreate() {
        super.onCreate()

        initDi {
            bind {
                provider {
                    applicationContext
                }
            }
        }
    }
}
