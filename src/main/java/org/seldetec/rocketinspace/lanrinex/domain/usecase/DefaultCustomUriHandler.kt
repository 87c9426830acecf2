/*
 * Routes each link to the in-app web view, a custom tab or the platform handler, based on the
 * settings read at each call.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

import androidx.compose.ui.platform.UriHandler
import org.seldetec.rocketinspace.lanrinex.core.navigation.MainRouter
import org.seldetec.rocketinspace.lanrinex.core.utils.url.CustomTabsHelper
import org.seldetec.rocketinspace.lanrinex.domain.data.UrlOpeningMode
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

/**
 * Opens links as the current settings' URL opening mode says; custom tabs fall back to the
 * given handler where no provider supports them.
 */
class DefaultCustomUriHandler(
    private val fallback: UriHandler,
    private val customTabsHelper: CustomTabsHelper,
    private val settingsRepository: SettingsRepository,
    private val mainRouter: MainRouter,
) : CustomUriHandler {
    override fun openUri(uri: String) {
        // Until settings are loaded, current is null, so links go to the fallback as they do in
        // External mode.
        val mode = settingsRepository.current.value?.urlOpeningMode ?: UrlOpeningMode.External
        when {
            mode == UrlOpeningMode.Internal -> mainRouter.openWebView(uri)
            // CustomTabs without a supporting provider, External, and any other mode all end at
            // the fallback.
            mode == UrlOpeningMode.CustomTabs && customTabsHelper.isSupported() -> customTabsHelper.handle(uri)
            else -> fallback.openUri(uri)
        }
    }
}
