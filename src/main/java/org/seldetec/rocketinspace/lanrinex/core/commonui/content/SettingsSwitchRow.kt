/*
 * Shows a settings row with a title, an optional subtitle and a switch, where tapping anywhere on
 * the row flips the value. The caller holds the state: the row only reports the requested new
 * value through onChangeValue and redraws when value changes.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

@Composable
fun SettingsSwitchRow(
    title: String,
    value: Boolean,
    subtitle: String? = null,
    onChangeValue: (Boolean) -> Unit,
) {
    // The clip comes before toggleable so the press ripple follows the rounded corners. The
    // padding comes after it, so the padded edges also respond to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier =
            Modifier
                .clip(RoundedCornerShape(CornerSize.xl))
                .toggleable(
                    value = value,
                    onValueChange = { onChangeValue(value.not()) },
                    role = Role.Switch
                )
                .padding(horizontal = Spacing.m)
    ) {
        // A weight of 1f lets the text take all the width the switch does not need, which keeps
        // the switch against the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxs)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground
            )

            // When subtitle is null, only the title is drawn and the spacedBy gap is never
            // applied.
            subtitle?.let {
                // The subtitle uses the same colour as the title at 75% alpha, so it reads as
                // secondary text.
                Text(
                    text = it,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onBackground.copy(.75f)
                )
            }
        }

        // The row itself handles toggling, so the switch only displays the state
        Switch(
            checked = value,
            onCheckedChange = null,
            modifier =
                Modifier
                    .padding(
                        start = Spacing.xs,
                        top = Spacing.xs
                    )
        )
    }
}
