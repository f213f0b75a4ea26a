/*
 * Shows a business customer on a card: the shared base class fills the phone, email and address
 * lists, and this class adds the business name from its own inflated layout.
 */
package galredex.views.customer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import galredex.db.mixins.customer.BusinessCustomerMixin
import galredex.galredex.R

class BusinessDossierCustomerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : DossierCustomerView<BusinessCustomerMixin>(context, attrs, defStyleAttr) {

    private val root = View.inflate(context, R.layout.business_dossier_customer_view, this)
    private val nameTv: TextView = root.findViewById(R.id.name_tv)
    /**
     * checkNotNull makes construction fail at once if the layout lacks one of the list ids, rather
     * than later when bindTo first reads it.
     */
    override val phoneNumberRecyclerView: RecyclerView = checkNotNull(root.findViewById<RecyclerView>(R.id.phone_number_rv))
    override val emailAddressRecyclerView: RecyclerView = checkNotNull(root.findViewById<RecyclerView>(R.id.email_address_rv))
    override val addressRecyclerView: RecyclerView = checkNotNull(root.findViewById<RecyclerView>(R.id.address_rv))

    override fun bindTo(customerMixin: BusinessCustomerMixin) {
        // The base call binds the three lists before the name is set.
        super.bindTo(customerMixin)

        nameTv.text = customerMixin.customer.name
    }

}
