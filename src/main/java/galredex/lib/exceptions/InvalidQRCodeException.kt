/*
 * Signals a QR code lacking a username or domain.
 */
package galredex.lib.exceptions

class InvalidQRCodeException(message: String = "No username or domain found in QR code") : RuntimeException(message)
