/*
 * Reads one service as LiveData and saves a service together with its applicant customers. Saving
 * writes the service row first, then each applicant through insertCustomer and one
 * service–customer association row per applicant, and last runs the provider's default
 * insertWithRelations for the remaining relations.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import galredex.GalreDexOnRoute
import galredex.db.associations.ServiceCustomerAssociation
import galredex.db.mixins.product.ServiceMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.ServiceWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.customer.Customer
import galredex.models.product.Service

@Dao
abstract class ServiceDao : ProductSubclassPersistenceProvider<Service, ServiceWithRelations>,
        LiveDataSource<ServiceMixin> {

    /**
     * Resolved once from the app-wide database when this DAO is created.
     */
    override val partDao: ServicePartDao = GalreDexOnRoute.db.servicePartDao()

    @Query("SELECT * FROM service WHERE id=:id LIMIT 1")
    abstract fun getService(id: Int): LiveData<ServiceMixin>

    /**
     * Satisfies LiveDataSource by delegating to the Room query. The query's LIMIT 1 means at most
     * one row is emitted.
     */
    override fun get(id: Int): LiveData<ServiceMixin> {
        return getService(id)
    }

    /**
     * ServiceWithRelations is passed where a Service is expected, so it is itself a Service. The
     * super qualifier calls the provider interface's default implementation after the
     * service-specific steps.
     */
    override suspend fun insertWithRelations(relations: ServiceWithRelations) {
        insert(relations)
        insertCustomerRelations(relations, relations.applicants)
        super<ProductSubclassPersistenceProvider>.insertWithRelations(relations)
    }

    private suspend fun insertCustomerRelations(service: Service, customers: List<Customer>) {
        val serviceCustomerAssociationDao = GalreDexOnRoute.db.serviceCustomerAssociationDao()
        // Each applicant is inserted before its association is built. An empty applicant list
        // still passes an empty association list on.
        val serviceCustomerAssociations = customers.map {
            insertCustomer(service.id, it)
            ServiceCustomerAssociation(
                serviceId = service.id,
                customerId = it.id
            )
        }
        serviceCustomerAssociationDao.insertAllAndDeleteMissing(serviceCustomerAssociations)
    }
}
