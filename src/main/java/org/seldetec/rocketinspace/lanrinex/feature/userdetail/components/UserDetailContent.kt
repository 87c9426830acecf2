/*
 * Lays out a user's profile as one lazy grid: a full-width header item followed by one card per
 * item. Taps are forwarded through the two optional callbacks, and when a callback is null its tap
 * does nothing. The grid state can be passed in, so the caller controls scrolling.
 */
package org.seldetec.rocketinspace.lanrinex.feature.userdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ItemCard
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.UserAvatar
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

/**
 * The user's header (avatar, name, bio) spanning the full row, followed by a grid of their items.
 * Tapping the avatar opens it as an image; tapping an item opens its detail.
 */
@Composable
internal fun UserDetailContent(
    user: UserModel,
    posts: List<ItemModel>,
    state: LazyGridState = rememberLazyGridState(),
    onClickImage: ((List<String>, Int) -> Unit)? = null,
    onClickDetail: ((ItemModel) -> Unit)? = null,
) {
    // Adaptive columns: as many as fit at 150dp or wider each, never fewer than one, so the count
    // changes with screen width.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 150.dp),
        state = state,
        contentPadding = PaddingValues(horizontal = Spacing.s),
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        // maxLineSpan makes the header take the whole row, whatever the number of columns.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.m),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Spacing.s),
            ) {
                // The avatar opens as a list of one image at index 0, the same urls-and-index
                // shape the image viewer takes. A null url opens nothing.
                UserAvatar(
                    url = user.avatar,
                    name = user.name,
                    onClick = { url -> url?.let { onClickImage?.invoke(listOf(it), 0) } },
                    size = 96.dp,
                )
                // A null name shows as empty text rather than being skipped.
                Text(
                    text = user.name.orEmpty(),
                    style = MaterialTheme.typography.titleLarge,
                )
                // A null or empty bio adds no Text at all.
                user.bio?.takeIf { it.isNotEmpty() }?.let { bio ->
                    Text(
                        text = bio,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // Keys tie each card's composition to its item id, so cards keep their state when items
        // are added or reordered.
        items(items = posts, key = { it.id.orEmpty() }) { item ->
            ItemCard(
                item = item,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClickDetail?.invoke(item) },
            )
        }
    }
}
