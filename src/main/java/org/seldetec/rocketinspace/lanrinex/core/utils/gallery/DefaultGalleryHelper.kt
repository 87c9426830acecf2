package org.seldetec.rocketinspace.lanrinex.core.utils.gallery

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base path for images saved during this app's use on the phone. See [DefaultGalleryHelper.saveToGallery]
 */
private const val DEFAULT_BASE_PATH = "Lanrinex"

/**
 * Helper to get images from and save images to the gallery (on Android: photos)
 */
@Suppress("unused")
class DefaultGalleryHelper(private val context: Context) : GalleryHelper {

    override val supportsCustomPath = true

    /**
     * Save a byte array in a new file at the default gallery path for the app
     *
     * @param bytes byte array of the image
     * @param name Preferred name of the new file
     * @param additionalPathSegment Optional subfolder in the form of "subdirectory" or "subdirectory/subDirectory"
     * @return The [uri][Uri] of the created file.
     */
    override fun saveToGallery(bytes: ByteArray, name: String, additionalPathSegment: String?): Any? {
        // With DIRECTORY_PICTURES being "Pictures", segment "trips" gives "Pictures/Lanrinex/trips";
        // null or "" gives "Pictures/Lanrinex".
        val relativePath = Environment.DIRECTORY_PICTURES + "/$DEFAULT_BASE_PATH" + if (additionalPathSegment.isNullOrEmpty()) "" else "/$additionalPathSegment"
        val resolver = context.applicationContext.contentResolver
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            // Marks the entry pending so other apps don't see a half-written file; it only becomes
            // visible once the flag is cleared after writing.
            put(MediaStore.MediaColumns.IS_PENDING, 1/*true*/)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }.let { contentValues ->
            val insertedUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // insert returns null when the entry can't be created; nothing is written and null is
            // returned.
            if (insertedUri != null) {
                resolver.openFileDescriptor(insertedUri, "w", null).use { fileDescriptor ->
                    ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor)
                        .use { outputStream ->
                            outputStream.write(bytes)
                        }
                }
                // Cleared so the update below changes only IS_PENDING and doesn't resend name,
                // path or type.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0/*false*/)
                resolver.update(insertedUri, contentValues, null, null)
            }
            insertedUri
        }
    }

    /**
     * Opens the photo picker and passes the bytes of the picked image to [result],
     * or an empty array if nothing was picked.
     */
    @Composable
    override fun getImageFromGallery(result: (ByteArray) -> Unit) {
        val scope = rememberCoroutineScope()
        val contentResolver = context.contentResolver
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
                if (imageUri != null) {
                    scope.launch(Dispatchers.IO) {
                        // If the stream can't be opened, result is never called.
                        contentResolver.openInputStream(imageUri)?.use { stream ->
                            val fileByteArray = stream.readBytes()
                            // Switches back to Main so result runs on the main thread, as in the
                            // no-pick branch.
                            launch(Dispatchers.Main) {
                                result(fileByteArray)
                            }
                        }
                    }
                } else {
                    result(byteArrayOf())
                }
            }
        // LaunchedEffect runs once when this enters composition, not during it, so the picker
        // launches outside composition and not again on a recomposition.
        LaunchedEffect(Unit) {
            launcher.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        }
    }
}
