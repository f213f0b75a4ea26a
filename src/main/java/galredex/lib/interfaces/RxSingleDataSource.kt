/*
 * Fetches one item by id as an Rx Single.
 */
package galredex.lib.interfaces

import io.reactivex.Single

interface RxSingleDataSource<T> {
    fun get(id: Int): Single<T>
}
