/*
 * Lists the emails of one box folder as paged LiveData from the local database. A boundary
 * callback fetches more emails from the network and supplies the network state. The folder is
 * loaded with a blocking call during construction, because the callback needs its box id and the
 * outgoing flag depends on its type. Refresh invalidates the page source, resets the callback and
 * starts a new network load.
 */
package galredex.databinding.viewmodels.email

import android.app.Application
import androidx.lifecycle.viewModelScope
import galredex.GalreDexOnRoute
import galredex.databinding.boundarycallbacks.EmailFromBoxFolderBoundaryCallback
import galredex.databinding.viewmodels.PagedListViewModel
import galredex.lib.interfaces.NetworkStateHolder
import galredex.models.email.EmailBox
import galredex.models.email.EmailBoxFolder
import galredex.models.email.EmailBoxFolderType
import io.reactivex.schedulers.Schedulers

class EmailListingViewModel (app: Application, emailBoxFolderId: Int)
    : PagedListViewModel(app), NetworkStateHolder {
    companion object {
        /**
         * Folders of these two types hold outgoing mail; every other type counts as incoming.
         */
        val outgoingEmailBoxFolderTypes = listOf(EmailBoxFolderType.CONCEPTS, EmailBoxFolderType.OUTBOX)
    }

    /**
     * Kotlin initialises properties in the order they are declared. This one must come before
     * boundaryCallback and outgoing, which both read it.
     */
    val emailBoxFolder = loadEmailBoxFolder(emailBoxFolderId)

    private val boundaryCallback = EmailFromBoxFolderBoundaryCallback(app, emailBoxFolder.emailBoxId, emailBoxFolderId, viewModelScope)
    private val dao = GalreDexOnRoute.db.emailDao()

    override val networkState = boundaryCallback.networkState

    /**
     * For example, an OUTBOX folder gives true, while any type missing from the list above gives
     * false.
     */
    val outgoing = outgoingEmailBoxFolderTypes.contains(emailBoxFolder.type)

    val emails = buildPagedLiveData(boundaryCallback, dao.list(emailBoxFolderId))

    private fun loadEmailBoxFolder(id: Int): EmailBoxFolder {
        return GalreDexOnRoute.db.emailBoxFolderDao().getSingle(id)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    suspend fun getEmailBoxes(): List<EmailBox> = GalreDexOnRoute.db.emailBoxDao().listBoxes()

    override fun refresh() {
        emails.value?.dataSource?.invalidate()
        // The callback is invalidated before onZeroItemsLoaded is called by hand. This starts a
        // network load even while the list still has items.
        boundaryCallback.invalidate()
        boundaryCallback.onZeroItemsLoaded()
    }
}
