// Stand-in for calf's web view (com.mohamedrejeb.calf:calf-webview, not on Maven Central): the
// WebView composable, rememberWebViewState and the settings WebViewScreen sets, over Android's
// WebView shown through AndroidView.
package com.mohamedrejeb.calf.ui.web

import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class AndroidWebSettings {
    var supportZoom by mutableStateOf(true)
}

class WebSettings {
    var javaScriptEnabled by mutableStateOf(false)
    val androidSettings = AndroidWebSettings()
}

/**
 * Holds only the URL and the settings; unlike calf's state, it reports no loading progress, page
 * title or errors.
 */
class WebViewState(val url: String) {
    val settings = WebSettings()
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }

private fun android.webkit.WebView.applySettings(settings: WebSettings) {
    this.settings.javaScriptEnabled = settings.javaScriptEnabled
    this.settings.setSupportZoom(settings.androidSettings.supportZoom)
}

/**
 * Takes no navigator and does not capture back presses, both of which calf's WebView offers.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
) {
    var webView by remember { mutableStateOf<android.webkit.WebView?>(null) }
    AndroidView(
        factory = { context ->
            // Links followed inside the page stay in this view instead of opening a browser.
            android.webkit.WebView(context).apply { webViewClient = WebViewClient() }
                .also { webView = it }
        },
        modifier = modifier,
        // Reading the settings here runs this again whenever the screen changes one of them.
        update = { it.applySettings(state.settings) },
    )
    // Loads once the view exists, after the screen's first effect has set the settings.
    LaunchedEffect(webView, state.url) {
        webView?.run {
            applySettings(state.settings)
            loadUrl(state.url)
        }
    }
}
