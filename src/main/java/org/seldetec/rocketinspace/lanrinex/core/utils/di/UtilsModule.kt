/*
 * Kodein module that collects the platform modules for app info, files, gallery, URLs, sharing and
 * vibration, and binds the image loading services.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.DefaultImageLoaderProvider
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.DefaultImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImageLoaderProvider
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val utilsModule = DI.Module("UtilsModule") {
    importAll(
        nativeAppInfoModule,
        nativeFileSystemModule,
        nativeGalleryModule,
        nativeOpenUrlModule,
        nativeShareModule,
        nativeVibrateModule,
    )
    // Singletons, so the preloader fills the caches of the same loader that CustomImage draws with.
    bind<ImageLoaderProvider> { singleton { DefaultImageLoaderProvider(instance()) } }
    // Both arguments come from the container: a Context, which the container must bind, and the
    // ImageLoaderProvider.
    bind<ImagePreloadManager> { singleton { DefaultImagePreloadManager(instance(), instance()) } }
}
