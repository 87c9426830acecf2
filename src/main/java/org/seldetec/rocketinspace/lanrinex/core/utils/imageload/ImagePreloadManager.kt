/*
 * Lets callers warm the image caches for a url before it is shown.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.imageload

interface ImagePreloadManager {
    fun preload(url: String)
}
