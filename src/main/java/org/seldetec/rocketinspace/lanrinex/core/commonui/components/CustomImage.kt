/*
 * Shows a remote image through Coil's AsyncImage and overlays caller-supplied loading, error or
 * success content that follows the image's load state. When autoLoad is false, a button is shown
 * in place of the image, and pressing it starts the load. The painter state reported by AsyncImage
 * is stored in a remembered state holder, and the final `when` block reads it to choose which
 * overlay to draw. Both state holders are keyed on autoLoad, so changing that flag resets them.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter.State
import org.seldetec.rocketinspace.lanrinex.core.utils.di.imageLoaderProvider

@Composable
fun CustomImage(
    modifier: Modifier = Modifier,
    url: String,
    blur: Boolean = false,
    autoLoad: Boolean = true,
    contentDescription: String? = null,
    filterQuality: FilterQuality = FilterQuality.Medium,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    contentAlignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    loading: (@Composable BoxScope.(progress: Float?) -> Unit)? = null,
    error: (@Composable BoxScope.(Throwable) -> Unit)? = null,
    success: (@Composable BoxScope.() -> Unit)? = null,
) {
    // With no key, imageLoaderProvider is read once for this call site, so a later change to that
    // value is not picked up here.
    val provider = remember { imageLoaderProvider }
    // Not keyed on url. It keeps the last reported painter state until AsyncImage reports a new
    // one; keyed on autoLoad, so it is Empty again when loading is turned off.
    val state = remember(autoLoad) {
        mutableStateOf<State>(State.Empty)
    }
    // A click sets this to true, but any change of autoLoad recreates it with the new value. For
    // example, switching autoLoad from true to false shows the button again.
    val enableNow = remember(autoLoad) {
        mutableStateOf(autoLoad)
    }
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment
    ) {
        if (enableNow.value) {
            // Loading is enabled: show the image
            val loader = provider.provideImageLoader()
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                imageLoader = loader,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(if (blur) 60.dp else 0.dp),
                onState = { state.value = it },
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality,
            )
        } else {
            // Show a button to display the image after user clicks
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Button(
                    onClick = { enableNow.value = true },
                    content = ComposableSingletonsCustomImage.loadButtonLabel
                )
            }
        }
        // This comes after the image or button inside the Box, so the chosen overlay is drawn on
        // top of it and positioned by contentAlignment.
        when (val painterState = state.value) {
            State.Empty -> {}
            is State.Error -> {
                error?.invoke(this, painterState.result.throwable)
            }

            is State.Loading -> {
                // The progress argument is always null here, so loading content cannot show a
                // percentage.
                loading?.invoke(this, null)
            }

            is State.Success -> {
                success?.invoke(this)
            }
        }
    }
}
