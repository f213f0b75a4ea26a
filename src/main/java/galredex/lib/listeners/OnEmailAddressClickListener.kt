/*
 * Callback receiving a clicked EmailAddress and returning a Boolean result.
 */
package galredex.lib.listeners

import galredex.models.email.EmailAddress

interface OnEmailAddressClickListener {
    fun onEmailAddressClick(emailAddress: EmailAddress): Boolean
}
