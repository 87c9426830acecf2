// Stands in for the device's ImageDecoder file decoding, which Robolectric lacks on SDK 35 (see below).
package stubs.imagedecoder

import android.graphics.ImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder

/**
 * Stands in for ImageDecoder's native file-descriptor constructor of SDK 31+, which Robolectric's
 * ShadowImageDecoder lacks (without it a file source, such as Coil's disk cache, decodes to null):
 * it decodes the file's bytes instead.
 * Registered for every run in src/test/resources/robolectric.properties.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false, minSdk = 28)
class ImageDecoderStandIn : ShadowImageDecoder() {
    companion object {
        /**
         * Unlike the native call, this ignores length and preferAnimation and decodes every byte
         * the descriptor still holds.
         */
        @JvmStatic
        @Implementation(minSdk = 31)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            FileInputStream(fd).readBytes().let { ImageDecoder_nCreateByteArray(it, 0, it.size, src) }
    }
}
