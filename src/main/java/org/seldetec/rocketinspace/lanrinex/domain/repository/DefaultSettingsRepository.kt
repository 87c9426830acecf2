/*
 * Stores per-account settings through SettingsDao and keeps the active settings in a state flow.
 * Reads turn SettingsEntity into SettingsModel, and writes go the other way, with appearance and
 * list options stored as ints. The DAO methods never touch current, so saving settings leaves
 * current unchanged unless the caller also calls changeCurrent.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.SettingsDao
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUIBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUiTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toInt
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.SettingsEntity
import org.seldetec.rocketinspace.lanrinex.domain.data.toInt
import org.seldetec.rocketinspace.lanrinex.domain.data.toItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.toUrlOpeningMode

class DefaultSettingsRepository(private val settingsDao: SettingsDao) : SettingsRepository {
	/**
	 * Starts as null, so collectors see null until changeCurrent supplies a value.
	 */
	override val current = MutableStateFlow<SettingsModel?>(null)

	/**
	 * The given settings replace the old value, and null clears it; a value equal to the current
	 * one does not notify collectors again.
	 */
	override fun changeCurrent(settings: SettingsModel?) = current.update { settings }

	/**
	 * Null when the DAO finds no row for the account.
	 */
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

/**
 * Turns the stored int columns back into UI and domain types, and must stay the inverse of
 * toEntity so that a saved model reads back unchanged.
 */
internal fun SettingsEntity.toModel() = SettingsModel(
	id = id,
	accountId = accountId,
	lang = lang,
	theme = theme.toUiTheme(),
	fontFamily = fontFamily.toUiFontFamily(),
	fontScale = fontScale.toUiFontScale(),
	dynamicColors = dynamicColors,
	customSeedColor = customSeedColor,
	defaultItemListType = defaultItemListType.toItemListType(),
	urlOpeningMode = urlOpeningMode.toUrlOpeningMode(),
	hideNavigationBarWhileScrolling = hideNavigationBarWhileScrolling,
	barTheme = barTheme.toUIBarTheme()
)

/**
 * Each int written here must be decodable by the matching conversion in toModel.
 */
internal fun SettingsModel.toEntity() = SettingsEntity(
	id = id,
	accountId = accountId,
	lang = lang,
	theme = theme.toInt(),
	fontFamily = fontFamily.toInt(),
	fontScale = fontScale.toInt(),
	dynamicColors = dynamicColors,
	customSeedColor = customSeedColor,
	defaultItemListType = defaultItemListType.toInt(),
	urlOpeningMode = urlOpeningMode.toInt(),
	hideNavigationBarWhileScrolling = hideNavigationBarWhileScrolling,
	barTheme = barTheme.toInt()
)
