/*
 * Contract of the image viewer model. Intents page, rescale, save or share the image; the state
 * tracks page, scale and progress; and two events report the outcome.
 */
package org.seldetec.rocketinspace.lanrinex.feature.imagedetail

import androidx.compose.ui.layout.ContentScale
import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel

interface ImageDetailMviModel :
    ScreenModel,
    MviModel<ImageDetailMviModel.Intent, ImageDetailMviModel.State, ImageDetailMviModel.Event> {

    sealed interface Intent {
        /**
         * The index is not range-checked here; the view model treats an index outside its urls as
         * no image.
         */
        data class ChangeIndex(val index: Int) : Intent
        data class ChangeContentScale(val contentScale: ContentScale) : Intent
        data object SaveToGallery : Intent
        data object ShareAsUrl : Intent
        data object ShareAsFile : Intent
    }

    /**
     * currentIndex points into the screen's urls; loading is true while an image is being
     * downloaded to be saved or shared.
     */
    data class State(
        val currentIndex: Int = 0,
        val contentScale: ContentScale = ContentScale.Fit,
        val loading: Boolean = false,
    )

    /**
     * Saving to the gallery reports its outcome through the same two events as sharing.
     */
    sealed interface Event {
        /**
         * One-shot effects that the screen consumes to report the result of a save or share.
         */
        data object ShareSuccess : Event
        data object ShareFailure : Event
    }
}
