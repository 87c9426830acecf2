package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState

/**
 * Top bar insets that shrink from Dimensions.maxTopBarInset to zero as the bar collapses.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBarState.toWindowInsets(): WindowInsets =
    WindowInsets(top = Dimensions.maxTopBarInset * (1 - collapsedFraction))
