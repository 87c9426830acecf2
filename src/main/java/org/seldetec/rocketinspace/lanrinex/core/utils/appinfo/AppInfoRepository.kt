/*
 * Contract for reading the version name of the installed app.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.appinfo

interface AppInfoRepository {
    /**
     * The installed version name, as the package manager reports it (empty when it has none).
     */
    fun getVersionName(): String
}
