/*
 * Shows the icon that toIcon maps an ItemListType to, with no content description, so
 * accessibility services get no label for it.
 */
package org.seldetec.rocketinspace.lanrinex.feature.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.toIcon

internal class ItemListTypeIconContent(
    private val type: ItemListType
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = type.toIcon(),
            contentDescription = null
        )
    }
}
