/*
 * Holds one shared composable lambda for a load button's label: a single line of localized text,
 * cut with an ellipsis when too long.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsCustomImage {
    /**
     * LocalStrings.current is read inside the lambda, so the text comes from whichever composition
     * draws the label.
     */
    internal val loadButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalStrings.current.buttonLoad,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
