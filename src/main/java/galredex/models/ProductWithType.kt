/*
 * Pairs a product with its type for the API, and exposes the product's dossier id as its own, so
 * setting it writes through.
 */
package galredex.models

import com.google.gson.annotations.Expose

import galredex.api.responses.RemoteEntity
import galredex.models.dossier.DossierData
import galredex.models.product.Product
import galredex.models.product.ProductType

class ProductWithType(
    @Expose val product: Product,
    @Expose val type: ProductType
) : RemoteEntity, DossierData {

    override var dossierId: Int
        get() = product.dossierId
        set(value) { product.dossierId = value }
}
