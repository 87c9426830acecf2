/*
 * Renders an item's owner as a row with a 36 dp avatar followed by the name, centred vertically
 * and spaced by Spacing.s. The row is clickable only when onClick is given, and avatar taps are
 * forwarded separately through onAvatarClick.
 */
package org.seldetec.rocketinspace.lanrinex.feature.itemdetail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.UserAvatar
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

private val AVATAR_SIZE = 36.dp

@Composable
internal fun ItemOwner(
    user: UserModel,
    modifier: Modifier = Modifier,
    onAvatarClick: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Clickable is added only when a handler exists, so rows without one get no ripple or click
    // semantics.
    val rowModifier = modifier.then(
        if (onClick != null) Modifier.clickable { onClick() } else Modifier
    )
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserAvatar(
            url = user.avatar,
            name = user.name,
            onClick = { it?.let { url -> onAvatarClick?.invoke(url) } },
            size = AVATAR_SIZE
        )
        Text(
            text = user.name ?: "",
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
