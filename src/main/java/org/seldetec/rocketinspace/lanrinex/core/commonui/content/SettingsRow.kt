/*
 * Draws one settings line in Compose: an optional leading icon or image, a title with an optional
 * dimmer label stacked beneath it, a one-line trailing description and an optional chevron. Every
 * tint and text color comes from the theme's onBackground color, so the row follows the current
 * color scheme. The row reacts to taps only when onClick is passed.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.IconSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * Both icon and painter may be given; each is drawn when non-null, the vector icon first. The
 * painter image has no size modifier, so it keeps its intrinsic size.
 */
@Composable
fun SettingsRow(
    icon: ImageVector? = null,
    painter: Painter? = null,
    title: String,
    description: String = "",
    showChevron: Boolean = false,
    annotatedDescription: AnnotatedString = AnnotatedString(""),
    modifier: Modifier = Modifier,
    label: String? = null,
    onClick: (() -> Unit)? = null
) {
    val contentColor = MaterialTheme.colorScheme.onBackground
    // The label uses the title color at 75% opacity, so it reads as secondary text.
    val labelColor = contentColor.copy(alpha = 0.75f)

    // Clipping comes before clickable, which keeps the ripple inside the rounded shape. Padding
    // comes after clickable, so the padded area is part of the touch target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(CornerSize.xl))
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = Spacing.m, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.s)
    ) {
        icon?.let { imageVector ->
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(IconSize.m),
                tint = contentColor
            )
        }

        painter?.let { painterImage ->
            Image(
                painter = painterImage,
                contentDescription = null,
            )
        }

        // The weighted column is measured after the other children and takes whatever width is
        // left, which pushes the description and chevron to the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxs),
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor
            )

            if (label != null) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelMedium,
                    color = labelColor
                )
            }
        }

        // A non-empty annotatedDescription wins over the plain description. With description "On"
        // and annotatedDescription left empty, the else branch shows "On". When both are empty, an
        // empty Text is still placed with its start padding.
        if (annotatedDescription.isNotEmpty()) {
            Text(
                text = annotatedDescription,
                modifier = Modifier.padding(start = Spacing.xs),
                maxLines = 1,
                color = contentColor,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            Text(
                text = description,
                modifier = Modifier.padding(start = Spacing.xs),
                maxLines = 1,
                color = contentColor,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The chevron gets a localized content description, so accessibility services announce it.
        // The leading icon and image have null descriptions and are treated as decorative.
        if (showChevron) {
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = LocalStrings.current.actionOpenDetail,
                tint = contentColor
            )
        }
    }
}
