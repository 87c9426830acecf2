/*
 * Seeds the anonymous account on the IO dispatcher. Any existing account makes the call a no-op.
 * Otherwise it creates the anonymous account and reads it back for its id. It then adds settings
 * when they are absent and marks the account active.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.seldetec.rocketinspace.lanrinex.domain.data.AccountModel
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

class DefaultSetupAccountUseCase(
    private val accountRepository: AccountRepository,
    private val settingsRepository: SettingsRepository,
) : SetupAccountUseCase {
    override suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // This early return makes repeat calls harmless once any account exists.
        if (accountRepository.getAll().isNotEmpty()) return@withContext

        // "-" is the account used when nobody is logged in
        accountRepository.create(AccountModel(remoteId = AccountModel.ANONYMOUS_REMOTE_ID))

        // Reading back supplies the stored id. If the lookup fails, no settings are created and
        // nothing is activated.
        val account = accountRepository.getBy(AccountModel.ANONYMOUS_REMOTE_ID) ?: return@withContext

        if (settingsRepository.get(account.id) == null) {
            settingsRepository.create(SettingsModel(0L, account.id))
        }

        accountRepository.setActive(account, true)
    }
}
