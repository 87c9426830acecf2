package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.ui.unit.dp

/**
Defines dimensions and their units for different components in the app
 */
object Dimensions {
    /**
     * Bottom inset kept for the floating action button.
     */
    val floatingActionButtonBottomInset = 80.dp
    val maxTopBarInset = 28.dp
}

object Spacing {
    val xxs = 2.dp
    val xs = 4.dp
    val s = 8.dp
    val m = 16.dp
    val l = 24.dp
    val xl = 32.dp
    val xxl = 40.dp
}

object CornerSize {
    val s = 4.dp
    val xl = 12.dp
}

object IconSize {
    val m = 24.dp
}
