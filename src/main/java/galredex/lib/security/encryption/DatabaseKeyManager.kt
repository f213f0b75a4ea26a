/*
 * Returns a 64-byte database key, either by decrypting the copy kept by EnvironmentManager or,
 * when none is stored, by generating one with SecureRandom and storing it encrypted under the
 * "database_key" keystore entry.
 */
package galredex.lib.security.encryption

import android.content.Context
import galredex.lib.helpers.EnvironmentManager
import java.security.SecureRandom

object DatabaseKeyManager : KeyManager("database_key") {
    fun getKey(context: Context): ByteArray {
        val envManager = EnvironmentManager(context)

        val encryptedKey = envManager.encryptedDatabasePassword

        return if (encryptedKey != null) {
            decrypt(encryptedKey)
        } else {
            val newKey = generateKey()
            // The key is stored before it is returned, so the next call decrypts this same key
            // instead of generating another.
            storeKey(context, newKey)
            newKey
        }
    }

    private fun generateKey(): ByteArray {
        val random = SecureRandom()
        val keyLength = 64  // in bytes
        val newKey = ByteArray(keyLength)
        random.nextBytes(newKey)
        return newKey
    }

    private fun storeKey(context: Context, key: ByteArray) {
        val envManager = EnvironmentManager(context)
        envManager.encryptedDatabasePassword = encrypt(key)
    }
}
