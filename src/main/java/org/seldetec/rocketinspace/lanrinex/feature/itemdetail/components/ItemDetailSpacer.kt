/*
 * Supplies a fixed extra-large vertical gap for the item detail screen's lazy list.
 */
package org.seldetec.rocketinspace.lanrinex.feature.itemdetail.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/**
 * The LazyItemScope receiver means this lambda can only run as lazy list item content.
 */
internal val itemDetailSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Spacing.xxl))
}
