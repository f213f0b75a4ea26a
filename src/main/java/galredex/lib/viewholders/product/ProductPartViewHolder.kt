/*
 * Common base for product part holders, each binding one UnpersistableProductPart subtype through
 * bindTo.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galredex.models.product.UnpersistableProductPart

abstract class ProductPartViewHolder<T : UnpersistableProductPart>(viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup){

    abstract fun bindTo(productPart: T)

}
