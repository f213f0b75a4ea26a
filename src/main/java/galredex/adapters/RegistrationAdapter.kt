/*
 * Shows paged registrations as list rows and opens a bottom-sheet detail for the tapped one. The
 * paging adapter diffs items with IdentifiableComparator, inflates list_item_registration for each
 * new row and hands every loaded item to the inner view holder, which fills in subject, type and
 * formatted book date. The holder is an inner class so its click listener can reach the adapter's
 * fragmentManager.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import galredex.galredex.R
import galredex.galredex.dossier.registration.RegistrationDetailBottomSheetFragment
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.lib.extensions.toMediumDateAndShortTime
import galredex.models.registration.Registration

class RegistrationAdapter(private val fragmentManager: FragmentManager) : PagedListAdapter<Registration, RegistrationAdapter.RegistrationViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegistrationViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_registration, parent, false) as ViewGroup
        return RegistrationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RegistrationViewHolder, position: Int) {
        // A paged list yields null for a position whose page is not loaded yet, and the row then
        // keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

    inner class RegistrationViewHolder(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

        private val registrationSubjectTv = viewGroup.findViewById<TextView>(R.id.registration_subject_tv)
        private val registrationTypeTv = viewGroup.findViewById<TextView>(R.id.registration_type_tv)
        private val registrationBookDateTv = viewGroup.findViewById<TextView>(R.id.registration_book_date)

        fun bindTo(registration: Registration) {
            registrationSubjectTv.text = registration.subject
            registrationTypeTv.text = registration.registrationType
            registrationTypeTv.hideIfNullOrBlank(registration.registrationType)
            registrationBookDateTv.text = registration.bookDate.toMediumDateAndShortTime()
            // Each bind replaces the previous listener, so a recycled row opens the detail for the
            // registration it shows now, passing only that registration's id.
            viewGroup.setOnClickListener {
                val fragment = RegistrationDetailBottomSheetFragment.newInstance(registration.id)
                fragment.show(fragmentManager, fragment.tag)
            }
        }

    }

}
