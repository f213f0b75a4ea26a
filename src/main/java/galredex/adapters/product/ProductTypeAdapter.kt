/*
 * Pages product type groups into sections, each with a capitalized header and a nested list of
 * that type's products. Every bind builds a fresh ProductAdapter for the group's type and submits
 * its products, so inner rows open the detail activity matching that type.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galredex.db.mixins.product.ProductTypeMixin
import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.extensions.toCapitalized

class ProductTypeAdapter : PagedListAdapter<ProductTypeMixin, ProductTypeAdapter.ProductTypeViewHolder>(
    IdentifiableComparator()
) {
    inner class ProductTypeViewHolder(
        viewGroup: ViewGroup
    ) : RecyclerView.ViewHolder(viewGroup) {
        private val sectionHeaderTv: TextView = viewGroup.findViewById(R.id.section_header_tv)
        private val productRv: RecyclerView = viewGroup.findViewById(R.id.products_rv)

        init {
            // Set up once per holder. The inner list stacks vertically, and its size varies with
            // the group. Nested scrolling is off, so the outer list does the scrolling.
            productRv.layoutManager = LinearLayoutManager(productRv.context)
            productRv.setHasFixedSize(false)
            productRv.isNestedScrollingEnabled = false
        }

        fun bindTo(productTypeMixin: ProductTypeMixin) {
            // A new adapter is needed on each bind, because ProductAdapter fixes its type at
            // construction and a recycled section may now hold a different type.
            val adapter = ProductAdapter(productTypeMixin.productType)
            productRv.adapter = adapter
            sectionHeaderTv.text = productTypeMixin.productType.name.toCapitalized()
            adapter.submitList(productTypeMixin.products)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductTypeViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_product_type, parent, false) as ViewGroup
    )

    override fun onBindViewHolder(holder: ProductTypeViewHolder, position: Int) {
        // Positions that paging has not yet loaded can be null; they are skipped, so the old
        // section stays visible.
        val product = getItem(position) ?: return
        holder.bindTo(product)
    }
}
