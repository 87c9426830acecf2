// Stands in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks: an in-memory
// KeyStore of secret keys and an AES KeyGenerator taking KeyGenParameterSpec, enough for
// security-crypto's MasterKeys and EncryptedSharedPreferences (Tink's AndroidKeystoreKmsClient).
package stubs.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Registers the stand-in; call before the app first opens its encrypted preferences. One left by
 * another class loader (an earlier Robolectric sandbox) is replaced.
 */
fun install() {
    if (Security.getProvider(AndroidKeyStoreStandIn.NAME) !== AndroidKeyStoreStandIn) {
        Security.removeProvider(AndroidKeyStoreStandIn.NAME)
        Security.addProvider(AndroidKeyStoreStandIn)
    }
}

object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for AndroidKeyStore") {
    const val NAME = "AndroidKeyStore"

    /** Shared by every KeyStore instance, as the device keystore is. */
    private val secretKeys = ConcurrentHashMap<String, SecretKey>()

    init {
        putService(StandInService(this, "KeyStore", NAME) { Store() })
        putService(StandInService(this, "KeyGenerator", "AES") { AesGenerator() })
    }

    private class StandInService(provider: Provider, type: String, algorithm: String, val create: () -> Any) :
        Provider.Service(provider, type, algorithm, AndroidKeyStoreStandIn::class.java.name, null, null) {
        override fun newInstance(constructorParameter: Any?): Any = create()
    }

    private class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineContainsAlias(alias: String): Boolean = secretKeys.containsKey(alias)
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineIsKeyEntry(alias: String): Boolean = secretKeys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { secretKeys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(secretKeys.keys.toList())
        override fun engineSize(): Int = secretKeys.size
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Unlike the device keystore, which also holds private keys with their certificate
            // chains, this refuses any key that is not a secret key.
            secretKeys[alias] = key as? SecretKey ?: throw java.security.KeyStoreException("Only secret keys are kept")
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }

    /** Generates a plain AES key of the spec's size and keeps it under the spec's alias. */
    private class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec
                ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            this.random = random
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")

        override fun engineInit(keySize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")

        /**
         * Unlike on the device, the key is a plain JDK key whose material getEncoded returns, and
         * the spec's purposes, block modes and padding are never enforced on its use.
         */
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "Not initialized" }
            // The default JDK provider makes the key, so any Cipher "AES/GCM/NoPadding" accepts it
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // An unset size (-1) gives 256 bits here, where the device's AES generator defaults to
            // 128.
            generator.init(spec.keySize.takeIf { it > 0 } ?: 256, random ?: SecureRandom())
            return generator.generateKey().also { secretKeys[spec.keystoreAlias] = it }
        }
    }
}
