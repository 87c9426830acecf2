/*
 * Contract for sharing a URL or plain text, and an image whose availability supportsShareImage
 * reports.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.share

interface ShareHelper {

    val supportsShareImage: Boolean

    fun share(url: String, mimeType: String = "text/plain")

    fun shareImage(path: Any, mimeType: String = "image/*")
}
