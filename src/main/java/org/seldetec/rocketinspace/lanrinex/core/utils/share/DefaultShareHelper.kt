/*
 * Sends text or an image to other apps. It builds ACTION_SEND intents and routes both kinds
 * through one chooser helper.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/**
 * Opens the system share sheet. The chooser starts from the application context, so it needs a
 * new task.
 */
class DefaultShareHelper(private val context: Context) : ShareHelper {

    override val supportsShareImage = true

    /**
     * The url travels as EXTRA_TEXT, so any app that accepts shared text of mimeType can receive
     * it.
     */
    override fun share(url: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startChooser(intent)
    }

    /**
     * [path] is the Uri that the gallery returns; a File or a string is turned into one.
     */
    override fun shareImage(path: Any, mimeType: String) {
        val uri = when (path) {
            is Uri -> path
            is File -> Uri.fromFile(path)
            else -> Uri.parse(path.toString())
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // The receiving app may read the image only through this grant.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startChooser(intent)
    }

    private fun startChooser(intent: Intent) {
        val chooser = Intent.createChooser(intent, null).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The application context is used even when an Activity context was injected.
        context.applicationContext.startActivity(chooser)
    }
}
