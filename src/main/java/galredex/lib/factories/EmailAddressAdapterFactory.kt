/*
 * Builds an EmailAddressAdapter that gets this factory's optional click listener, or null when
 * none was given.
 */
package galredex.lib.factories

import galredex.adapters.email.EmailAddressAdapter
import galredex.lib.listeners.OnEmailAddressClickListener

class EmailAddressAdapterFactory(
    private val onEmailAddressClickListener: OnEmailAddressClickListener? = null
) {
    fun create() = EmailAddressAdapter(onEmailAddressClickListener)
}
