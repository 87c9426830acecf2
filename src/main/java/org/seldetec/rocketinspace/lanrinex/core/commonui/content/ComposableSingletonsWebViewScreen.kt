package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

// Shared composable lambdas of WebViewScreen that capture no state
@Suppress("MagicNumber", "UnusedPrivateMember")
internal object ComposableSingletonsWebViewScreen {
    @Stable
    internal val goBackIcon: @Composable () -> Unit = @Composable {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = LocalStrings.current.actionGoBack
        )
    }
}
