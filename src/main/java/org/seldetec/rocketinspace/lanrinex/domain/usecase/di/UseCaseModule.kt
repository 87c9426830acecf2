/*
 * Registers the account and link-handling use cases with Kodein, each built from repositories and
 * helpers resolved out of the same container. The monitor and setup use case are shared
 * singletons, while the URI handler is made per request around a fallback the caller supplies.
 * These bindings resolve only once the module is imported into a container.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase.di

import androidx.compose.ui.platform.UriHandler
import org.seldetec.rocketinspace.lanrinex.core.navigation.MainRouter
import org.seldetec.rocketinspace.lanrinex.core.utils.url.CustomTabsHelper
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.domain.usecase.ActiveAccountMonitor
import org.seldetec.rocketinspace.lanrinex.domain.usecase.CustomUriHandler
import org.seldetec.rocketinspace.lanrinex.domain.usecase.DefaultActiveAccountMonitor
import org.seldetec.rocketinspace.lanrinex.domain.usecase.DefaultCustomUriHandler
import org.seldetec.rocketinspace.lanrinex.domain.usecase.DefaultSetupAccountUseCase
import org.seldetec.rocketinspace.lanrinex.domain.usecase.SetupAccountUseCase
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance

val useCaseModule = DI.Module(name = "IdentityUseCaseModule") {
    // Created lazily on first retrieval and then reused, so every caller shares one monitor; its
    // three repositories are looked up at that moment.
    bindSingleton<ActiveAccountMonitor> {
        DefaultActiveAccountMonitor(
            instance<AccountRepository>(),
            instance<ApiConfigurationRepository>(),
            instance<SettingsRepository>()
        )
    }

    // Same singleton scope as the monitor, resolved from the same repository bindings.
    bindSingleton<SetupAccountUseCase> {
        DefaultSetupAccountUseCase(
            instance<AccountRepository>(),
            instance<SettingsRepository>()
        )
    }

    // A new handler per call, wrapping the given fallback handler
    bind<CustomUriHandler> {
        // The lambda's parameter type becomes the factory's argument type, so a retrieval must
        // pass a UriHandler; the helper, settings and router are looked up on each call.
        factory { fallback: UriHandler ->
            DefaultCustomUriHandler(
                fallback,
                instance<CustomTabsHelper>(),
                instance<SettingsRepository>(),
                instance<MainRouter>()
            )
        }
    }
}
