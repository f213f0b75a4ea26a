/*
 * Base class for viewing a single email. Subclasses supply an EmailResource, which loads the email
 * and fetches it from the network, and an EmailRepository, which handles writes. The email
 * LiveData comes from the resource's database load. Mapped LiveData turn it into a formatted date
 * and localised sender and recipient HTML. Every property that touches the resource is lazy or a
 * getter, because subclasses set resource and repository only after this base constructor has run.
 */
package galredex.databinding.viewmodels.email

import android.app.Application
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.repositories.EmailRepository
import galredex.databinding.resources.email.EmailResource
import galredex.db.dao.EmailBoxDao
import galredex.galredex.R
import galredex.lib.extensions.stringToHtml
import galredex.lib.extensions.toMediumDateTimeString
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable
import galredex.models.email.Email
import galredex.models.email.EmailBox

abstract class EmailViewModel<T : Email>(app: Application, emailBoxDao: EmailBoxDao? = null)
    : AndroidViewModel(app), NetworkStateHolder, Refreshable {

    protected abstract val resource: EmailResource<T>

    protected abstract val repository: EmailRepository<T>

    private val emailBoxDao = emailBoxDao ?: GalreDexOnRoute.db.emailBoxDao()

    /**
     * This is lazy so the abstract resource is not read during base-class initialisation, when the
     * subclass has not assigned it yet.
     */
    val email by lazy { resource.loadFromDb() }

    val emailWithContent by lazy { resource.emailWithContent }

    val dateOfReceiptString by lazy {
        // A missing email or receipt date gives a null string.
        Transformations.map(email) {
            it?.dateOfReceipt?.toMediumDateTimeString()
        }
    }

    val localisedSenderHtml by lazy {
        Transformations.map(email) {
            // For example, an email with no sender fills from_email with the localised "unknown"
            // text, and the result is converted to HTML.
            app.getString(
                R.string.from_email,
                it?.sender ?: app.getString(R.string.unknown)
            ).stringToHtml()
        }
    }

    val localisedRecipientHtml by lazy {
        Transformations.map(email) {
            app.getString(
                    R.string.to_email,
                    it?.recipient ?: app.getString(R.string.unknown)
            ).stringToHtml()
        }
    }

    /**
     * A getter reads the resource on each access rather than storing it during construction, for
     * the same reason the properties above are lazy.
     */
    override val networkState: MutableLiveData<NetworkState> get() = resource.networkState

    suspend fun getEmailBoxes(): List<EmailBox> = emailBoxDao.listBoxes()

    override fun refresh() {
        // Refresh only asks the resource to fetch from the network; no local page source is
        // invalidated here.
        resource.fetchFromNetwork()
    }

    fun markAsRead(email: T) {
        repository.markAsRead(email)
    }
}
