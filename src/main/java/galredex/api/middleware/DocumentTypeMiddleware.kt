/*
 * Exposes the document types the server knows as a list, through a service built from the context
 * when the object is made; each call's response body becomes the emitted list.
 */
package galredex.api.middleware

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.DocumentTypeAPI
import galredex.lib.interfaces.Listable
import galredex.models.document.DocumentType

import io.reactivex.Single

class DocumentTypeMiddleware(context: Context) :
    Listable<DocumentType> {

    private val service: DocumentTypeAPI =
        ServiceGenerator.createGalreDexService(DocumentTypeAPI::class.java, context)

    override fun list(): Single<List<DocumentType>> = service.list().map { it.body() }
}
