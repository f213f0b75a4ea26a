/*
 * Holds observable product parts, derivable from an observable parts owner.
 */
package galredex.lib.interfaces.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import galredex.models.product.UnpersistableProductPart

interface ProductPartsLiveDataHolder<T : UnpersistableProductPart> {

    val productParts: LiveData<List<T>>

    /**
     * A null owner value or null parts yields an empty list.
     */
    fun getPartsFromOwner(owner: LiveData<out ProductPartsOwner<T>>): LiveData<List<T>> =
            Transformations.map(owner) { it?.parts ?: listOf() }

}
