/*
 * Wraps the use-case bindings as plain functions that resolve them from the RootDI container.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase.di

import androidx.compose.ui.platform.UriHandler
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.usecase.ActiveAccountMonitor
import org.seldetec.rocketinspace.lanrinex.domain.usecase.CustomUriHandler
import org.seldetec.rocketinspace.lanrinex.domain.usecase.SetupAccountUseCase
import org.kodein.di.instance

fun getActiveAccountMonitor(): ActiveAccountMonitor {
    // The delegate is lazy; returning it forces resolution, so a missing binding throws here.
    val res: ActiveAccountMonitor by RootDI.di.instance()
    return res
}

fun getSetupAccountUseCase(): SetupAccountUseCase {
    val res: SetupAccountUseCase by RootDI.di.instance()
    return res
}

fun getCustomUriHandler(fallback: UriHandler): CustomUriHandler {
    // The fallback becomes the factory argument, so each call yields a new handler wrapping it.
    val res: CustomUriHandler by RootDI.di.instance(arg = fallback)
    return res
}
