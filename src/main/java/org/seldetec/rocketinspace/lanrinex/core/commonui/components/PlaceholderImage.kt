/*
 * Draws a filled circle with a single letter on it, using the primary container colors of the
 * theme.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A circle of [size] holding the first letter of [name], upper-cased, in place of a missing image.
 */
@Composable
fun PlaceholderImage(
    size: Dp,
    name: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before size, so any padding it adds lies outside the circle.
    Box(
        modifier = modifier
            .size(size)
            .background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // An empty name gives an empty string from take(1), so the circle shows no letter.
        // uppercase uses locale-invariant rules, not the device locale.
        Text(
            text = name.take(1).uppercase(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
