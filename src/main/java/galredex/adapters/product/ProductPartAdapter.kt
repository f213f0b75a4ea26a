/*
 * Base for adapters that list product parts. It diffs lists with IdentifiableComparator and binds
 * each non-null item to its ProductPartViewHolder, while subclasses supply how holders are
 * created.
 */
package galredex.adapters.product

import androidx.recyclerview.widget.ListAdapter
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.product.ProductPartViewHolder
import galredex.models.product.UnpersistableProductPart

internal abstract class ProductPartAdapter<T: UnpersistableProductPart>
    : ListAdapter<T, ProductPartViewHolder<T>>(IdentifiableComparator()) {

    override fun onBindViewHolder(holder: ProductPartViewHolder<T>, position: Int) {
        val productPart = getItem(position) ?: return
        holder.bindTo(productPart)
    }
}
