/*
 * Preloads images by running Coil requests in the background on the loader from
 * ImageLoaderProvider.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.imageload

import android.content.Context
import coil3.request.ImageRequest

/**
 * Enqueues the request on the shared loader without a target, so the image only lands in its
 * caches and a later CustomImage of the same url shows at once.
 */
class DefaultImagePreloadManager(
    private val context: Context,
    private val imageLoaderProvider: ImageLoaderProvider,
) : ImagePreloadManager {
    override fun preload(url: String) {
        val request = ImageRequest.Builder(context).data(url).build()
        // Fire and forget: the returned Disposable is dropped and failures are not reported, so a
        // failed preload only leaves the caches unfilled.
        imageLoaderProvider.provideImageLoader().enqueue(request)
    }
}
