/*
 * Lists a dossier's products grouped by product type, paged 15 at a time. Each type is paired with
 * its products to form one item. The inherited sync uses ProductMiddleware and
 * ProductWithTypePersistenceProvider for this dossier.
 */
package galredex.databinding.viewmodels.dossier

import android.app.Application

import androidx.paging.toLiveData

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.ProductMiddleware
import galredex.databinding.datasourcefactories.DataSourceFactory
import galredex.db.mixins.product.ProductTypeMixin
import galredex.db.persistence.ProductWithTypePersistenceProvider
import galredex.models.ProductWithType

class ProductListingViewModel(app: Application, dossierId: Int) : DossierDataViewModel<ProductWithType>(
    app,
    ProductWithTypePersistenceProvider(),
    ProductMiddleware(app, dossierId),
    dossierId
) {
    private val dossierId = dossierId
    private val productDao = GalreDexOnRoute.db.productDao()

    val data =
        DataSourceFactory {
            // One type query plus one product query per type, so a dossier with two types takes
            // three queries.
            GalreDexOnRoute.db.productTypeDao().list(dossierId).map { type ->
                val list = productDao.list(dossierId, type.id)
                ProductTypeMixin(type, list.toMutableList())
            }
        }.toLiveData(15)
}
