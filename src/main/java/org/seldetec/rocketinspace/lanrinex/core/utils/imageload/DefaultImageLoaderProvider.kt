/*
 * Builds the Coil ImageLoader, with Ktor as its network fetcher, and hands it out.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.imageload

import android.content.Context
import coil3.ImageLoader
import coil3.network.ktor3.KtorNetworkFetcherFactory

/**
 * One loader for the whole app, so images share its memory and disk caches; it fetches over Ktor.
 */
class DefaultImageLoaderProvider(private val context: Context) : ImageLoaderProvider {
    /**
     * Built on the first provideImageLoader call. Kotlin's lazy is synchronized by default, so
     * first calls made at the same time still share one loader.
     */
    private val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(context)
            .components { add(KtorNetworkFetcherFactory()) }
            .build()
    }

    override fun provideImageLoader(): ImageLoader = imageLoader
}
