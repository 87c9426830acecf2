/*
 * Gives access to the one Coil ImageLoader that the app uses to draw, preload and download images.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.imageload

import coil3.ImageLoader

interface ImageLoaderProvider {
    fun provideImageLoader(): ImageLoader
}
