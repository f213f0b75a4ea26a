/*
 * Registers a security provider named AndroidKeyStore that supplies a key store and an AES key
 * generator, both backed by one in-memory map from alias to key. Generating a key through a
 * KeyGenParameterSpec stores it under the spec's alias, and the key store reads, lists and deletes
 * entries in the same map. No certificates are kept. install() must run before any code asks for
 * the provider.
 */
package galredex.testing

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
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore", which Robolectric lacks: AES keys generated under
 * an alias and kept in memory, enough for EncryptedSharedPreferences and the database key.
 */
object FakeAndroidKeyStore {

    /**
     * Held by the object itself, so every generator and store instance shares it.
     */
    private val keys = mutableMapOf<String, Key>()

    fun install() {
        // Adds the provider only once; a second call finds it registered and does nothing.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore") {
                init {
                    // The JCA builds these classes by name through reflection, which is why they
                    // are nested classes with no-argument constructors.
                    put("KeyStore.AndroidKeyStore", Store::class.java.name)
                    put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
                }
            })
        }
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private val delegate = KeyGenerator.getInstance("AES", "SunJCE")
        private lateinit var alias: String

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted; any other spec fails the cast.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // An unset or non-positive size falls back to 256 bits.
            delegate.init(spec.keySize.takeIf { it > 0 } ?: 256)
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * A new key replaces any earlier key under the same alias.
         */
        override fun engineGenerateKey(): SecretKey = delegate.generateKey().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        /**
         * Nothing is loaded or saved, because the map is the only storage.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }
}
