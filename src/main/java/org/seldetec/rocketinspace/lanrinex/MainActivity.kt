/*
 * Android entry activity that keeps the splash screen up until App reports that loading has
 * finished, then routes the system back button through the navigation coordinator. Back from a
 * non-home section returns to Home. Back on Home shows an exit message, and while that message is
 * visible a second callback takes over, so the next back press closes the activity.
 */
package org.seldetec.rocketinspace.lanrinex

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        var loadingFinished = false
        // installSplashScreen comes before super.onCreate, as the splash library requires; the
        // condition is checked until the lambda passed to App sets loadingFinished.
        installSplashScreen().setKeepOnScreenCondition { !loadingFinished }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val navigationCoordinator = getNavigationCoordinator()

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null canGoBackCallback counts as permission to go back; when it returns false,
                // the press is ignored.
                val navigationAllowed = navigationCoordinator.canGoBackCallback?.invoke() ?: true
                if (!navigationAllowed) return

                val isOnRootScreen = navigationCoordinator.currentSection.value == BottomNavigationSection.Home
                if (isOnRootScreen) {
                    if (!navigationCoordinator.exitMessageVisible.value) {
                        navigationCoordinator.setExitMessageVisible(true)
                    }
                } else {
                    navigationCoordinator.setCurrentSection(BottomNavigationSection.Home)
                }
            }
        }
        val finishBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                navigationCoordinator.setExitMessageVisible(false)
                finish()
            }
        }

        // Keeps exactly one of the two callbacks enabled, switched by the exit-message flow;
        // collection runs in lifecycleScope, so it stops when the activity is destroyed.
        navigationCoordinator.exitMessageVisible.onEach {
            backPressedCallback.isEnabled = !it
            finishBackPressedCallback.isEnabled = it
        }.launchIn(lifecycleScope)

        onBackPressedDispatcher.addCallback(backPressedCallback)
        onBackPressedDispatcher.addCallback(finishBackPressedCallback)

        setContent {
            App(
                onLoadingFinished = { loadingFinished = true }
            )
        }
    }
}

@Preview
@Composable
fun AppAndroidPreview() {
    App()
}
