package org.seldetec.rocketinspace.lanrinex.domain.repository.di

import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.kodein.di.instance

// Resolved from the root DI container on every access.
fun getSettingsRepository(): SettingsRepository {
    // This Kodein delegate is lazy; the container lookup happens when res is read.
    val res: SettingsRepository by RootDI.di.instance()
    return res
}
