/*
 * Draws a round user image from a URL, or a placeholder built from the name when there is no URL.
 * The same placeholder lambda is also shown while the image loads.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomImage
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.PlaceholderImage

@Composable
fun UserAvatar(
    url: String? = null,
    name: String? = null,
    onClick: ((String?) -> Unit)? = null,
    size: Dp = 48.dp
) {
    // The placeholder is built once and used both as the loading content and as the no-URL
    // fallback. A null name falls back to "•".
    val imagePlaceholder: @Composable () -> Unit = {
        PlaceholderImage(size = size, name = name ?: "•")
    }

    // An empty string counts the same as null, so it shows the placeholder rather than trying to
    // load.
    if (!url.isNullOrEmpty()) {
        CustomImage(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .clickable { onClick?.invoke(url) },
            url = url,
            loading = { imagePlaceholder() }
        )
    } else {
        imagePlaceholder()
    }
}
