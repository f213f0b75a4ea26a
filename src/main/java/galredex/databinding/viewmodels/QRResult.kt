/*
 * Holds the environment URL and username read from a scanned QR code.
 */
package galredex.databinding.viewmodels

data class QRResult(
    val environmentUrl: String,
    val username: String
)
