/*
 * Looks up one item by id as observable LiveData.
 */
package galredex.lib.interfaces

import androidx.lifecycle.LiveData

interface LiveDataSource<T> {
    fun get(id: Int): LiveData<T>
}
