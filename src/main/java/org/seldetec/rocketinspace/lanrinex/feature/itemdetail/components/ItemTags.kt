/*
 * Shows a list of tag strings as cards that wrap onto new lines, each handing its own text to an
 * optional click handler; the file-wide opt-in covers the experimental layout API used here.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package org.seldetec.rocketinspace.lanrinex.feature.itemdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

@Composable
fun ItemTags(
    tags: List<String>,
    modifier: Modifier = Modifier,
    onOpen: ((String) -> Unit)? = null,
) {
    // Cards that overflow the width move to the next line; spacedBy sets only horizontal gaps, so
    // wrapped lines have no vertical gap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        // An empty list gives an empty row, and duplicate strings give duplicate cards.
        tags.forEach { tag ->
            Card(
                onClick = { onOpen?.invoke(tag) },
            ) {
                Text(
                    text = tag,
                    modifier = Modifier.padding(
                        horizontal = Spacing.s,
                        vertical = Spacing.xxs,
                    ),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
        }
    }
}
