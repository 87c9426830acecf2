/*
 * Binds MainMviModel to a provider, so each lookup builds a new MainViewModel instead of sharing
 * one.
 */
package org.seldetec.rocketinspace.lanrinex.di

import org.seldetec.rocketinspace.lanrinex.main.MainMviModel
import org.seldetec.rocketinspace.lanrinex.main.MainViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

val mainModule = DI.Module("MainModule") {
    bind<MainMviModel> { provider { MainViewModel() } }
}
