/*
 * Opens an encrypted shared-preferences file, tied to a master key held in the Android keystore,
 * and exposes it to the settings layer.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.provider

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SharedPreferencesProvider(context: Context) {
    companion object {
        private const val PREFERENCES_NAME = "secret_shared_prefs"
    }

    private val masterKeyAlias: String

    val sharedPreferences: SharedPreferences

    init {
        // Reuses the existing key on later runs, so data written before stays readable.
        masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // SIV is deterministic, so a given key name always encrypts the same way and lookups by
        // key work.
        sharedPreferences = EncryptedSharedPreferences.create(
            /* fileName = */ PREFERENCES_NAME,
            /* masterKeyAlias = */ masterKeyAlias,
            /* context = */ context,
            /* prefKeyEncryptionScheme = */
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            /* prefValueEncryptionScheme = */
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
