/*
 * Holds one shared composable lambda that draws a drop-down arrow icon, described for
 * accessibility by the localized select-action string.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSpinnerField {
    /**
     * Stored as a value so callers can pass this same lambda instance.
     */
    internal val dropDownIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowDropDown,
            contentDescription = LocalStrings.current.actionSelect,
        )
    }
}
