/*
 * Declares per-account settings storage with create, read, update and delete, plus a current value
 * exposed as a StateFlow that changeCurrent replaces, where null means none.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.flow.StateFlow
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel

interface SettingsRepository {
    fun changeCurrent(settings: SettingsModel?)
    suspend fun create(settings: SettingsModel)
    suspend fun delete(settings: SettingsModel)
    suspend fun get(accountId: Long): SettingsModel?
    val current: StateFlow<SettingsModel?>
    suspend fun update(settings: SettingsModel)
}
