/*
 * Wraps one AES key held in the Android Keystore under secretKeyName and uses it to encrypt and
 * decrypt byte arrays for subclasses. Construction loads the keystore and creates the key only
 * when no usable entry exists. Both directions use AES/CBC/PKCS7Padding with the same fixed IV, so
 * a ciphertext decrypts without storing an IV beside it.
 */
package galredex.lib.security.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

open class KeyManager(
    private val secretKeyName: String = "default") {

    companion object {
        private const val BLOCK_MODE = "CBC"
        private const val PADDING = "PKCS7Padding"
    }

    /**
     * The keystore must be loaded before any lookup, and this provider takes no input stream.
     */
    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    private val ivSpec = IvParameterSpec(ByteArray(16))  // 16 bytes of zeros

    init {
        initKeyStore()
    }

    private fun initKeyStore() {
        if (getSecretKey() != null)
            return

        // Randomized encryption is turned off so that the keystore accepts the caller-supplied IV
        // passed to cipher.init in encrypt.
        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(secretKeyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(BLOCK_MODE)
            .setEncryptionPaddings(PADDING)
            .setRandomizedEncryptionRequired(false)
            .build()

        generateSecretKey(parameterSpec)
    }

    private fun getSecretKey() : SecretKey? {
        return try {
            // A missing entry, a key that is not a SecretKey, or an unrecoverable key all yield
            // null, which makes initKeyStore generate a new key.
            keyStore.getKey(secretKeyName, null) as? SecretKey
        } catch (e: UnrecoverableKeyException) {
            null
        }
    }

    private fun generateSecretKey(keyGenParameterSpec: KeyGenParameterSpec) {
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES
        )

        keyGenerator.init(keyGenParameterSpec)
        // The keystore keeps the generated key under the alias, so the returned value is not
        // needed here.
        keyGenerator.generateKey()
    }

    protected fun encrypt(byteArray: ByteArray) : ByteArray {
        val cipher = getCipher()
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), ivSpec)

        return cipher.doFinal(byteArray)
    }

    protected fun decrypt(message: ByteArray) : ByteArray {
        val cipher = getCipher()
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), ivSpec)

        return cipher.doFinal(message)
    }

    private fun getCipher() : Cipher {
        val transformation = "AES/$BLOCK_MODE/$PADDING"
        return Cipher.getInstance(transformation)
    }
}
