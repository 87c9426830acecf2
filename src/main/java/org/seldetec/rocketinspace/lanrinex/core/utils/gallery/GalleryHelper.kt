/*
 * Contract for writing images into the device gallery and letting the user pick one.
 * ImageDetailViewModel saves JPEG bytes here and shares the reference it gets back.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.gallery

import androidx.compose.runtime.Composable

interface GalleryHelper {

    val supportsCustomPath: Boolean

    /**
     * Saves the image bytes as a new gallery file and returns a platform reference to it (on
     * Android its Uri), or null when it could not be created.
     */
    fun saveToGallery(bytes: ByteArray, name: String, additionalPathSegment: String? = null): Any?

    @Composable
    fun getImageFromGallery(result: (ByteArray) -> Unit)
}
