/*
 * Supplies all ten ThemeColor values in a fixed order. The list is built once per instance and
 * never changes.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.repository

import org.seldetec.rocketinspace.lanrinex.core.appearance.data.ThemeColor

class DefaultThemeColorRepository : ThemeColorRepository {
    override val colors: List<ThemeColor> = listOf(
        ThemeColor.Blue,
        ThemeColor.LightBlue,
        ThemeColor.Purple,
        ThemeColor.Green,
        ThemeColor.Red,
        ThemeColor.Orange,
        ThemeColor.Yellow,
        ThemeColor.Pink,
        ThemeColor.Gray,
        ThemeColor.White,
    )
}
