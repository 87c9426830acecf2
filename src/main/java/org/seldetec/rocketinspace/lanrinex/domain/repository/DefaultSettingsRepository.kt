package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.SettingsDao
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel

class DefaultSettingsRepository(private val settingsDao: SettingsDao) : SettingsRepository {
	/**
	 * Kept in memory only and null until changeCurrent is called. Changing it does not write to
	 * the DAO.
	 */
	override val current = MutableStateFlow<SettingsModel?>(null)

	override fun changeCurrent(settings: SettingsModel?) = current.update { settings }

	override suspend fun get(accountId: Long): SettingsModel? =
		settingsDao.getBy(accountId = accountId)?.toModel()

	override suspend fun create(settings: SettingsModel) {
		settingsDao.insert(settings.toEntity())
	}

	override suspend fun update(settings: SettingsModel) {
		settingsDao.update(settings.toEntity())
	}

	override suspend fun delete(settings: SettingsModel) {
		settingsDao.delete(settings.toEntity())
	}
}
