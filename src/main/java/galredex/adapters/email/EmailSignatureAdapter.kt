/*
 * Pages EmailSignature items into a list. Each row shows the signature body rendered from HTML and
 * a marker when the signature is the default. Tapping a row shows EditEmailSignatureFragment for
 * that signature through the FragmentManager given to the constructor. The holder records the
 * bound signature's id to satisfy Identifiable.
 */
package galredex.adapters.email

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.settings.EditEmailSignatureFragment
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.extensions.stringToHtml
import galredex.lib.interfaces.Identifiable
import galredex.models.email.EmailSignature

class EmailSignatureAdapter(private val fragmentManager: FragmentManager) :
        PagedListAdapter<EmailSignature, EmailSignatureAdapter.EmailSignatureViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailSignatureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_email_signature, parent, false)
        return EmailSignatureViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: EmailSignatureViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

    inner class EmailSignatureViewHolder(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup), Identifiable {

        private val bodyView = viewGroup.findViewById<TextView>(R.id.body_tv)
        private val usedAsDefaultView = viewGroup.findViewById<TextView>(R.id.used_as_default_tv)

        /**
         * Stays -1 until the first bindTo, then holds the id of the signature last bound.
         */
        override var id = -1
            private set

        fun bindTo(emailSignature: EmailSignature) {
            id = emailSignature.id
            bodyView.text = emailSignature.body.stringToHtml()
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            usedAsDefaultView.visibility = if (emailSignature.isDefault) View.VISIBLE else View.INVISIBLE

            viewGroup.setOnClickListener {
                EditEmailSignatureFragment.newInstance(emailSignature.id).also {
                    it.show(fragmentManager, it.tag)
                }
            }
        }

        override fun hashCode(): Int {
            // Sums the id with the two child views' hash codes; Int addition wraps on overflow
            // rather than failing.
            return id.hashCode() + bodyView.hashCode() + usedAsDefaultView.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return when (other) {
                is EmailSignatureViewHolder -> super.equals(other) && hashCode() == other.hashCode()
                else -> false
            }
        }

    }

}
