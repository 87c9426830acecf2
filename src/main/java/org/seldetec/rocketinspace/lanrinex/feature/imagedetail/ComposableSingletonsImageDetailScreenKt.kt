/*
 * Holds composable lambdas for the image detail screen: icons for going back, downloading, sharing
 * and choosing the aspect ratio, plus a snackbar renderer. Keeping them as object fields creates
 * each lambda once and reuses that same instance wherever it is passed.
 */
package org.seldetec.rocketinspace.lanrinex.feature.imagedetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

internal object ComposableSingletonsImageDetailScreenKt {
    /**
     * Descriptions read LocalStrings at composition time, so they follow the active locale.
     */
    val goBackIcon: @Composable (() -> Unit) = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            LocalStrings.current.actionGoBack,
        )
    }

    /**
     * As with goBackIcon, the second positional argument is the icon's content description, read
     * from the current locale's strings.
     */
    val downloadIcon: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.Download,
            LocalStrings.current.actionDownload,
        )
    }

    val shareIcon: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.Share,
            LocalStrings.current.actionShare,
        )
    }

    /**
     * Uses contentScaleTitle as its description instead of an action string.
     */
    val aspectRatioIcon: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.AspectRatio,
            LocalStrings.current.contentScaleTitle,
        )
    }

    /**
     * Renders the SnackbarData passed in by the snackbar host, with colours read from the current
     * MaterialTheme.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = {
        Snackbar(
            it,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
