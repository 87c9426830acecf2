/*
 * Holds one shared loading indicator for a box: a circular progress indicator in the theme's
 * primary colour, driven by the given fraction or, when that is null, by an endless animation.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsZoomableImage {
    internal val loadingIndicator: @Composable BoxScope.(Float?) -> Unit = { progressState ->
        // Without a known progress, an endlessly repeating animation is shown instead
        val indicatorProgress = progressState ?: run {
            // Remembered, so the animation keeps running across recompositions instead of starting
            // over.
            val transition = rememberInfiniteTransition()

            // Goes from 0 to 1 over LOADING_ANIMATION_DURATION, then jumps back to 0, because the
            // repeat mode is left at its default of restart.
            val animatedProgress by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = InfiniteRepeatableSpec(tween(LOADING_ANIMATION_DURATION)),
            )
            animatedProgress
        }

        CircularProgressIndicator(
            progress = { indicatorProgress },
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
