/*
 * Exposes shared font families through composable getters, so they can be read only inside
 * composition.
 */
package org.seldetec.rocketinspace.lanrinex.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

interface CoreResources {
    val atkinsonHyperlegible: FontFamily
        @Composable get

    val exo2: FontFamily
        @Composable get

    val notoSans: FontFamily
        @Composable get
}
