/*
 * Lists the products of one product type and opens a detail screen when a row is tapped. The
 * adapter gets its type at construction, and each ProductViewHolder resolves the activity class
 * from that type's id when it is created. bindTo fills the description and status and attaches a
 * click listener; a click builds an Intent carrying the product id and starts the resolved
 * activity. Lists are diffed with IdentifiableComparator.
 */
package galredex.adapters.product

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.dossier.product.CapitalAndBankingActivity
import galredex.galredex.dossier.product.ConsumptiveCreditActivity
import galredex.galredex.dossier.product.ContractActivity
import galredex.galredex.dossier.product.FuneralInsuranceActivity
import galredex.galredex.dossier.product.IncomeInsuranceActivity
import galredex.galredex.dossier.product.IndemnityInsuranceActivity
import galredex.galredex.dossier.product.LifeInsuranceActivity
import galredex.galredex.dossier.product.MortgageActivity
import galredex.galredex.dossier.product.ProductActivity
import galredex.galredex.dossier.product.RetirementActivity
import galredex.galredex.dossier.product.ServiceActivity
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.models.product.Product
import galredex.models.product.ProductType

internal class ProductAdapter(
    val productType: ProductType
) : ListAdapter<Product, ProductAdapter.ProductViewHolder>(IdentifiableComparator()) {
    /**
     * Declared inner so that it can read the enclosing adapter's productType when choosing which
     * activity to open.
     */
    inner class ProductViewHolder(
        private val viewGroup: ViewGroup
    ) : RecyclerView.ViewHolder(viewGroup) {
        private val titleTv: TextView = viewGroup.findViewById(R.id.footer_title_tv)
        private val statusTv: TextView = viewGroup.findViewById(R.id.status_tv)
        /**
         * Resolved once per holder from productType.id, with no default type mapping beyond this
         * table; an id not listed here, such as 6 or 7, falls back to the generic ProductActivity.
         * Since productType is fixed per adapter, all holders of one adapter resolve the same
         * class.
         */
        private val productActivityClass: Class<out ProductActivity> = when (productType.id) {
            1 -> MortgageActivity::class.java
            2 -> LifeInsuranceActivity::class.java
            3 -> CapitalAndBankingActivity::class.java
            4 -> IndemnityInsuranceActivity::class.java
            5 -> IncomeInsuranceActivity::class.java
            21 -> FuneralInsuranceActivity::class.java
            8 -> RetirementActivity::class.java
            9 -> ContractActivity::class.java
            43 -> ServiceActivity::class.java
            48 -> ConsumptiveCreditActivity::class.java
            else -> ProductActivity::class.java
        }

        fun bindTo(product: Product) {
            titleTv.text = product.description
            // Visibility follows whether the description is null or blank, and the text is
            // assigned beforehand either way.
            titleTv.hideIfNullOrBlank(product.description)
            statusTv.text = product.status
            // The listener is replaced on every bind, so a recycled holder opens the product it
            // currently shows rather than one bound earlier.
            viewGroup.setOnClickListener { startProductActivity(product) }
        }

        private fun startProductActivity(product: Product) {
            val context = viewGroup.context
            val intent = Intent(context, productActivityClass)
                .apply {
                    // The opened activity has to read this same "productId" key to know which
                    // product to show.
                    putExtra("productId", product.id)
                }

            // Uses the holder's own view context, so the activity is started from whatever context
            // inflated the row.
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_product, parent, false) as ViewGroup
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // A null item skips binding, which leaves the holder showing whatever it displayed before.
        val product = getItem(position) ?: return
        holder.bindTo(product)
    }
}
