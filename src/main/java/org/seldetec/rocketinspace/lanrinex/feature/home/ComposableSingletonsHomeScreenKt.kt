/*
 * Holds the home screen's fixed composable lambdas: a search icon, a snackbar, a loading
 * placeholder, an empty-list message and a spacer. Each is a property of a singleton object, so it
 * is created once and the same instance is reused on every recomposition.
 */
package org.seldetec.rocketinspace.lanrinex.feature.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ItemCardPlaceholder
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

internal object ComposableSingletonsHomeScreenKt {
    /**
     * The content description is read from LocalStrings when the icon is composed, so it follows
     * whatever strings are provided there.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, LocalStrings.current.searchPlaceholder)
    }

    /**
     * Container and content colors come as a surfaceVariant/onSurfaceVariant pair, keeping the
     * text contrasted with its background.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * The Int index is ignored, so every loading cell shows an identical placeholder.
     */
    internal val loadingItem: @Composable LazyGridItemScope.(Int) -> Unit =
        { _ ->
            ItemCardPlaceholder(modifier = Modifier.fillMaxWidth())
        }

    internal val emptyListMessage: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = LocalStrings.current.messageEmptyList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.m),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * Only a height is set; an empty spacer still adds Spacing.xxl of vertical space.
     */
    internal val footerSpacer: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Spacing.xxl))
    }
}
