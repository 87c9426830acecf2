package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

// Shared composable lambdas of ItemImage that capture no state
@Suppress("ClassName")
internal object `ComposableSingletons$ItemImageKt` {
    // Empty content slot
    @Stable
    internal val `lambda$1924997984`: @Composable () -> Unit = @Composable {
    }
}
