/*
 * Covers its parent with a half-transparent layer of the background color, with a spinner in the
 * primary color at the centre.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A dimmed full-size overlay with a spinner in its centre. It takes the taps, so the content below
 * can't be used while it shows.
 */
@Composable
fun ProgressHud(modifier: Modifier = Modifier) {
    // An empty clickable with indication set to null absorbs presses without a ripple. fillMaxSize
    // makes the whole parent the blocked area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the spinner is indeterminate.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
