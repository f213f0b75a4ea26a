/*
 * Sets up a boundary callback for emails in one folder of one email box, pairing a middleware for
 * that box and folder with a persistence provider keyed by the folder id.
 */
package galredex.databinding.boundarycallbacks

import android.content.Context

import galredex.api.middleware.user.emailbox.EmailFromBoxFolderMiddleware
import galredex.db.persistence.EmailFromBoxFolderPersistenceProvider
import galredex.models.email.Email

import kotlinx.coroutines.CoroutineScope

class EmailFromBoxFolderBoundaryCallback(
    context: Context,
    emailBoxId: Int,
    emailBoxFolderId: Int,
    scope: CoroutineScope
) :
    BoundaryCallback<Email, Email>
    (
        scope,
        EmailFromBoxFolderMiddleware(context, emailBoxId, emailBoxFolderId),
        EmailFromBoxFolderPersistenceProvider(emailBoxFolderId)
    )
