package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.utils.compose.shimmerEffect

/**
 * A placeholder card with a shimmering skeleton loading effect.
 *
 * Shows a large rounded image area followed by a single rounded text line, both animated with a
 * shimmer while content is being loaded.
 *
 * @param modifier [Modifier] applied to the root Column, allowing for custom layout adjustments,
 *   sizing, or styling.
 */
@Composable
fun ItemCardPlaceholder(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Spacing.xs),
    horizontalAlignment = Alignment.Start,
  ) {
    // The clip comes before the shimmer so the shimmer is drawn inside the rounded corners. With
    // the order swapped, the corners would show square.
    Box(
      modifier =
        Modifier
          .height(200.dp)
          .fillMaxWidth()
          .clip(RoundedCornerShape(CornerSize.s))
          .shimmerEffect(),
    )

    // This vertical padding adds to the Column's xs gap, so the line sits further below the image.
    Row(
      modifier = Modifier.padding(vertical = Spacing.xs),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      // The Box has no content, so without weight(1f) it would measure zero wide and not show. The
      // weight makes it fill the Row's width.
      Box(
        modifier =
          Modifier
            .height(32.dp)
            .weight(1f)
            .clip(RoundedCornerShape(CornerSize.s))
            .shimmerEffect(),
      )
    }
  }
}
