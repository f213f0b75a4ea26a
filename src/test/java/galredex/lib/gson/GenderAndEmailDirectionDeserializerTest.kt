/*
 * Parses users and e-mails through the app's Gson to check two field mappings. Gender accepts
 * Dutch words or their initials, reads blank or null as no gender and throws
 * InvalidGenderException otherwise. Direction accepts IN, OUT or uit, and any other value throws
 * JsonParseException.
 */
package galredex.lib.gson

import com.google.gson.JsonParseException
import galredex.lib.exceptions.InvalidGenderException
import galredex.models.Gender
import galredex.models.User
import galredex.models.email.DossierEmail
import galredex.models.email.EmailDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Through the app's Gson, on the models that carry the two fields, as the Retrofit converter reads
 * a response.
 */
class GenderAndEmailDirectionDeserializerTest {

    private val gson = GSON.getGson()

    /**
     * The gender value is inserted raw, so callers pass quoted text or the bare word null.
     */
    private fun user(gender: String) = gson.fromJson(
        """{"id": 7, "initialen": "J.", "achternaam": "Dijk", "weergavenaam": "J. Dijk", "geslacht": $gender}""",
        User::class.java
    )

    private fun email(direction: String) = gson.fromJson(
        """{"id": 900, "onderwerp": "Offerte", "ontvangstdatum": "2024-05-02T14:00:00+02:00",
            "verzenddatum": "2024-05-02T13:59:00+02:00", "gelezen": false, "richting": $direction}""",
        DossierEmail::class.java
    )

    @Test
    fun genderFromDutchWordsOrInitialsBlankAsUnknownOtherwiseRejected() {
        assertEquals(Gender.FEMALE, user("\"Vrouw\"").gender)
        assertEquals(Gender.MALE, user("\"m\"").gender)
        // An empty string is read as no gender, as is JSON null below.
        assertNull(user("\"\"").gender)
        assertNull(user("null").gender)
        assertThrows(InvalidGenderException::class.java) { user("\"onbekend\"") }
    }

    @Test
    fun emailDirectionInOrOutInEitherLanguageOtherwiseRejected() {
        assertEquals(EmailDirection.IN, email("\"IN\"").direction)
        // Both the Dutch and the English word for outgoing map to OUT.
        assertEquals(EmailDirection.OUT, email("\"uit\"").direction)
        assertEquals(EmailDirection.OUT, email("\"OUT\"").direction)
        assertThrows(JsonParseException::class.java) { email("\"intern\"") }
    }
}
