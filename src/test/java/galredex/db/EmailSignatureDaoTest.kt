/*
 * Opens the unauthenticated database for the Robolectric application and closes it after the test.
 * The test inserts two signatures without ids and checks that they get different ids and the
 * expected list order. It then rewrites one by its id, deletes the other and reads the single
 * result back.
 */
package galredex.db

import android.app.Application

import galredex.GalreDexOnRoute
import galredex.models.email.EmailSignature
import galredex.testing.FakeAndroidKeyStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings' signature list, through UnauthenticatedDatabase as Database opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailSignatureDaoTest {
    /**
     * The database is built with the test object, so each test uses one tied to its own
     * application.
     */
    private val database = RuntimeEnvironment.getApplication().let {
        // Each signature read asks EnvironmentManager's encrypted preferences for the default id.
        FakeAndroidKeyStore.install()
        GalreDexOnRoute.app = it
        Database.getUnauthenticatedDatabase(it)
    }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun newSignaturesGetTheirOwnIdAndEditsAndDeletesApplyToOneSignature() = runBlocking(Dispatchers.IO) {
        val dao = database.emailSignatureDao()
        // The row id comes back as a Long and is narrowed to the Int id that the DAO methods take.
        val regards = dao.insertAndGetId(EmailSignature(body = "Met vriendelijke groet", isDefault = false)).toInt()
        val greetings = dao.insertAndGetId(EmailSignature(body = "Groeten", isDefault = false)).toInt()
        assertNotEquals(regards, greetings)
        assertEquals(listOf("Groeten", "Met vriendelijke groet"), dao.list().loadAll().map { it.body })

        // Inserting with an existing id replaces that signature's body; the later check relies on
        // this.
        dao.insert(EmailSignature(greetings, "Hartelijke groeten", false))
        dao.delete(regards)

        // Only greetings remains, under its own id, with the edited body.
        assertEquals(listOf(greetings to "Hartelijke groeten"), dao.list().loadAll().map { it.id to it.body })
    }
}
