package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

// Shared composable lambdas of WebViewScreen that capture no state
@Suppress("ClassName", "MagicNumber", "UnusedPrivateMember")
internal object `ComposableSingletons$WebViewScreenKt` {
    @Stable
    internal val `lambda$_518020172`: @Composable () -> Unit = @Composable {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = LocalStrings.current.actionGoBack
        )
    }
}
