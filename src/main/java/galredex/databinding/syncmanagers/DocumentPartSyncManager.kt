package galredex.databinding.syncmanagers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.dossier.product.ProductMiddleware
import galredex.databinding.responsehandlers.ListResponseHandler
import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.PagedListable
import galredex.models.ProductWithType
import galredex.models.documentpart.DocumentPartWithProductTypeName
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Simple Manager for retrieving and persisting DocumentParts with their given ProductType name.
 * PagedList-capable.
 */
class DocumentPartSyncManager(
    scope: CoroutineScope,
    persistenceProvider: PersistenceAndDeletionProvider<in DocumentPartWithProductTypeName>,
    pagedListable: PagedListable<DocumentPartWithProductTypeName>,
    private val context: Context,
    private val dossierId: Int
) : PagedListableSyncManager<DocumentPartWithProductTypeName>(
    scope, persistenceProvider, pagedListable
) {

     override var singleResponseHandler: ListResponseHandler<DocumentPartWithProductTypeName>

     init {
         // The handler exists only so this non-null property has a value, and it is disposed at
         // once so this placeholder never receives a response.
         singleResponseHandler = createSingleResponseHandler(1)
             .apply { dispose() }
     }

    /**
     * Each handler keeps the page number it was made for, and pagination is updated with that
     * page's item count. Parts are then grouped by productId with one Product request per group,
     * so parts with a null productId are never requested or saved.
     */
    override fun createSingleResponseHandler(pageNumber: Int) =
        ListResponseHandler(mutableNetworkState) { newData ->
            updatePaginationData(pageNumber, newData.size)
            /** Use the DocumentParts' productId and parent's ProductTypeName
             * to fetch their parent Products from the network.**/
            fetchProductsFromNetwork(newData)
        }

    /**Group all documentParts by their parent Product, then fetch each Product*/
    private fun fetchProductsFromNetwork(documentPartsWithProductTypeName: List<DocumentPartWithProductTypeName>) {
        /**Groups all received List of DocumentPartWithProductTypeName by their ProductId*/
        documentPartsWithProductTypeName.groupBy { it.productId }.forEach { (productId, documentParts) ->
            ProductWithTypeResponseHandler(documentParts).let { responseHandler ->
                /** Construct a product middleware
                 * */
                productId?.let { id ->
                    ProductMiddleware(context, dossierId).get(id, documentParts.first().productTypeName)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    .autoDispose(scope.asScopeProvider()).subscribe(responseHandler)
                }
            }
        }
    }

    /**Response handler for saving the fetched Product and its DocumentParts locally*/
    inner class ProductWithTypeResponseHandler(
        val documentPartsWithProductTypeName: List<DocumentPartWithProductTypeName>
    ) :
        SingleResponseHandler<ProductWithType>() {

        /**
         * Product fetches report into the same network state as the DocumentPart list.
         */
        override val networkState: MutableLiveData<NetworkState> = mutableNetworkState

        override fun onSuccess(t: ProductWithType) {
            // The response arrives on the main thread, so the inserts are moved into a coroutine.
            // Within it the Product is written before its DocumentParts.
            GlobalScope.launch {
                /**Save the Product to local database*/
                GalreDexOnRoute.db.productDao().insert(t.product)
                /**Save the DocumentParts to local database*/
                persistenceProvider.insertAll(
                    documentPartsWithProductTypeName
                )
            }
            // This runs right after launch returns, so it can run before both inserts have
            // finished.
            super.onSuccess(t)
        }
    }
}
