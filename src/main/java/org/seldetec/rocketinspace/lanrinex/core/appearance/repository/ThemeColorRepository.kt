/*
 * Gives settings screens the list of seed colors to offer, separate from how a choice is stored.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.repository

import org.seldetec.rocketinspace.lanrinex.core.appearance.data.ThemeColor

interface ThemeColorRepository {
    /**
     * The seed colors offered for a custom theme, in display order.
     */
    val colors: List<ThemeColor>
}
