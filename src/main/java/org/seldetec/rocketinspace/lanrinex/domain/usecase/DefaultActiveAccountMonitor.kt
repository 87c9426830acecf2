/*
 * Sets up the API node, auth and current settings on a background coroutine. start launches a job
 * that waits for the node flow's first value and then runs the anonymous setup. That setup picks a
 * node, clears auth and makes the anonymous account's settings current. The logged-in path only
 * resets the node and auth.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.seldetec.rocketinspace.lanrinex.domain.data.AccountModel
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

class DefaultActiveAccountMonitor(
    private val accountRepository: AccountRepository,
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val settingsRepository: SettingsRepository,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ActiveAccountMonitor {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    override fun start() {
        scope.launch {
            // Waits for the first node emission before setup reads node.value.
            apiConfigurationRepository.node.first()

            // process is only called with false here, so only the anonymous path runs.
            process(false)
        }
    }

    private suspend fun process(logged: Boolean) {
        when (logged) {
            false -> setupAnonymousUser()
            else -> setupLoggedUser()
        }
    }

    private suspend fun setupAnonymousUser() {
        // An empty current node falls back to defaultNode, and a non-empty one is written back
        // unchanged.
        val defaultNode = apiConfigurationRepository.node.value.ifEmpty { apiConfigurationRepository.defaultNode }

        apiConfigurationRepository.changeNode(defaultNode)
        apiConfigurationRepository.setAuth(null)

        // Returns early once the anonymous account's stored settings are made current. If the
        // account or its settings are missing, a default SettingsModel() becomes current instead.
        accountRepository.getBy(AccountModel.ANONYMOUS_REMOTE_ID)?.let { accountModel ->
            settingsRepository.get(accountModel.id)?.let {
                settingsRepository.changeCurrent(it)
                return
            }
        }

        settingsRepository.changeCurrent(SettingsModel())
    }

    private suspend fun setupLoggedUser() {
        val defaultNode = apiConfigurationRepository.node.value.ifEmpty { apiConfigurationRepository.defaultNode }

        apiConfigurationRepository.changeNode(defaultNode)
        apiConfigurationRepository.setAuth(null)
    }
}
