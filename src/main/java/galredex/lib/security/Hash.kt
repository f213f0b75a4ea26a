/*
 * Hashes a string with SHA-256 and returns the digest as 64 lowercase hex characters.
 */
package galredex.lib.security

import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

object Hash {
    fun sha256Hex(data: String): String {
        return String(Hex.encodeHex(DigestUtils.sha256(data)))
    }
}
