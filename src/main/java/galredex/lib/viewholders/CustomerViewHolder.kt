/*
 * Binds a customer's display name and avatar drawable into a reusable list row; the class is open
 * so subclasses can extend it.
 */
package galredex.lib.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.models.customer.Customer

open class CustomerViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

    private val nameTv: TextView = viewGroup.findViewById(R.id.name_tv)
    private val avatarIv: ImageView = viewGroup.findViewById(R.id.avatar)

    fun bindTo(customer: Customer) {
        nameTv.text = customer.displayName
        // avatarResourceId must name an existing drawable resource, or the lookup throws
        // Resources.NotFoundException.
        avatarIv.setImageDrawable(avatarIv.context.getDrawable(customer.avatarResourceId))
    }
}
