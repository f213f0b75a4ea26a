/*
 * Holds two gender values, MALE and FEMALE, with no other data.
 */
package galredex.models

enum class Gender {
    MALE, FEMALE
}
