/*
 * Contract for async single-email fetch, paged listing, and patching of email records.
 */
package galredex.api.middleware

import galredex.models.email.Email

import io.reactivex.Completable
import io.reactivex.Single

interface ExistingEmailMiddleware<T : Email> {

    fun get(id: Int): Single<T>

    fun list(pageNumber: Int, pageSize: Int): Single<List<T>>

    fun patch(email: T): Completable
}
