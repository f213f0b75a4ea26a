/*
 * Provides the common binding for customer cards whose subclasses inflate a layout containing
 * three lists. Calling bindTo attaches a new adapter and a vertical linear layout manager to each
 * list and submits the matching data from the customer. Subclasses override bindTo, call this
 * version, then fill their own fields.
 */
package galredex.views.customer

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import galredex.adapters.AddressAdapter
import galredex.adapters.KeyValueItemAdapter
import galredex.adapters.PhoneNumberAdapter
import galredex.adapters.email.EmailAddressAdapter
import galredex.db.mixins.customer.CustomerMixin
import galredex.lib.factories.EmailAddressAdapterFactory
import galredex.models.KeyValueItem

abstract class DossierCustomerView<T : CustomerMixin> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Optional source for a different email adapter. It is read on every bindTo, so it must be set
     * before binding to take effect; when it is null, a plain EmailAddressAdapter is used.
     */
    var emailAddressAdapterFactory: EmailAddressAdapterFactory? = null

    /**
     * Subclass property initialisers run after this constructor, so these are only read from
     * bindTo, never during construction.
     */
    protected abstract val phoneNumberRecyclerView: RecyclerView
    protected abstract val emailAddressRecyclerView: RecyclerView
    protected abstract val addressRecyclerView: RecyclerView

    open fun bindTo(customerMixin: T) {
        bindAdapter(phoneNumberRecyclerView, PhoneNumberAdapter(), customerMixin.phoneNumbers)
        val emailAddressAdapter = emailAddressAdapterFactory?.create() ?: EmailAddressAdapter()
        bindAdapter(emailAddressRecyclerView, emailAddressAdapter, customerMixin.emailAddresses)
        bindAdapter(addressRecyclerView, AddressAdapter(), customerMixin.addresses)
    }

    /**
     * Generic over the item type so each adapter can only receive a list of the items it displays.
     */
    private fun <KeyValueType : KeyValueItem> bindAdapter(recyclerView: RecyclerView,
                                                          keyValueItemAdapter: KeyValueItemAdapter<KeyValueType>,
                                                          data: List<KeyValueType>) {
        recyclerView.adapter = keyValueItemAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The row count follows the submitted data, so the list's size is not declared fixed.
        // Nested scrolling is off so the rows move with an enclosing scroll view instead of
        // scrolling on their own.
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        // Data is submitted only after the adapter and layout manager are attached.
        keyValueItemAdapter.submitList(data)
    }
}
