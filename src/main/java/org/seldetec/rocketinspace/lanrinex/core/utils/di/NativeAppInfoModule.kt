/*
 * Binds AppInfoRepository to one DefaultAppInfoRepository, created on first retrieval and then
 * shared.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import org.seldetec.rocketinspace.lanrinex.core.utils.appinfo.AppInfoRepository
import org.seldetec.rocketinspace.lanrinex.core.utils.appinfo.DefaultAppInfoRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val nativeAppInfoModule = DI.Module(name = "NativeAppInfoModule") {
    bind<AppInfoRepository> {
        singleton {
            // instance() resolves the constructor argument by its inferred type, so that type must
            // be bound in the container.
            DefaultAppInfoRepository(instance())
        }
    }
}
