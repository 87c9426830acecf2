/*
 * Opens URLs in a Custom Tab through the browser package that CustomTabsClient reports, and caches
 * whether any such package exists.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.url

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

internal class DefaultCustomTabsHelper(private val context: Context) : CustomTabsHelper {

    /**
     * Computed once on first use, so later browser installs or removals do not change isSupported,
     * while packageName is queried again on every access.
     */
    private val packageAvailable: Boolean by lazy { !packageName.isNullOrEmpty() }
    private val packageName: String? get() = CustomTabsClient.getPackageName(context, emptyList())

    override fun isSupported(): Boolean = packageAvailable

    override fun handle(url: String) {
        val uri = Uri.parse(url)
        val intent = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setShowTitle(true)
            .build()
        intent.intent.apply {
            // Pins the intent to the reported package; a null result leaves it unpinned.
            `package` = packageName
            // The new-task flag lets launchUrl start an activity from a non-Activity context such
            // as the application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.launchUrl(context, uri)
    }
}
