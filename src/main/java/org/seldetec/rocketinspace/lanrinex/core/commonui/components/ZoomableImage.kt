/*
 * Shows an image from a URL on a black full-size background and lets the user zoom in by double
 * tap, then pinch and pan while zoomed. Zoom and offset are remembered state that only feed a
 * graphicsLayer, so gestures change scale and translation without changing layout. Changing the
 * content scale briefly hides the image and then shows it again.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.delay

internal const val LOADING_ANIMATION_DURATION = 1000

/**
 * Zoomable image composable
 * @param contentScale how the image is scaled into its bounds
 * @param modifier optional modifier
 * @param url the image url
 *
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZoomableImage(
    contentScale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier,
    url: String
) {
    // Scale factor, where 1 means unscaled and anything above 1 counts as zoomed; pinching keeps
    // it within 1 to 16.
    var zoom by remember { mutableFloatStateOf(1f) }
    // Translation in pixels, reset to zero whenever zoom returns to 1.
    var offset by remember { mutableStateOf(Offset.Zero) }
    var visible by remember { mutableStateOf(true) }

    // briefly hide the image so it is shown again when the content scale changes
    LaunchedEffect(contentScale) {
        visible = false
        // Keyed on contentScale, so each change cancels any pending run and starts over, leaving
        // the image hidden for 50 ms.
        delay(50)
        visible = true
    }

    // Used as the pointerInput key, so crossing zoom 1 restarts the gesture handler; at zoom 1 no
    // pinch or pan is detected until a double tap zooms in.
    val isZoomed = zoom > 1f

    BoxWithConstraints(
        modifier = modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = visible,
        ) {
            CustomImage(
                modifier = Modifier
                    .combinedClickable(
                        onClick = {
                        },
                        onDoubleClick = {
                            // double tap to zoom
                            if (zoom > 1f) {
                                zoom = 1f
                                offset = Offset.Zero
                            } else {
                                // This branch runs only when zoom is not above 1, so from the
                                // usual 1 it goes to 2.5.
                                zoom *= 2.5f
                            }
                        }
                    )
                    .pointerInput(isZoomed) {
                        if (isZoomed) {
                            detectTransformGestures { centroid, pan, gestureZoom, _ ->
                                val oneDirZoom = zoom - 1f
                                // Pan limits use the zoom from before this event: at zoom 2 and
                                // maxWidth 1080, w is 1080 and x stays within -540 to 540.
                                val w = oneDirZoom * constraints.maxWidth
                                val h = oneDirZoom * constraints.maxHeight
                                val maxX = w / 2
                                val maxY = h / 2
                                zoom = (zoom * gestureZoom).coerceIn(1f, 16f)
                                // The pan is multiplied by the new zoom, so the same finger
                                // movement moves the image further when it is zoomed in more.
                                offset = if (zoom > 1) {
                                    Offset(
                                        x = (offset.x + pan.x * zoom).coerceIn(-maxX, maxX),
                                        y = (offset.y + pan.y * zoom).coerceIn(-maxY, maxY)
                                    )
                                } else {
                                    // Pinching back to zoom 1 recentres the image.
                                    Offset.Zero
                                }
                            }
                        }
                    }
                    .graphicsLayer(
                        scaleX = zoom, scaleY = zoom, translationX = offset.x, translationY =
                        offset.y
                    ),
                url = url,
                filterQuality = FilterQuality.High,
                contentScale = contentScale,
                loading = ComposableSingletonsZoomableImage.loadingIndicator,
                error = {},
            )
        }
    }
}
