package org.seldetec.rocketinspace.lanrinex.domain.data

/**
 * SettingsModel uses External when no mode is given.
 */
enum class UrlOpeningMode {
    Internal,
    External,
    CustomTabs
}
