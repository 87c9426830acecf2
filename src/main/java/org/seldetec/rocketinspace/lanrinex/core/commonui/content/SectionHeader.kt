package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/**
 * A section header layout component with optional icon.
 *
 * A header component that combines optional leading icon with single-line title text. The title
 * takes up the available space while the optional icon maintains its size. Uses the [Spacing]
 * system.
 *
 * @param title The text displayed as the section header title.
 * @param modifier [Modifier] applied to the root [Column] component.
 * @param vector [androidx.compose.ui.graphics.vector.ImageVector] to display as leading icon. If
 *   null, header displays only the title text. When provided, icon is displayed without content
 *   description.
 */
@Composable
fun SectionHeader(
  title: String,
  modifier: Modifier = Modifier,
  vector: ImageVector? = null,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.padding(top = Spacing.s, bottom = Spacing.xs),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
      // With a null vector, no icon is placed and no gap is added, because spacedBy spaces only
      // between children. The null description leaves only the title for screen readers.
      vector?.let { Icon(it, contentDescription = null) }

      // Weight makes the title take only the width left after the icon, so the icon keeps its
      // size. A title longer than one line is cut off.
      Text(
        text = title,
        modifier = Modifier.weight(1f),
        maxLines = 1,
        style =
          MaterialTheme.typography.titleLarge.copy(
            fontWeight = FontWeight.Normal
          ),
      )
    }
  }
}
