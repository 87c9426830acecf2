/*
 * Builds the main screen: a scaffold with a bottom navigation bar, a snackbar host and the current
 * tab's content. A navigation coordinator is the shared hub. Its current section drives both the
 * selected bar item and the tab shown, and its exit and global message flows feed the snackbar.
 * Vertical nested scrolls inside the tab slide the bar off screen through offsets kept in the
 * screen model's UI state, and the snackbar follows the bar.
 */
package org.seldetec.rocketinspace.lanrinex.main

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toSize
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.kodein.rememberScreenModel
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.tabs.BottomNavigationItem
import org.seldetec.rocketinspace.lanrinex.tabs.HomeTab
import org.seldetec.rocketinspace.lanrinex.tabs.toTab

class MainScreen : Screen {

    @Composable
    override fun Content() {

        val model = rememberScreenModel<MainMviModel>()
        val uiState = model.uiState.collectAsState()
        val navigationCoordinator = remember { getNavigationCoordinator() }
        val currentSection = navigationCoordinator.currentSection.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        val messageConfirmExit = LocalStrings.current.messageConfirmExit
        // Stays 0 until the bar is first laid out, so until then the hide range only covers the
        // system navigation inset.
        val bottomBarHeightPx = remember { mutableStateOf(0f) }
        // Bottom system navigation bar height in pixels for the current density.
        val bottomNavigationInsetPx = WindowInsets.navigationBars.getBottom(LocalDensity.current)
        val scrollConnection =
            remember {
                // Watches scrolls before the child handles them. It only moves the bar and always
                // returns Offset.Zero, so the scrolling content still gets the full delta.
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

                        val newOffsetHeightPx = uiState.value.bottomBarOffsetHeightPx + available.y

                        // Clamps to [-(bar + inset) * 2, 0]. For example, with a bar of 80 px and
                        // an inset of 24 px, the range is [-208, 0], and an offset of -200
                        // scrolled by -30 becomes -208.
                        val bottomBarOffsetHeightPx =
                            newOffsetHeightPx.coerceIn(
                                -(bottomBarHeightPx.value + bottomNavigationInsetPx) * 2,
                                0f
                            )

                        model.reduce(
                            MainMviModel.Intent.SetBottomBarOffsetHeightPx(
                                bottomBarOffsetHeightPx
                            )
                        )
                        return Offset.Zero
                    }
                }
            }

        // Runs on each recomposition of Content, each time passing the same remembered connection.
        navigationCoordinator.setBottomBarScrollConnection(scrollConnection)

        LaunchedEffect(navigationCoordinator) {

            // Sets Home only when no section exists yet, so a section chosen earlier is kept.
            if (navigationCoordinator.currentSection.value == null) {
                navigationCoordinator.setCurrentSection(BottomNavigationSection.Home)
            }

            navigationCoordinator.exitMessageVisible
                .onEach { exitMessageVisible ->
                    if (exitMessageVisible) {
                        // showSnackbar suspends until the snackbar is dismissed, so the flag is
                        // reset only after the message has been shown.
                        snackbarHostState.showSnackbar(messageConfirmExit)
                        navigationCoordinator.setExitMessageVisible(false)
                    }
                }
                .launchIn(this)

            // Every emitted global message is shown as a snackbar; this collector runs alongside
            // the exit message one in the same effect scope.
            navigationCoordinator.globalMessage
                .onEach { globalMessage ->
                    snackbarHostState.showSnackbar(globalMessage)
                }
                .launchIn(this)
        }

        // The navigator starts on HomeTab; the effect below then follows the coordinator's
        // section.
        TabNavigator(HomeTab) { tabNavigator ->

            LaunchedEffect(navigationCoordinator) {

                // Maps each non-null section to its tab and makes it current, so any caller of
                // setCurrentSection switches the visible tab.
                navigationCoordinator.currentSection
                    .onEach { tab ->

                        tab?.let {
                            // A null section leaves the current tab unchanged.
                            tab.toTab().let {
                                tabNavigator.current = it
                            }
                        }
                    }
                    .launchIn(this)
            }

            Scaffold(
                snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier
                            .graphicsLayer {
                                // Moves the snackbar down as the bar hides, capped at bar height
                                // minus inset. For example, with a bar of 80, an inset of 24 and
                                // an offset of -208, the shift is 208, capped to 56.
                                translationY = (-uiState.value.bottomBarOffsetHeightPx)
                                    .coerceAtMost(bottomBarHeightPx.value - bottomNavigationInsetPx)
                            }
                    )
                },
                bottomBar = {

                    NavigationBar(
                        modifier = Modifier
                            .onGloballyPositioned {
                                // Height is recorded only on the first layout; later size changes
                                // are ignored.
                                if (bottomBarHeightPx.value == 0f) {
                                    bottomBarHeightPx.value = it.size.toSize().height
                                }
                            }
                            .offset {
                                // The negative stored offset becomes a positive y, pushing the bar
                                // down and out of view.
                                IntOffset(
                                    x = 0,
                                    y = -uiState.value.bottomBarOffsetHeightPx
                                        .roundToInt()
                                )
                            }
                    ) {

                        // Sections come from the model, and an item is selected when it equals the
                        // coordinator's current section.
                        uiState.value.sections.forEach { tab ->

                            val isCurrent = tab == currentSection.value
                            BottomNavigationItem(
                                section = tab,
                                selected = isCurrent,
                                onClick = { navigationCoordinator.setCurrentSection(tab) }
                            )
                        }
                    }
                },

                contentWindowInsets = WindowInsets(0, 0, 0, 0),

                content = { CurrentTab() }
            )
        }
    }
}
