package galredex.db.persistence

import galredex.GalreDexOnRoute
import galredex.models.ProductWithType

class ProductWithTypePersistenceProvider:  DossierDataPersistenceProvider<ProductWithType> {
    private val productDao = GalreDexOnRoute.db.productDao()
    private val productTypeDao = GalreDexOnRoute.db.productTypeDao()

    override suspend fun insertAll(data: List<ProductWithType>) {
        data.forEach {
            insert(it)
        }
    }

    /**
     * The type row is written, bound to the product's dossier, before the product that refers to it.
     */
    override suspend fun insert(data: ProductWithType) {
        data.type.dossierId = data.dossierId
        productTypeDao.insert(data.type)
        productDao.insert(data.product)
    }

    /**
     * Only products are removed; product types stay.
     */
    override fun deleteAll(dossierId: Int) {
        productDao.deleteAll(dossierId)
    }
}
