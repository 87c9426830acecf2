/*
 * Lays out a settings screen heading as one row: an optional icon, the title marked as an
 * accessibility heading, then any trailing content pushed to the end.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.IconSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/** A header for a settings screen. */
@Composable
fun SettingsHeader(
    title: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Read once so the icon and title share one theme color.
    val onBackground = MaterialTheme.colorScheme.onBackground
    // Bottom padding is smaller than the other sides, and spacedBy puts the same gap between every
    // child, the spacer included.
    Row(
        modifier = modifier.padding(Spacing.s, Spacing.s, Spacing.s, Spacing.xxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        if (icon != null) {
            // A null content description keeps the icon decorative, so screen readers announce
            // only the title.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(IconSize.m),
                tint = onBackground,
            )
        }
        // Heading semantics let accessibility services jump between headers.
        Text(
            text = title,
            modifier = Modifier.semantics { heading() },
            color = onBackground,
            style = MaterialTheme.typography.titleMedium,
        )
        // Pushes the trailing content to the end of the row
        Spacer(Modifier.weight(1f))
        // When null, the spacer still fills the rest of the row.
        trailingContent?.invoke()
    }
}
