/*
 * Kodein module that binds an HTTP client engine and two tagged ServiceProvider bindings, both
 * building DefaultServiceProvider with an injected AppInfoRepository. "default" hands out one
 * shared instance, while "other" builds a new one on every lookup.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.di

import io.ktor.client.engine.HttpClientEngine
import org.seldetec.rocketinspace.lanrinex.core.api.provider.DefaultServiceProvider
import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceProvider
import org.seldetec.rocketinspace.lanrinex.core.utils.appinfo.AppInfoRepository
import org.seldetec.rocketinspace.lanrinex.core.utils.network.provideHttpClientEngine
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

val apiModule =
    DI.Module("ApiModule") {
        // The engine is built once, when the container runs this module, rather than lazily on
        // first request.
        bind<HttpClientEngine>() with instance(provideHttpClientEngine())

        // The first constructor parameter keeps its default; only the repository is injected
        bind<ServiceProvider>("default") with singleton {
            DefaultServiceProvider(appInfoRepository = instance<AppInfoRepository>())
        }
        // Unlike the singleton above, each lookup of this tag calls the block again.
        bind<ServiceProvider>("other") with provider {
            DefaultServiceProvider(appInfoRepository = instance<AppInfoRepository>())
        }
    }
