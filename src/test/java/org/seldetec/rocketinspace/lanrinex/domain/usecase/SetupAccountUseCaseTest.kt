/*
 * Checks that SetupAccountUseCase, taken from RootDI and invoked as a function, leaves an existing
 * account alone. With one remote account already created, it adds no anonymous account and writes
 * no settings for that account.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.data.AccountModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class SetupAccountUseCaseTest {
    @Test
    fun setsUpTheAnonymousAccountOnlyWhenThereIsNoAccount() = runBlocking {
        val accounts = RootDI.di.direct.instance<AccountRepository>()
        val settings = RootDI.di.direct.instance<SettingsRepository>()
        accounts.create(AccountModel(remoteId = "someone"))
        RootDI.di.direct.instance<SetupAccountUseCase>()()
        // single() throws if the use case added a second account, which fails the test.
        val only = accounts.getAll().single()
        assertEquals("someone", only.remoteId)
        assertEquals(null, settings.get(only.id))
    }
}
