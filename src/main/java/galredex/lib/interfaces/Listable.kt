/*
 * Source that returns all items of type T as an Rx Single.
 */
package galredex.lib.interfaces

import io.reactivex.Single

interface Listable<T> {
    fun list(): Single<List<T>>
}
