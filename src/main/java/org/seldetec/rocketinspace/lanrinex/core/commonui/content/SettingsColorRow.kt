/*
 * Lays out a settings row with a title, an optional dimmed subtitle and a round color swatch. The
 * whole row is tappable only when a click handler is given.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.IconSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/**
 * A settings row like [SettingsRow] whose value is a round swatch of [color] at the end.
 */
@Composable
fun SettingsColorRow(
    title: String,
    color: Color,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Both texts use onBackground, and the subtitle draws it at 75% alpha.
    val contentColor = MaterialTheme.colorScheme.onBackground
    // clip comes before clickable, so the press ripple follows the rounded corners. padding comes
    // after, so the padding is part of the touch area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(CornerSize.xl))
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = Spacing.m, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        // weight(1f) gives the text all the width the swatch leaves, so a long title wraps instead
        // of pushing the swatch out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxs),
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor,
            )
            // Without a subtitle the column holds only the title, and spacedBy adds no gap.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.labelMedium,
                    color = contentColor.copy(alpha = 0.75f),
                )
            }
        }
        // The xs start padding adds to the row's s spacing, which widens the gap before the
        // swatch. The swatch is IconSize.m wide.
        Box(
            modifier = Modifier
                .padding(start = Spacing.xs)
                .size(IconSize.m)
                .background(color = color, shape = CircleShape),
        )
    }
}
