/*
 * Parses a dossier JSON through the app's Gson and checks the last visit, read from the date
 * inside the nested object or null when that object is null.
 */
package galredex.lib.gson

import galredex.models.dossier.CustomerDossier
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Through the app's Gson, as the Retrofit converter reads a dossier.
 */
class CustomerDossierDeserializerTest {

    private fun dossier(lastVisited: String) = GSON.getGson().fromJson(
        """{"id": 44, "omschrijving": "Familie Jansen", "dossiertype": "Particulier", "status": "Slapend",
            "laatstbezocht": $lastVisited}""",
        CustomerDossier::class.java
    )

    @Test
    fun lastVisitReadFromItsDateAndNullWhenNeverVisited() {
        // Compared as millis, so the +02:00 offset in the input and the UTC expected value are one
        // instant.
        assertEquals(DateTime("2024-05-02T12:00:00Z").millis, dossier("""{"datum": "2024-05-02T14:00:00+02:00"}""").lastVisited?.millis)
        assertNull(dossier("null").lastVisited)
    }
}
