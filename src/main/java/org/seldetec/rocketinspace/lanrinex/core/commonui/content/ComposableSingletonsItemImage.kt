package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

// Shared composable lambdas of ItemImage that capture no state
internal object ComposableSingletonsItemImage {
    // Empty content slot
    @Stable
    internal val emptyContent: @Composable () -> Unit = @Composable {
    }
}
