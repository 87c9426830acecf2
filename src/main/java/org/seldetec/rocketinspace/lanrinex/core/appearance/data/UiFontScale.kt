package org.seldetec.rocketinspace.lanrinex.core.appearance.data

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
