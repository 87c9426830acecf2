package org.seldetec.rocketinspace.lanrinex.core.appearance.data

import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * UI font scale options.
 */
sealed interface UiFontScale {
    /** Smallest font scale. */
    data object Smallest : UiFontScale

    /** Smaller font scale. */
    data object Smaller : UiFontScale

    /** Normal font scale. */
    data object Normal : UiFontScale

    /** Larger font scale. */
    data object Larger : UiFontScale

    /** Largest font scale. */
    data object Largest : UiFontScale
}

/**
 * Normal is 0, the column default and the SettingsModel default.
 */
fun UiFontScale.toInt(): Int =
    when (this) {
        UiFontScale.Normal -> 0
        UiFontScale.Smallest -> 1
        UiFontScale.Smaller -> 2
        UiFontScale.Larger -> 3
        UiFontScale.Largest -> 4
    }

fun Int.toUiFontScale(): UiFontScale =
    when (this) {
        1 -> UiFontScale.Smallest
        2 -> UiFontScale.Smaller
        3 -> UiFontScale.Larger
        4 -> UiFontScale.Largest
        else -> UiFontScale.Normal
    }

/**
 * Factor applied on top of the system font scale.
 */
fun UiFontScale.toScaleFactor(): Float =
    when (this) {
        UiFontScale.Smallest -> 0.8f
        UiFontScale.Smaller -> 0.9f
        UiFontScale.Normal -> 1f
        UiFontScale.Larger -> 1.1f
        UiFontScale.Largest -> 1.2f
    }

@Composable
fun UiFontScale.toReadableName(): String =
    when (this) {
        UiFontScale.Smallest -> LocalStrings.current.fontScaleSmallest
        UiFontScale.Smaller -> LocalStrings.current.fontScaleSmaller
        UiFontScale.Normal -> LocalStrings.current.fontScaleNormal
        UiFontScale.Larger -> LocalStrings.current.fontScaleLarger
        UiFontScale.Largest -> LocalStrings.current.fontScaleLargest
    }
