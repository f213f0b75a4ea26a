/*
 * Lists items of type T one page at a time, by page number and size.
 */
package galredex.lib.interfaces

import io.reactivex.Single

interface PagedListable<T> {
    fun list(pageNumber: Int, pageSize: Int): Single<List<T>>
}
