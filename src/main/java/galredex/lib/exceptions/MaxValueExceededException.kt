/*
 * Reports free space as maxValue minus occupiedValue; for example, max 10 and occupied 4 shows 6.
 */
package galredex.lib.exceptions

class MaxValueExceededException(
    val maxValue: Int,
    occupiedValue: Int,
    requestedValue: Int,
    message: String = "Requested size $requestedValue the free space ${maxValue - occupiedValue} of the total $maxValue"
) : IllegalArgumentException(message)
