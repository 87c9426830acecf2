/*
 * Asks the package manager for this app's own package info and returns its version name, with a
 * null name turned into an empty string.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.appinfo

import android.content.Context

class DefaultAppInfoRepository(private val context: Context) : AppInfoRepository {
    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
