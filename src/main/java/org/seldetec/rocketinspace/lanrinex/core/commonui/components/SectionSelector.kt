/*
 * Draws a row of section tabs, fixed or scrollable, and reports the chosen index through onSelect,
 * either from a tap on a tab or from a horizontal swipe over one. The drag handler only records
 * the sign of the latest drag delta, and when the drag stops that sign picks the previous or next
 * index, clamped to the list bounds. The caller owns the selection and must pass the new index
 * back as currentSection.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

@Composable
fun SectionSelector(
    modifier: Modifier = Modifier,
    draggable: Boolean = true,
    scrollable: Boolean = false,
    titles: List<String> = emptyList(),
    currentSection: Int,
    onSelect: (Int) -> Unit,
) {
    // remember whether the last drag went towards the start
    val towardsStart = remember { mutableStateOf(false) }

    // gesture handler
    val draggableState = remember {
        // A positive delta sets towardsStart to true. Each delta overwrites the flag, so deltas of
        // 5 then -2 leave it false and the next section wins.
        DraggableState { towardsStart.value = it > 0f }
    }

    val draggableModifier = if (draggable) {
        // The keys rebuild the modifier so that onDragStopped sees the current section and titles
        // rather than stale ones.
        remember(onSelect, currentSection, titles) {
            // With three titles, a swipe from 0 towards the start calls onSelect(0), and a swipe
            // from 2 towards the end calls onSelect(2).
            Modifier.draggable(
                state = draggableState,
                onDragStopped = {
                    if (towardsStart.value) onSelect(
                        (currentSection - 1).coerceAtLeast(0)
                    ) else onSelect(
                        (currentSection + 1).coerceAtMost(titles.lastIndex)
                    )
                },
                orientation = Orientation.Horizontal,
            )
        }
    } else {
        // Without dragging, taps still select sections.
        Modifier
    }

    if (scrollable) {
        // currentSection also drives the position of the selection indicator.
        ScrollableTabRow(
            selectedTabIndex = currentSection,
            modifier = modifier,
            edgePadding = Spacing.xs,
        ) {
            // Each tab carries the same drag modifier, so swipes are read over the tabs.
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = index == currentSection,
                    onClick = {
                        onSelect(index)
                    },
                    modifier = draggableModifier,
                    text = {
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onBackground,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    },
                )
            }
        }
    } else {
        TabRow(
            selectedTabIndex = currentSection,
            modifier = modifier,
        ) {
            // Tab taps report their own index directly.
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = index == currentSection,
                    onClick = {
                        onSelect(index)
                    },
                    modifier = draggableModifier,
                    text = {
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onBackground,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    },
                )
            }
        }
    }
}
