/*
 * Loads every item of a paged remote list in at most two requests, which subclasses supply through
 * listRemotePagedList. The first request asks for a page of listPageSize items. If the response
 * names a last page, the second request asks for listPageSize times that page number at once.
 * Otherwise the first page is the whole result.
 */
package galredex.api.middleware

import galredex.api.RemotePagedList

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

abstract class RemotePagedListEmitter<T>(private val listPageSize: Int) {

    fun listAllItems(): Single<List<T>> =
        Single.create<List<T>> { emitter ->
            listRemotePagedList(listPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = emitter::onError,
                    onSuccess = { response -> handleRemotePagedListResponse(response, emitter) }
                )
        }

    internal fun handleRemotePagedListResponse(
        response: Response<RemotePagedList<T>>,
        emitter: SingleEmitter<List<T>>
    ) {
        // A missing body fails the Single with the HTTP code in the message.
        val list = response.body()
        if (list == null) {
            emitter.onError(emptyBodyError(response))
            return
        }

        val lastPageNumber = list.lastPage

        if (lastPageNumber != null) {
            emitAllItems(emitter, lastPageNumber)
        } else {
            // With no last page, the first page is the whole result.
            emitter.onSuccess(list)
        }
    }

    // Requests a single page large enough to hold the items of every page
    private fun emitAllItems(emitter: SingleEmitter<List<T>>, lastPageNumber: Int) {
        // Example: with a page size of 25 and a last page of 4, this asks for 100 items.
        listRemotePagedList(getAllItemCount(lastPageNumber))
            .subscribeBy(
                onError = emitter::onError,
                onSuccess = { response ->
                    response.body()?.let(emitter::onSuccess)
                        ?: emitter.onError(emptyBodyError(response))
                }
            )
    }

    private fun emptyBodyError(response: Response<*>) =
        IllegalStateException("Empty paged list response: HTTP ${response.code()}")

    private fun getAllItemCount(lastPageNumber: Int) =
        listPageSize * lastPageNumber

    protected abstract fun listRemotePagedList(listPageSize: Int): Single<Response<RemotePagedList<T>>>
}
