/*
 * Supplies random strings drawn from 62 letters and digits, and random ints in a half-open range,
 * both from Kotlin's default generator.
 */
package galredex.lib.random

object Random : RandomnessProvider {
    private val ALPHANUMERIC_CHARACTERS: List<Char> = ('A'..'Z') + ('a'..'z') + ('0' .. '9')

    fun getRandomAlphanumericString(length: Int): String {
        return (1..length)
            .map { ALPHANUMERIC_CHARACTERS.random() }
            .joinToString("")
    }

    override fun getRandomInt(from: Int, until: Int): Int {
        return kotlin.random.Random.nextInt(from, until)
    }
}
