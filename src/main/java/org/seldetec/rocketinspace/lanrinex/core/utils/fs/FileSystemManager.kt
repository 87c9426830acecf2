/*
 * Contract for letting the user load or save a text document. Both operations are composables, so
 * they must be called from composition.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.fs

import androidx.compose.runtime.Composable

interface FileSystemManager {

    /**
     * Whether this platform offers the two operations; DefaultFileSystemManager always answers
     * true.
     */
    val isSupported: Boolean

    /**
     * Lets the user pick a document of [mimeType] and passes its text to [callback], or null if
     * nothing was picked or it could not be read.
     */
    @Composable
    fun readFromDisk(mimeType: String, callback: (String?) -> Unit)

    /**
     * Lets the user choose where to save [content] (suggested file [name]) and reports whether it
     * was written.
     */
    @Composable
    fun writeToDisk(content: String, name: String, callback: (Boolean) -> Unit)
}
