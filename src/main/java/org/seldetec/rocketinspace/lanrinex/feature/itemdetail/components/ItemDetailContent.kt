/*
 * Builds an item's detail screen as one lazy vertical list. The list opens with a header showing
 * an image carousel, or a spacer when there are no images, with back, share and favorite buttons
 * drawn over it. Then come optional sections for info (name, price, description rendered from
 * HTML), the owner, and tags, and a trailing spacer closes the list. Each section is emitted only
 * when its data is non-empty or non-null, so an item with no data shows just the header and the
 * spacer. User actions go out through nullable callbacks invoked with safe calls, so a control
 * whose callback is null does nothing when tapped.
 */
package org.seldetec.rocketinspace.lanrinex.feature.itemdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.IconSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ImageCarousel
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.SectionHeader
import org.seldetec.rocketinspace.lanrinex.core.htmlparse.parseHtml
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel
import org.seldetec.rocketinspace.lanrinex.domain.data.priceToDisplay

/**
 * Callers can pass their own LazyListState to keep or observe the scroll position. A null owner
 * hides the owner section, and every action callback is optional.
 */
@Composable
internal fun ItemDetailContent(
    currentItem: ItemModel,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    owner: UserModel? = null,
    onBack: (() -> Unit)? = null,
    onOpenImage: ((List<String>, Int) -> Unit)? = null,
    onOpenTag: ((String) -> Unit)? = null,
    onOpenUser: ((UserModel) -> Unit)? = null,
    onShare: (() -> Unit)? = null,
    onToggleFavorite: (() -> Unit)? = null,
) {
    // spacedBy puts a Spacing.s gap between every pair of adjacent items, including the header and
    // the trailing spacer.
    LazyColumn(
        modifier = modifier,
        state = state,
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        val images = currentItem.images
        item {
            // Both colors are partly transparent, with alpha 0.8 for icons and 0.4 for button
            // backgrounds, because the buttons are drawn on top of the carousel.
            val iconColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f)
            val iconButtonBackground = MaterialTheme.colorScheme.background.copy(alpha = 0.4f)
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The carousel is square (aspect ratio 1) and has no rounded corners. onOpenImage
                // is handed on as is, even when it is null.
                if (images.isNotEmpty()) {
                    ImageCarousel(
                        images = images,
                        modifier = Modifier.fillMaxWidth(),
                        cornerSize = 0.dp,
                        aspectRatio = 1f,
                        onOpenImage = onOpenImage,
                    )
                } else {
                    // With no images, this spacer gives the overlaid buttons a Spacing.l tall area
                    // to sit on instead of a carousel.
                    Spacer(modifier = Modifier.height(Spacing.l))
                }
                // All header buttons share this one set of colors, which differs from the defaults
                // only in its translucent container.
                val iconButtonColors = IconButtonDefaults.iconButtonColors()
                    .copy(containerColor = iconButtonBackground)
                IconButton(
                    onClick = { onBack?.invoke() },
                    modifier = Modifier.align(Alignment.TopStart).padding(start = Spacing.xs, top = Spacing.m),
                    colors = iconButtonColors,
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = LocalStrings.current.actionGoBack,
                        tint = iconColor,
                    )
                }
                // A null favorite hides the share button as well as the favorite button, because
                // both live inside this check.
                val favPresent = currentItem.favorite != null
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.align(Alignment.TopEnd)
                        .padding(top = Spacing.m, end = Spacing.xs),
                ) {
                    if (favPresent) {
                        IconButton(
                            onClick = { onShare?.invoke() },
                            colors = iconButtonColors,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Share,
                                contentDescription = LocalStrings.current.actionShare,
                                tint = iconColor,
                            )
                        }

                        // Taps are ignored while favoriteLoading is true, so a second toggle
                        // cannot be sent while one is still pending.
                        IconButton(
                            onClick = {
                                if (!currentItem.favoriteLoading) onToggleFavorite?.invoke()
                            },
                            colors = iconButtonColors,
                        ) {
                            // While loading, a progress indicator of IconSize.m takes the place of
                            // the heart icon inside the same button.
                            if (currentItem.favoriteLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(size = IconSize.m),
                                    color = iconColor,
                                )
                            } else {
                                // The !! cannot throw here, because this branch only runs when
                                // favPresent found favorite non-null. A true value shows a filled
                                // heart and false shows an outline.
                                val iconFav = currentItem.favorite!!
                                val favImage = if (iconFav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
                                Icon(
                                    imageVector = favImage,
                                    contentDescription = LocalStrings.current.sectionTitleFavorites,
                                    tint = iconColor,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The text rows, section headers, owner row and tags row all share this modifier: full
        // width with Spacing.s horizontal padding and no vertical padding.
        val textModifier = Modifier.fillMaxWidth()
            .padding(horizontal = Spacing.s, vertical = 0.dp)
        // Null name and description become empty strings, so each check below treats null and ""
        // the same way.
        val itemName = currentItem.name ?: ""
        val itemDescription = currentItem.description ?: ""
        val priceText = currentItem.priceToDisplay
        // Only the name or the description brings up the info header; a price alone does not. For
        // example, if name and description are both null and the price text is non-empty, the
        // price row appears with no header above it.
        val infoVisible = itemName.isNotEmpty() || itemDescription.isNotEmpty()
        if (infoVisible) {
            item {
                SectionHeader(
                    title = LocalStrings.current.itemDetailSectionInfo,
                    modifier = textModifier,
                    vector = Icons.Outlined.Info,
                )
            }
        }
        // Item names are limited to two lines.
        if (itemName.isNotEmpty()) {
            item {
                Text(
                    modifier = textModifier,
                    text = itemName,
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Normal),
                )
            }
        }
        // The price row is emitted only when priceToDisplay gives non-empty text, which is then
        // wrapped by the localized price string.
        if (priceText.isNotEmpty()) {
            item {
                Text(
                    modifier = textModifier,
                    text = LocalStrings.current.price(priceText),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        if (itemDescription.isNotEmpty()) {
            item {
                // parseHtml is called inside the item block, so it runs again each time this item
                // is composed. Links take the primary color, and the background style uses
                // onBackground at 75% alpha.
                val parsedHtml = parseHtml(
                    html = itemDescription,
                    urlStyle = MaterialTheme.colorScheme.primary,
                    styleBackground = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.75f),
                    noTrim = false,
                )
                Text(
                    modifier = textModifier,
                    text = parsedHtml,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                )
            }
        }

        // A non-null owner adds two list items, the user section header and the owner row. Inside
        // let, owner is smart-cast to non-null.
        owner?.let {
            item {
                SectionHeader(
                    title = LocalStrings.current.itemDetailSectionUser,
                    vector = Icons.Outlined.AccountCircle,
                    modifier = textModifier,
                )
            }

            item {
                ItemOwner(
                    user = owner,
                    modifier = textModifier,
                    onAvatarClick = { url -> onOpenImage?.invoke(listOf(url), 0) },
                    onClick = { onOpenUser?.invoke(owner) },
                )
            }
        }

        // Null tags are treated as an empty list, which leaves out both the tags header and the
        // tags row.
        val tags = currentItem.tags ?: emptyList()
        if (tags.isNotEmpty()) {
            item {
                SectionHeader(
                    title = LocalStrings.current.itemDetailSectionTags,
                    vector = Icons.Outlined.Tag,
                    modifier = textModifier,
                )
            }

            item {
                ItemTags(
                    tags = tags,
                    modifier = textModifier,
                    onOpen = { tag -> onOpenTag?.invoke(tag) },
                )
            }
        }

        // trailing space at the end of the list
        item {
            // Because of spacedBy, the space below the last content item is Spacing.s plus this
            // Spacing.l.
            Spacer(modifier = Modifier.height(Spacing.l))
        }
    }
}
