/*
 * Personal fields shared by users and private customers; only initials and surname are non-null.
 */
package galredex.models.customer

import galredex.models.Gender

import org.joda.time.DateTime

interface Person {
    val initials: String
    val title: String?
    val firstName: String?
    val surname: String
    val surnamePrefix: String?
    val gender: Gender?
    val dateOfBirth: DateTime?
    val displayName: String?
}
