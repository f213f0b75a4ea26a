/*
 * A Listable that can also list items matching a text query.
 */
package galredex.lib.interfaces

import io.reactivex.Single

interface Searchable<T> : Listable<T> {
    fun list(query: String): Single<List<T>>
}
