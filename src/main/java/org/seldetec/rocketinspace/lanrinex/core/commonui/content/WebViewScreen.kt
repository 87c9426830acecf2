/*
 * Shows one web page under a Material 3 top bar that displays the address on a single ellipsized
 * line, with a back button only when the shared navigation coordinator reports it can pop. The web
 * state is built from the constructor's url, and a one-time effect enables JavaScript and Android
 * zoom before the page fills the area below the bar.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import cafe.adriel.voyager.core.screen.Screen
import com.mohamedrejeb.calf.ui.web.WebView
import com.mohamedrejeb.calf.ui.web.rememberWebViewState
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.navigationCoordinator

class WebViewScreen(private val url: String) : Screen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Wrapping in remember keeps the coordinator read on first composition across later
        // recompositions.
        val navCoordinator = remember { navigationCoordinator }
        val webViewState = rememberWebViewState(url)
        // The Unit key runs this block once when the screen enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            webViewState.settings.javaScriptEnabled = true
            webViewState.settings.androidSettings.supportZoom = true
        }
        // Zero content insets stop the scaffold adding system-bar padding, so the WebView gets
        // only the bar's top padding and none at the bottom.
        Scaffold(
            contentWindowInsets = WindowInsets(0),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = url,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    },
                    navigationIcon = {
                        if (navCoordinator.canPop.value)
                            IconButton(
                                onClick = navCoordinator::pop,
                                content = ComposableSingletonsWebViewScreen.goBackIcon,
                            )
                    }
                )
            }
        ) { paddingValues ->
            WebView(
                state = webViewState,
                modifier = Modifier.padding(top = paddingValues.calculateTopPadding()).fillMaxSize()
            )
        }
    }
}
