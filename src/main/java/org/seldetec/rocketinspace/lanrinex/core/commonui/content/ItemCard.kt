/*
 * Renders one ItemModel as a card: an image area on top with an optional favourite toggle in its
 * top-right corner, and below it a row with the name and, when present, the price. The same
 * onClick is attached to both the whole Column and the image, so a tap anywhere on the card
 * reaches it. The card keeps no state of its own. Its look comes only from the item and the
 * highlighted flag, so the caller must pass an updated item for the heart to change.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.priceToDisplay

/**
 * highlighted defaults to true, and passing false blurs the image. A null onFavoriteClick hides
 * the heart button entirely instead of disabling it.
 */
@Composable
fun ItemCard(
    item: ItemModel,
    modifier: Modifier = Modifier,
    highlighted: Boolean = true,
    onClick: (() -> Unit)? = null,
    onFavoriteClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
    ) {
        Box {
            // Only the first image is shown. With no images, the url becomes an empty string and
            // the description null.
            val image = item.images.firstOrNull()
            ContentImage(
                url = image?.url.orEmpty(),
                blur = !highlighted,
                contentDescription = image?.description,
                contentScale = ContentScale.FillBounds,
                onClick = onClick,
            )

            if (onFavoriteClick != null) {
                IconButton(
                    // Ignore taps while the favourite state is being updated
                    onClick = { if (!item.favoriteLoading) onFavoriteClick() },
                    modifier = Modifier.align(Alignment.TopEnd)
                        .padding(top = Spacing.m, end = Spacing.xxs),
                ) {
                    // favorite is nullable, so both false and null show the outlined heart. Only
                    // true shows the filled one.
                    Icon(
                        imageVector =
                            if (item.favorite == true) Icons.Default.Favorite
                            else Icons.Default.FavoriteBorder,
                        contentDescription = LocalStrings.current.sectionTitleFavorites,
                        tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                    )
                }
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = Spacing.xs, vertical = Spacing.xs),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name all the width the price leaves free, so it wraps to at
            // most two lines instead of pushing the price out.
            Text(
                text = item.name.orEmpty(),
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style =
                    MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
            )

            val price = item.priceToDisplay
            // An empty price string skips this Text, so the name then spans the full row.
            if (price.isNotEmpty()) {
                Text(
                    text = price,
                    modifier = Modifier.padding(start = Spacing.xs),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
