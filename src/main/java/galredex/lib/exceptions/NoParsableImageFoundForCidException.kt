/*
 * Carries the CID whose attachment was missing or not parsable as an image.
 */
package galredex.lib.exceptions

class NoParsableImageFoundForCidException(
    cid: String, message: String = "No attachment for found for CID or otherwise not parsable as image. CID: $cid"
) : RuntimeException(message)
