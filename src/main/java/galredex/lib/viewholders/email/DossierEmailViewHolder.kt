/*
 * Adapts the email row for mails tied to a dossier, so taps open the dossier email screen and the
 * launch arguments also carry the dossier id.
 */
package galredex.lib.viewholders.email

import android.os.Bundle
import android.view.ViewGroup
import galredex.galredex.dossier.email.DossierEmailActivity
import galredex.galredex.email.EmailActivity
import galredex.models.email.DossierEmail
import galredex.models.email.Email

abstract class DossierEmailViewHolder(viewGroup: ViewGroup) : EmailViewHolder<DossierEmail>(viewGroup) {

    override val detailActivityClass: Class<out EmailActivity<out Email>> = DossierEmailActivity::class.java


    override fun createActivityArguments(email: DossierEmail): Bundle {
        return super.createActivityArguments(email).apply {
            // Added on top of the base bundle, so emailId and any emailBoxFolderId are still
            // present.
            putInt("dossierId", email.dossierId)
        }
    }
}
