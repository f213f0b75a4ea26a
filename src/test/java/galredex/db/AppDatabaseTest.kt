/*
 * Each test points GalreDexOnRoute at the Robolectric application, opens its database through
 * Startup and closes it afterwards. Writes go through DAOs and persistence providers on
 * Dispatchers.IO. Reads come back through paged lists with loadAll or through LiveData with
 * awaitValue. The tests cover a customer's addresses after a later sync, a task with its invitees,
 * a product with its applicants and parts, and which tasks a dossier's date window lists.
 */
package galredex.db

import android.app.Application

import galredex.GalreDexOnRoute
import galredex.db.associations.CustomerAddressAssociation
import galredex.db.persistence.DossierDataPersistenceWrapper
import galredex.db.persistence.DossierTaskWithRelationsPersistenceProvider
import galredex.db.persistence.ProductWithTypePersistenceProvider
import galredex.db.relationholders.CapitalAndBankingWithRelations
import galredex.db.relationholders.TaskWithRelations
import galredex.models.Address
import galredex.models.Gender
import galredex.models.PhoneNumber
import galredex.models.Price
import galredex.models.ProductWithType
import galredex.models.User
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.PrivateCustomer
import galredex.models.dossier.CustomerDossier
import galredex.models.product.CapitalAndBankingPart
import galredex.models.product.Product
import galredex.models.product.ProductType
import galredex.models.task.Priority
import galredex.models.task.RemoteTask
import galredex.models.task.TaskType
import galredex.testing.Startup

import java.util.Currency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Stores what the dossier screens fetch and reads it back the way they show it, through the app's
 * own database as Database.getAppDatabase opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * All fixtures belong to this dossier unless a test passes another one.
     */
    private val dossierId = 42
    /**
     * The address ids 1 and 2 are the ones the customer-address links below refer to.
     */
    private val home = Address(1, "Dorpsstraat", "1", null, "1234AB", "Utrecht", "Nederland", "Woonadres")
    private val work = Address(2, "Kade", "9", "a", "5678CD", "Zwolle", "Nederland", "Werkadres")
    /**
     * jan is stored as a customer and also used as a product applicant, and is compared by equals
     * after being read back.
     */
    private val jan = PrivateCustomer(51, dossierId, "J.", null, "Jan", Gender.MALE, "van", "Dijk", "J. van Dijk",
        "Eerste persoon", null)

    @Before
    fun openDatabase() {
        val app = RuntimeEnvironment.getApplication()
        // The application is set before Startup.run; the tests then reach the database through
        // GalreDexOnRoute.db.
        GalreDexOnRoute.app = app
        Startup.run()
    }

    /**
     * Robolectric gives each test a new application, so the database opened for it is closed here.
     */
    @After
    fun closeDatabase() = GalreDexOnRoute.db.close()

    @Test
    fun dossierKeepsItsCustomersWithTheirLatestAddresses() {
        val db = GalreDexOnRoute.db
        // Writes and paged reads run on Dispatchers.IO, as Room refuses queries on the main thread
        // and loadAll must not run there.
        runBlocking(Dispatchers.IO) {
            db.customerDossierDao().insert(CustomerDossier(dossierId, home, "Familie Van Dijk", "Particulier", null, "Actief"))
            db.privateCustomerDao().insertAll(listOf(jan))
            db.businessCustomerDao().insert(BusinessCustomer(61, dossierId, "Van Dijk BV"))
            db.phoneNumberDao().deleteAllAndInsert(jan.id, listOf(PhoneNumber(7, null, "06 12345678", "Mobiel")))
            db.addressDao().insertAll(listOf(home, work))
            val links = db.customerAddressAssociationDao()
            // jan is linked to both addresses first; the next call lists only address 2, so
            // insertAllAndDeleteMissing must drop the link to address 1.
            links.insertAllAndDeleteMissing(listOf(CustomerAddressAssociation(jan.id, 1), CustomerAddressAssociation(jan.id, 2)))
            // A later sync no longer lists the home address: its link goes.
            links.insertAllAndDeleteMissing(listOf(CustomerAddressAssociation(jan.id, 2)))

            // The correspondence address stays home although jan's link to it is gone.
            assertEquals(home, db.customerDossierDao().getMaybe(dossierId).blockingGet().correspondenceAddress)
            val shown = db.privateCustomerDao().list(dossierId).loadAll().single()
            assertEquals("J. van Dijk", shown.customer.displayName)
            // Only work remains among jan's addresses, as the second sync left it.
            assertEquals(listOf(work), shown.addresses)
            assertEquals(listOf("06 12345678"), shown.phoneNumbers.map { it.displayName })
            assertEquals(jan, db.privateCustomerDao().getFirstPersonOfDossier(dossierId)?.customer)
            assertEquals("Van Dijk BV", db.businessCustomerDao().list(dossierId).loadAll().single().customer.name)
        }
    }

    @Test
    fun dossierTaskReadsBackAsTaskMixinWithItsInvitees() {
        // A fixed UTC start lets the time read back be compared once it is turned to the same
        // zone.
        val start = DateTime(2024, 5, 1, 9, 0, DateTimeZone.UTC)
        val task = RemoteTask(5, "Huisbezoek", start, start.plusHours(1), false, TaskType.APPOINTMENT, "Hypotheek",
            Priority.HIGH, 7)
        runBlocking(Dispatchers.IO) {
            // The provider is bound to the dossier; the RemoteTask is built without passing a
            // dossier id, yet it reads back with this one.
            DossierTaskWithRelationsPersistenceProvider(dossierId).insert(
                TaskWithRelations(task, user(7), user(7), listOf(user(8), user(9)), null, null, work)
            )
        }

        // This read stays outside the IO block: observeForever must run on the main thread, which
        // under Robolectric is the test thread.
        val mixin = GalreDexOnRoute.db.taskDao().get(5).awaitValue()
        assertEquals(dossierId, mixin.task.dossierId)
        // The stored time may read back in another zone, so it is turned to UTC before comparing.
        assertEquals(start, mixin.task.startDate.withZone(DateTimeZone.UTC))
        // The ids are sorted, so the check does not depend on the order the invitees come back in.
        assertEquals(listOf(8, 9), mixin.invitees.map { it.id }.sorted())
        assertEquals(7, mixin.owner?.id)
        assertEquals(work, mixin.location)
    }

    @Test
    fun productIsListedUnderItsTypeAndShownWithApplicantsAndParts() {
        val db = GalreDexOnRoute.db
        val part = CapitalAndBankingPart(70, 0, "Spaarrekening", "NL-001", Price(250.0, Currency.getInstance("EUR")),
            12, null, "NL00BANK0123456789")
        runBlocking(Dispatchers.IO) {
            ProductWithTypePersistenceProvider().insert(ProductWithType(
                Product(12, dossierId, ProductType.CAPITAL_AND_BANKING_TYPE_ID, "Sparen", "Actief", "Bank", null, false),
                ProductType(ProductType.CAPITAL_AND_BANKING_TYPE_ID, "Vermogen en bancair")
            ))
            // jan as applicant and the part are stored as relations of product 12.
            db.capitalAndBankingDao().insertWithRelations(CapitalAndBankingWithRelations(12, listOf(jan), listOf(part)))
            // The relations tab then replaces the dossier's customers; the product keeps its applicant.
            DossierDataPersistenceWrapper(db.privateCustomerDao(), dossierId).deleteAllAndInsert(listOf(jan))

            // single() holds because only the capital-and-banking type has a product in this
            // dossier.
            val type = db.productTypeDao().list(dossierId).loadAll().single()
            assertEquals(listOf(12), db.productDao().list(dossierId, type.id).map { it.id })
        }

        val mixin = db.capitalAndBankingDao().get(12).awaitValue()
        // jan is still the applicant after the dossier's customer rows were replaced.
        assertEquals(listOf(jan), mixin.applicants)
        assertEquals(listOf(part), mixin.parts)
        assertEquals(12, mixin.parts.single().productId)
    }

    @Test
    fun dossierTaskListKeepsToItsWindowAndOpenTasks() {
        val may = LocalDate(2024, 5, 1)
        // Each task runs from 09:00 to 10:00 UTC on the given day and belongs to dossier 42 unless
        // told otherwise.
        fun task(id: Int, day: LocalDate, finished: Boolean = false, dossier: Int = dossierId) =
            TaskWithRelations(
                RemoteTask(id, "Taak $id", day.toDateTimeAtStartOfDay(DateTimeZone.UTC).plusHours(9),
                    day.toDateTimeAtStartOfDay(DateTimeZone.UTC).plusHours(10), finished, TaskType.CALL, null,
                    Priority.MEDIUM, 7, dossierId = dossier),
                null, null, null, null, null, null
            )
        runBlocking(Dispatchers.IO) {
            val tasks = GalreDexOnRoute.db.taskDao()
            // Task 2 falls on the first day and task 1 20 days in. Task 3 falls on the end day,
            // task 4 is finished, and task 5 is in dossier 43.
            listOf(task(1, may.plusDays(20)), task(2, may), task(3, may.plusMonths(1)), task(4, may.plusDays(3), true),
                task(5, may.plusDays(3), dossier = 43)).forEach { tasks.insertWithRelations(it) }

            // The listing comes back as 2 before 1, both inside the window, in the order of their
            // days.
            val listed = tasks.listForDossier(dossierId, may, may.plusMonths(1), false).loadAll()
            // The first day counts, the end day does not; finished tasks and other dossiers stay out.
            assertEquals(listOf(2, 1), listed.map { it.id })
        }
    }

    /**
     * The users differ only by id and name, which is enough for the owner and invitee checks.
     */
    private fun user(id: Int) = User(id, "A.", null, "Anna", Gender.FEMALE, null, "Adviseur $id", null, "A. Adviseur $id")
}
