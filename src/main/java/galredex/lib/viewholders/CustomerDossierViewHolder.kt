/*
 * Shows one customer dossier as a list row, with its description as the title and a line built
 * from its id and status, and opens the dossier screen when the row is tapped.
 */
package galredex.lib.viewholders

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.dossier.DossierActivity
import galredex.models.dossier.CustomerDossier

class CustomerDossierViewHolder(private val viewGroup: ViewGroup) :
        RecyclerView.ViewHolder(viewGroup) {

    private val customerDossierNameTv: TextView = viewGroup.findViewById(R.id.client_dossier_name_tv)
    private val clientDocumentNumberTv: TextView = viewGroup.findViewById(R.id.client_dossier_number_and_status_tv)

    fun bindTo(customerDossier: CustomerDossier) {
        customerDossierNameTv.text = customerDossier.description
        // The string resource gets the id first and the status second, so its placeholders must
        // take them in that order.
        clientDocumentNumberTv.text = viewGroup.context
                .getString(R.string.client_dossier_number_and_status, customerDossier.id, customerDossier.status)
        // Set again on every bind, replacing the earlier listener, so a recycled row opens the
        // dossier it now shows.
        viewGroup.setOnClickListener {
            val intent = Intent(viewGroup.context, DossierActivity::class.java)
            intent.putExtra("dossierId", customerDossier.id)
            ContextCompat.startActivity(viewGroup.context, intent, null)
        }
    }
}
