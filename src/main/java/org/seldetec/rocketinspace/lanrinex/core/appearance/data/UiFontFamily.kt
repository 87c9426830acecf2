package org.seldetec.rocketinspace.lanrinex.core.appearance.data

/**
 * UI font family options.
 */
sealed interface UiFontFamily {
    /** System default font family. */
    data object Default : UiFontFamily

    /** Atkinson Hyperlegible font family. */
    data object AtkinsonHyperlegible : UiFontFamily

    /** Exo 2 font family. */
    data object Exo2 : UiFontFamily

    /** Noto Sans font family. */
    data object NotoSans : UiFontFamily
}
