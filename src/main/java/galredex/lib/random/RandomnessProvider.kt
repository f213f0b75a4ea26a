/*
 * Declares a source of random ints from "from" up to "until", implemented by Random.
 */
package galredex.lib.random

interface RandomnessProvider {
    fun getRandomInt(from: Int, until: Int) : Int
}
