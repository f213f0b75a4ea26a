/*
 * Supplies the remote call that a generic paged-list emitter uses to list one dossier's documents.
 * It fixes the page size at 200 and always asks for the first page.
 */
package galredex.api.middleware.dossier

import galredex.api.RemotePagedList
import galredex.api.interfaces.dossier.DocumentAPI
import galredex.api.middleware.RemotePagedListEmitter
import galredex.db.relationholders.DocumentTreeRoot

import io.reactivex.Single

import retrofit2.Response

class DocumentRemotePagedListEmitter(
        private val dossierId: Int,
        private val service: DocumentAPI
) : RemotePagedListEmitter<DocumentTreeRoot>(LIST_PAGE_SIZE) {

    companion object {
        /**
         * Passed to the base class constructor as its page size.
         */
        const val LIST_PAGE_SIZE = 200
    }

    override fun listRemotePagedList(listPageSize: Int): Single<Response<RemotePagedList<DocumentTreeRoot>>> {
        // The page number is always 1; only the page size varies with the argument.
        return service.list(dossierId, 1, listPageSize)
    }
}
