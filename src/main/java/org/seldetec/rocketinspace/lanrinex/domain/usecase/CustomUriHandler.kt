/*
 * Wraps composable content so that LocalUriHandler reads inside it get a handler built by
 * getCustomUriHandler from the surrounding handler. CustomUriHandler is a UriHandler subtype that
 * names that wrapper.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

import androidx.compose.ui.platform.UriHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import org.seldetec.rocketinspace.lanrinex.domain.usecase.di.getCustomUriHandler

interface CustomUriHandler : UriHandler

@Composable
fun ProvideCustomUriHandler(content: @Composable () -> Unit) {
    val uriHandler = LocalUriHandler.current
    // remember has no keys, so the wrapper is built once per composition and is not rebuilt on
    // recomposition, even if the outer handler changes.
    val customUriHandler = remember {
        getCustomUriHandler(uriHandler)
    }

    CompositionLocalProvider(LocalUriHandler provides customUriHandler) {
        content()
    }
}
