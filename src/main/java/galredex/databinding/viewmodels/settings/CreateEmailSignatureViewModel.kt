/*
 * View model for adding an email signature, with the use-as-default toggle starting on.
 */
package galredex.databinding.viewmodels.settings

import android.app.Application
import galredex.databinding.repositories.EmailSignatureRepository
import galredex.galredex.R
import galredex.lib.helpers.EnvironmentManager

class CreateEmailSignatureViewModel(app: Application, environmentManager: EnvironmentManager? = null, repository: EmailSignatureRepository? = null) :
    MutableEmailSignatureViewModel(app, environmentManager, repository, true) {

    override val title: String = app.getString(R.string.add_signature)

    /**
     * This only ever sets the default and never clears it. With the toggle off, any existing
     * default is left as it was.
     */
    override fun setPrimary(signatureId: Int) {
        if (useAsDefault.value == true) {
            environmentManager.defaultEmailSignatureId = signatureId
        }
    }
}
