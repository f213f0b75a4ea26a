/*
 * Shows a private customer on a card, adding role, display name, avatar and an optional date of
 * birth to the lists bound by the base class. The date of birth is shown with the customer's age.
 * When tapped, it launches an insert intent built by setBirthdayExtras from the date and the name.
 */
package galredex.views.customer

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import galredex.db.mixins.customer.PrivateCustomerMixin
import galredex.galredex.R
import galredex.lib.extensions.setBirthdayExtras

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat

class PrivateDossierCustomerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : DossierCustomerView<PrivateCustomerMixin>(context, attrs, defStyleAttr) {
    /**
     * Inflates the card's layout into this view; the lookups below read from that tree.
     */
    private val root = inflate(context, R.layout.private_dossier_customer_view, this)
    private val roleTv: TextView = root.findViewById(R.id.dossier_role_tv)
    private val nameTv: TextView = root.findViewById(R.id.name_tv)
    private val dateOfBirthTv: TextView = root.findViewById(R.id.date_of_birth_tv)
    private val avatarIv: ImageView = root.findViewById(R.id.avatar_iv)
    override val phoneNumberRecyclerView: RecyclerView = checkNotNull(root.findViewById<RecyclerView>(R.id.phone_number_rv))
    override val emailAddressRecyclerView: RecyclerView = checkNotNull(root.findViewById<RecyclerView>(R.id.email_address_rv))
    override val addressRecyclerView: RecyclerView = checkNotNull(root.findViewById<RecyclerView>(R.id.address_rv))

    override fun bindTo(customerMixin: PrivateCustomerMixin) {
        super.bindTo(customerMixin)

        roleTv.text = customerMixin.customer.dossierRole
        nameTv.text = customerMixin.customer.displayName
        // avatarResourceId is used as a drawable resource id and resolved through this view's
        // context.
        avatarIv.setImageDrawable(context.getDrawable(customerMixin.customer.avatarResourceId))

        // The date view and its click listener are set only when a date of birth is present.
        customerMixin.customer.dateOfBirth?.let { setDateOfBirthView(it, customerMixin.customer.displayName) }
    }

    private fun setDateOfBirthView(dateOfBirth: DateTime, customerName: String) {
        val dateRepr = DateTimeFormat.shortDate().print(dateOfBirth)
        // Period splits the span up to now into years, months and smaller fields, so years counts
        // whole years only: a customer born 30 years and 11 months ago gets 30.
        val age = Period(dateOfBirth, DateTime()).years
        // The string resource receives the short, locale-dependent date and the age as its two
        // format arguments.
        dateOfBirthTv.text = dateOfBirthTv.context.getString(R.string.date_of_birth_repr, dateRepr, age)

        // Tapping the date of birth offers to add the birthday to the calendar
        dateOfBirthTv.setOnClickListener {
            val intent = Intent(Intent.ACTION_INSERT)
            // The date and name captured at bind time go into the intent, and the view's context
            // starts the activity.
            intent.setBirthdayExtras(dateOfBirthTv.context, dateOfBirth, customerName)
            dateOfBirthTv.context.startActivity(intent)
        }
    }
}
