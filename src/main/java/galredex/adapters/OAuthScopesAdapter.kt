/*
 * Shows a fixed map of OAuth scopes as a list with one row per entry, displaying only each entry's
 * value. The map is given at construction and never changes here, so no diffing takes place. Each
 * position maps to the entry at that index in the map's iteration order.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import galredex.galredex.R

class OAuthScopesAdapter(
    private val scopes: Map<String, String>
) : RecyclerView.Adapter<OAuthScopesAdapter.OAuthScopeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OAuthScopeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_oauth_scope, parent, false) as ConstraintLayout
        return OAuthScopeViewHolder(constraintLayout = view)
    }

    override fun onBindViewHolder(holder: OAuthScopeViewHolder, position: Int) {
        // elementAt walks the entry set from the start, so each bind costs time in proportion to
        // position. The row order is whatever order the map iterates in.
        holder.bindTo(oAuthScope = scopes.entries.elementAt(position))
    }

    override fun getItemCount() = scopes.entries.size

    inner class OAuthScopeViewHolder(constraintLayout: ConstraintLayout) : RecyclerView.ViewHolder(constraintLayout) {

        private val nameTv: TextView = constraintLayout.findViewById(R.id.name_tv)

        fun bindTo(oAuthScope: Map.Entry<String, String>) {
            nameTv.text = oAuthScope.value
        }
    }
}
