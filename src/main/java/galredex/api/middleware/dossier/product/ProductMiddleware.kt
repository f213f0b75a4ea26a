/*
 * Reads a dossier's products: list fetches all of them with a fixed false flag, and get fetches
 * one by id and type; both return the response body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.ProductAPI
import galredex.lib.extensions.toInt
import galredex.lib.interfaces.Listable
import galredex.models.ProductWithType

import io.reactivex.Single

class ProductMiddleware(context: Context, private val dossierId: Int) : Listable<ProductWithType> {

    private val service =
        ServiceGenerator.createGalreDexService(ProductAPI::class.java, context)

    override fun list(): Single<List<ProductWithType>> {
        return service.list(dossierId, false.toInt()).map { it.body() }
    }

    /**
     * The argument order differs from this method's: the API takes the dossier id, the product
     * type, then the id.
     */
    fun get(id: Int, productType: String): Single<ProductWithType> {
        return service.get(dossierId, productType, id).map { it.body() }
    }
}
