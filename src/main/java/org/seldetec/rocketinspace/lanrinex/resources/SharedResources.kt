/*
 * Supplies the three font families that CoreResources asks for, each mapping weight and style
 * pairs to one generated Res.font file. The getters are @Composable because the compose-resources
 * Font is a composable call. They build a new FontFamily on every read rather than keeping one. In
 * all three families the italic exists only at Normal weight, and none has a bold italic entry.
 */
package org.seldetec.rocketinspace.lanrinex.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import lanrinex.composeapp.generated.resources.Res
import lanrinex.composeapp.generated.resources.atkinsonhyperlegible_bold
import lanrinex.composeapp.generated.resources.atkinsonhyperlegible_italic
import lanrinex.composeapp.generated.resources.atkinsonhyperlegible_regular
import lanrinex.composeapp.generated.resources.exo_bold
import lanrinex.composeapp.generated.resources.exo_italic
import lanrinex.composeapp.generated.resources.exo_light
import lanrinex.composeapp.generated.resources.exo_regular
import lanrinex.composeapp.generated.resources.notosans_bold
import lanrinex.composeapp.generated.resources.notosans_italic
import lanrinex.composeapp.generated.resources.notosans_medium
import lanrinex.composeapp.generated.resources.notosans_regular
import org.jetbrains.compose.resources.Font
import org.seldetec.rocketinspace.lanrinex.core.resources.CoreResources

class SharedResources : CoreResources {
    /**
     * Three faces: regular and bold upright, and a Normal-weight italic.
     */
    override val atkinsonHyperlegible: FontFamily
        @Composable get() = FontFamily(
            Font(Res.font.atkinsonhyperlegible_regular, FontWeight.Normal, FontStyle.Normal),
            Font(Res.font.atkinsonhyperlegible_bold, FontWeight.Bold, FontStyle.Normal),
            Font(Res.font.atkinsonhyperlegible_italic, FontWeight.Normal, FontStyle.Italic),
        )

    /**
     * The only family here with a Light face, next to regular, bold and a Normal-weight italic.
     */
    override val exo2: FontFamily
        @Composable get() = FontFamily(
            Font(Res.font.exo_light, FontWeight.Light, FontStyle.Normal),
            Font(Res.font.exo_regular, FontWeight.Normal, FontStyle.Normal),
            Font(Res.font.exo_bold, FontWeight.Bold, FontStyle.Normal),
            Font(Res.font.exo_italic, FontWeight.Normal, FontStyle.Italic),
        )

    /**
     * Adds a Medium face between Normal and Bold, so text asking for Medium gets its own file in
     * this family.
     */
    override val notoSans: FontFamily
        @Composable get() = FontFamily(
            Font(Res.font.notosans_regular, FontWeight.Normal, FontStyle.Normal),
            Font(Res.font.notosans_medium, FontWeight.Medium, FontStyle.Normal),
            Font(Res.font.notosans_bold, FontWeight.Bold, FontStyle.Normal),
            Font(Res.font.notosans_italic, FontWeight.Normal, FontStyle.Italic),
        )
}
