/*
 * Marks emails of the bound type read or unread.
 */
package galredex.lib.interfaces.email

import galredex.models.email.Email

interface EmailReadStateManager<T : Email> {

    fun markAsRead(email: T): Unit

    fun markAsUnread(email: T): Unit

}
