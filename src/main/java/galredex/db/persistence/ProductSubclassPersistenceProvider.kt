package galredex.db.persistence

import galredex.GalreDexOnRoute
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Product
import galredex.models.product.ProductPart
import io.reactivex.schedulers.Schedulers

/**
 * Describes a [PersistenceProvider] for products with extra relations ("parts") and a customer.
 * Parts are inserted using a [ProductPartPersistenceProvider], customers into the [PrivateCustomer] or [BusinessCustomer] DAO.
 */
interface ProductSubclassPersistenceProvider<T, RelationsType: ProductWithRelations<out ProductPart>> : PersistenceProvider<T> {
    val partDao: ProductPartPersistenceProvider<out ProductPart>

    /**
     * Blocks the calling thread until the product row is loaded, even when called from a
     * coroutine.
     */
    fun getProductBlocking(productId: Int): Product {
        return GalreDexOnRoute.db.productDao().getSingle(productId).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).blockingGet()
    }

    suspend fun insertCustomer(productId: Int, customer: Customer) {
        val businessCustomerDao = GalreDexOnRoute.db.businessCustomerDao()
        val privateCustomerDao = GalreDexOnRoute.db.privateCustomerDao()
        // The customer takes the product's dossierId, so this must run before either insert.
        customer.dossierId = getProductBlocking(productId).dossierId

        // Customers of any other subclass are not inserted, though their dossierId is still
        // overwritten.
        when (customer) {
            // If we're adding a PrivateCustomer, insert it into the PrivateCustomerDao.
            is PrivateCustomer -> privateCustomerDao.insert(customer)
            // If we're adding a BusinessCustomer, insert it into the BusinessCustomerDao.
            is BusinessCustomer -> businessCustomerDao.insert(customer)
        }
    }

    suspend fun insertWithRelations(productWithRelations: RelationsType) {
        // Null parts count as empty, so the product's stored parts are deleted and none are
        // inserted.
        // Each DAO's part DAO stores exactly the part type of its relations.
        (partDao as ProductPartPersistenceProvider<ProductPart>).deleteAllAndInsert(productWithRelations.id, productWithRelations.parts?: emptyList())
    }
}
