/*
 * Gives an element a looping shimmer for loading. A three-stop gradient in the theme's surface
 * variant slides diagonally across the element, the middle stop at 40% alpha, and it restarts
 * every second. Because it uses composed, each element keeps its own measured size and its own
 * animation.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Paints a lighter band that sweeps from start to end across the element, again and again.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    // Starts at zero, so the animation runs from 0 to 0 until the first layout reports the real
    // size and recomposition widens the range.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    // The band starts two widths before the element and ends two widths past it.
    val startOffsetX by transition.animateFloat(
        initialValue = -2f * size.width,
        targetValue = 2f * size.width,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000)),
    )
    val color = MaterialTheme.colorScheme.surfaceVariant
    // The gradient runs from (x, 0) to (x + width, height). For an element 100 by 40, x sweeps
    // from -200 to 200, so the band comes in from the left and leaves past the right edge.
    background(
        brush = Brush.linearGradient(
            colors = listOf(color, color.copy(alpha = 0.4f), color),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width, size.height.toFloat()),
        ),
    ).onGloballyPositioned { size = it.size }
}
