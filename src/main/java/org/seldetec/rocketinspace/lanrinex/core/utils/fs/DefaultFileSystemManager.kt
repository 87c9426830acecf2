/*
 * Android implementation of document reading and writing, built on Activity Result launchers. Each
 * composable call registers a launcher and starts it from an effect. When the picker returns, the
 * result callback does the stream work and reports through the caller's callback. Content is
 * handled as UTF-8 text, in a single read or write.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.fs

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Reads and writes documents through the system document picker: the picker opens once, when the
 * call enters composition.
 */
class DefaultFileSystemManager(private val context: Context) : FileSystemManager {

    override val isSupported = true

    @Composable
    override fun readFromDisk(mimeType: String, callback: (String?) -> Unit) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val text = uri?.let {
                runCatching {
                    // A cancelled picker gives a null uri, and a stream that cannot be opened or
                    // read also gives null, so callback receives either the text or null.
                    context.contentResolver.openInputStream(it)?.use { stream -> stream.readBytes().decodeToString() }
                }.getOrNull()
            }
            callback(text)
        }
        // Because the key is Unit, the picker opens once each time the call enters composition.
        // Recompositions with new arguments do not open it again.
        LaunchedEffect(Unit) { launcher.launch(arrayOf(mimeType)) }
    }

    @Composable
    override fun writeToDisk(content: String, name: String, callback: (Boolean) -> Unit) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
            val written = uri != null && runCatching {
                // use returns Unit when the stream opens, so the comparison is true exactly then.
                // A null stream or any exception reports false.
                context.contentResolver.openOutputStream(uri)?.use { it.write(content.encodeToByteArray()) } != null
            }.getOrDefault(false)
            callback(written)
        }
        LaunchedEffect(Unit) { launcher.launch(name) }
    }
}
