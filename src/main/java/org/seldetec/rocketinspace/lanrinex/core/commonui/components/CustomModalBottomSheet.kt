/*
 * Shows a modal bottom sheet with a centered title above a scrolling list of rows. Each row shows
 * an item's optional leading content, its title, an optional subtitle and optional trailing
 * content. Tapping or long-pressing a row first starts the sheet's hide animation in sheetScope,
 * and only when that job ends does it report the row's index to the matching callback. Closing the
 * sheet any other way reports null through onSelect, so callers must read null as "nothing
 * chosen".
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/**
 * By default each call remembers its own scope and sheet state. Pass shared ones when the caller
 * also needs to drive the sheet, because the hide animation is launched in sheetScope.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CustomModalBottomSheet(
    sheetScope: CoroutineScope = rememberCoroutineScope(),
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String = "",
    items: List<CustomModalBottomSheetItem> = emptyList(),
    onSelect: ((Int?) -> Unit)? = null,
    onLongPress: ((Int) -> Unit)? = null
) {
    val fullColor = MaterialTheme.colorScheme.onBackground
    // The same hue as the title colour at 75% opacity, used only for subtitles so they read as
    // secondary text.
    val ancillaryColor = fullColor.copy(alpha = 0.75F)

    // When the user dismisses the sheet, onSelect receives null instead of an index. The sheet's
    // content is padded only for the navigation bar insets.
    ModalBottomSheet(
        onDismissRequest = { onSelect?.invoke(null) },
        sheetState = sheetState,
        contentWindowInsets = { WindowInsets.navigationBars }
    ) {
        Column(modifier = Modifier.padding(bottom = Spacing.xs)) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = fullColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // Gap between the title and the list. With an empty items list, only the title and
            // this gap are shown.
            Spacer(modifier = Modifier.height(Spacing.s))
            LazyColumn {
                // i is the zero-based position in items and is what both callbacks receive.
                // invokeOnCompletion fires when the hide job ends, whether it finished or was
                // cancelled, so the callback still runs if the animation is interrupted.
                itemsIndexed(items) { i, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(shape = RoundedCornerShape(CornerSize.xl))
                            .combinedClickable(
                                onClick = {
                                    sheetScope
                                        .launch { sheetState.hide() }
                                        .invokeOnCompletion { onSelect?.invoke(i) }
                                },
                                onLongClick =
                                    if (onLongPress != null) {
                                        {
                                            // A long press uses the same hide-then-report order as
                                            // a tap, but reports through onLongPress.
                                            sheetScope
                                                .launch { sheetState.hide() }
                                                .invokeOnCompletion { onLongPress(i) }
                                        }
                                    } else {
                                        // Without onLongPress the long-click handler is null, so
                                        // rows react only to ordinary taps.
                                        null
                                    }
                            )
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Spacing.s)
                    ) {
                        item.leadingContent?.invoke()
                        // weight(1F) gives the text column all leftover width, which pushes any
                        // trailing content to the row's end.
                        Column(
                            modifier = Modifier.weight(1F),
                            verticalArrangement = Arrangement.spacedBy(Spacing.xs)
                        ) {
                            // An item without its own textStyle falls back to bodyLarge.
                            Text(
                                text = item.title,
                                color = fullColor,
                                style = item.textStyle
                                    ?: MaterialTheme.typography.bodyLarge
                            )
                            // An empty or null subtitle adds no second line and no extra spacing
                            // under the title.
                            if (!item.subtitle.isNullOrEmpty()) {
                                Text(
                                    text = item.subtitle,
                                    color = ancillaryColor,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                        // Trailing content, when present, sits after the text column, spaced by
                        // Spacing.s like the other row children.
                        item.trailingContent?.invoke()
                    }
                }
            }
        }
    }
}
