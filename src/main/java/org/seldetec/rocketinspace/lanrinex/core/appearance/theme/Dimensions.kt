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
