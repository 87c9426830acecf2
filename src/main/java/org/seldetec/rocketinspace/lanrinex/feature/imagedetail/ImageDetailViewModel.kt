/*
 * Implements the image viewer over a fixed list of urls. Paging and scaling only update state.
 * Saving fetches the current image again through the shared Coil loader, encodes it as JPEG and
 * writes it to the gallery. Sharing as a file reuses that save and passes the gallery reference to
 * ShareHelper. loading is set around each save, and outcomes leave as events.
 */
package org.seldetec.rocketinspace.lanrinex.feature.imagedetail

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.layout.ContentScale
import cafe.adriel.voyager.core.model.screenModelScope
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.utils.datetime.epochMillis
import org.seldetec.rocketinspace.lanrinex.core.utils.gallery.GalleryHelper
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImageLoaderProvider
import org.seldetec.rocketinspace.lanrinex.core.utils.share.ShareHelper
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.ImageDetailMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.ImageDetailMviModel.Intent
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.ImageDetailMviModel.State

class ImageDetailViewModel(
    private val urls: List<String>,
    initialIndex: Int,
    private val context: Context,
    private val galleryHelper: GalleryHelper,
    private val imageLoaderProvider: ImageLoaderProvider,
    private val shareHelper: ShareHelper,
) : DefaultMviModel<Intent, State, Event>(State(currentIndex = initialIndex)), ImageDetailMviModel {

    /**
     * Null when the index is outside urls, for example index 3 of two urls. Then saving and file
     * sharing emit ShareFailure, and url sharing does nothing.
     */
    private val currentUrl: String?
        get() = urls.getOrNull(uiState.value.currentIndex)

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.ChangeIndex -> screenModelScope.launch {
                updateState { copy(currentIndex = intent.index) }
            }

            is Intent.ChangeContentScale -> screenModelScope.launch {
                updateState { copy(contentScale = intent.contentScale) }
            }

            Intent.SaveToGallery -> screenModelScope.launch { saveToGallery() }
            // ShareSuccess fires as soon as the chooser starts, not when the user completes a
            // share. With no current url, nothing is sent and no event fires.
            Intent.ShareAsUrl -> currentUrl?.let {
                shareHelper.share(it)
                screenModelScope.launch { emitEffect(Event.ShareSuccess) }
            }
            Intent.ShareAsFile -> screenModelScope.launch { shareAsFile() }
        }
    }

    /**
     * Loads the image through the app's image loader, so one already shown comes from its caches,
     * and encodes it as JPEG; null when it cannot be loaded.
     */
    private suspend fun download(url: String): ByteArray? {
        // allowHardware(false) makes Coil decode into a regular bitmap rather than a hardware one,
        // and that bitmap is compressed below.
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        // An error result, such as a failed download, is not a SuccessResult, so it ends with
        // null.
        val result = imageLoaderProvider.provideImageLoader().execute(request) as? SuccessResult ?: return null
        // Encoding at quality 100 is CPU work, so it moves off the caller's dispatcher onto
        // Default.
        return withContext(Dispatchers.Default) {
            ByteArrayOutputStream().use { stream ->
                result.image.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.toByteArray()
            }
        }
    }

    /**
     * Saves the current image as a new gallery file and returns its reference, or null on failure.
     * loading stays true for the whole operation.
     */
    private suspend fun saveCurrent(): Any? {
        // Without a current url it returns before setting loading, so loading never turns on.
        val url = currentUrl ?: return null
        updateState { copy(loading = true) }
        // runCatching covers both the download and the gallery write, so an exception ends as null
        // and loading is still reset below.
        val saved = runCatching {
            download(url)?.let { bytes ->
                withContext(Dispatchers.IO) {
                    // The file name is the current epoch millisecond count followed by .jpg.
                    galleryHelper.saveToGallery(bytes = bytes, name = "${epochMillis()}.jpg")
                }
            }
        }.getOrNull()
        updateState { copy(loading = false) }
        return saved
    }

    private suspend fun saveToGallery() {
        // Any reference that is not null counts as success; a null from any step of saveCurrent is
        // ShareFailure.
        emitEffect(if (saveCurrent() != null) Event.ShareSuccess else Event.ShareFailure)
    }

    private suspend fun shareAsFile() {
        // Sharing a file goes through the gallery, so every shared image is also left there as a
        // new file.
        val path = saveCurrent()
        if (path != null) {
            shareHelper.shareImage(path, "image/jpeg")
            emitEffect(Event.ShareSuccess)
        } else {
            emitEffect(Event.ShareFailure)
        }
    }
}
