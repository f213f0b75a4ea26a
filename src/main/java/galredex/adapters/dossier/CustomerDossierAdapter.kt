/*
 * Backs a RecyclerView list of CustomerDossier items. Each row inflates list_item_customer_dossier
 * and is filled by CustomerDossierViewHolder.bindTo. IdentifiableComparator decides item and
 * content sameness when a new list is submitted.
 */
package galredex.adapters.dossier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.CustomerDossierViewHolder
import galredex.models.dossier.CustomerDossier

class CustomerDossierAdapter : ListAdapter<CustomerDossier, CustomerDossierViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerDossierViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_customer_dossier, parent, false)
        return CustomerDossierViewHolder(view as ConstraintLayout)
    }

    override fun onBindViewHolder(holder: CustomerDossierViewHolder, position: Int) {
        // The elvis return leaves the row unbound if getItem yields null.
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

}
