/*
 * Kodein module that provides ImageDetailMviModel instances built from params the caller supplies.
 */
package org.seldetec.rocketinspace.lanrinex.feature.imagedetail.di

import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.ImageDetailMviModel
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.ImageDetailViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance

val imageDetailModule = DI.Module(name = "ImageDetailModule") {
    // A factory builds a new view model on every lookup, for the urls and index passed as params.
    bind<ImageDetailMviModel> {
        // Kodein matches this factory by its argument type, so callers must pass an
        // ImageDetailMviModelParams. Each lookup gets a fresh model that starts at initialIndex,
        // and the four services come from the container.
        factory { params: ImageDetailMviModelParams ->
            ImageDetailViewModel(
                urls = params.urls,
                initialIndex = params.initialIndex,
                context = instance(),
                galleryHelper = instance(),
                imageLoaderProvider = instance(),
                shareHelper = instance(),
            )
        }
    }
}
