/*
 * Builds the app's root UI and wires the shared services into it. Each non-null settings emission
 * is applied to language, theme, font and seed colour. After that, account setup runs and the
 * active-account monitor starts. The same settings flow is read as state to choose dynamic colours
 * and bar theme for AppTheme. Inside that theme, URI handling, font scale and strings wrap a
 * Navigator rooted at MainScreen, whose navigator is handed to the coordinator.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.SlideTransition
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.di.getThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.AppTheme
import org.seldetec.rocketinspace.lanrinex.core.l10n.ProvideStrings
import org.seldetec.rocketinspace.lanrinex.core.l10n.di.getL10nManager
import org.seldetec.rocketinspace.lanrinex.core.navigation.VoyagerNavigator
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.domain.repository.di.getSettingsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.ProvideCustomFontScale
import org.seldetec.rocketinspace.lanrinex.domain.usecase.ProvideCustomUriHandler
import org.seldetec.rocketinspace.lanrinex.domain.usecase.di.getActiveAccountMonitor
import org.seldetec.rocketinspace.lanrinex.domain.usecase.di.getSetupAccountUseCase
import org.seldetec.rocketinspace.lanrinex.main.MainScreen

@Composable
fun App(onLoadingFinished: (() -> Unit)? = null) {
	// remember keeps one instance of each service across recompositions, so the effects keyed on
	// them are not restarted.
	val navigationCoordinator = remember { getNavigationCoordinator() }

	val monitor = remember { getActiveAccountMonitor() }
	val l10nManager = remember { getL10nManager() }
	val themeRepository = remember { getThemeRepository() }
	val settingsRepo = remember { getSettingsRepository() }
	val setupAccountUseCase = remember { getSetupAccountUseCase() }

	LaunchedEffect(settingsRepo) {
		// onLoadingFinished fires once, on the first non-null settings, so null emissions before
		// the row exists do not end loading.
		var isFirstEmission = true
		// launchIn starts collecting without suspending, so setup and monitor start below run
		// while settings keep being applied.
		settingsRepo.current.onEach { model ->
			if (model != null) {
				l10nManager.changeLanguage(model.lang)
				themeRepository.changeTheme(model.theme)
				themeRepository.changeFontFamily(model.fontFamily)
				themeRepository.changeFontScale(model.fontScale)
				// The stored seed value is wrapped in a Color, and null is passed through as null.
				themeRepository.changeCustomSeedColor(model.customSeedColor?.let { Color(it) })

				if (isFirstEmission) {
					isFirstEmission = false
					onLoadingFinished?.invoke()
				}
			}
		}.launchIn(this)

		// The first run's account and settings row exist before the monitor loads them, or the
		// choices made in that run would go to settings with no row.
		setupAccountUseCase()
		monitor.start()
	}

	// States retrieved from repositories in composition
	val currentSettings by settingsRepo.current.collectAsState()
	val lang by l10nManager.lang.collectAsState()
	// Until settings emit a non-null model, dynamic colours stay off and bars transparent.
	val dynamicColors = currentSettings?.dynamicColors ?: false
	val barTheme = currentSettings?.barTheme ?: UiBarTheme.Transparent

	AppTheme(
		dynamicColors,
		barTheme
	) {
		ProvideCustomUriHandler {
			ProvideCustomFontScale {
				ProvideStrings(lang = lang) {
					Navigator(
						screen = MainScreen(),
						content = { navigator ->
							LaunchedEffect(navigationCoordinator) {
								// The coordinator receives a wrapper around this navigator,
								// registered when the content first composes rather than on each
								// recomposition.
								navigationCoordinator.setRootNavigator(VoyagerNavigator(navigator))
							}
							SlideTransition(
								navigator = navigator,
								animationSpec = tween(
									durationMillis = 250,
									easing = FastOutSlowInEasing
								)
							)
						}
					)
				}
			}
		}
	}
}
