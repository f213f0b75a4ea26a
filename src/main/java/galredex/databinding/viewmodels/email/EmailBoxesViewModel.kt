/*
 * Exposes a paged list of email boxes from the local database and keeps it in step with the
 * network through a sync manager, which also supplies the network state. A sync starts as soon as
 * the view model is built, unless one is already running. Refreshing drops the current page source
 * and asks the sync manager to sync again. A dependency passed as null is built from the app and
 * the global database.
 */
package galredex.databinding.viewmodels.email

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import galredex.GalreDexOnRoute
import galredex.databinding.syncmanagers.EmailBoxesSyncManager
import galredex.db.dao.EmailBoxDao
import galredex.db.mixins.EmailBoxMixin
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable
import galredex.models.email.EmailBox

class EmailBoxesViewModel (
    app: Application,
    emailBoxesSyncManager: EmailBoxesSyncManager? = null,
    emailBoxDao: EmailBoxDao? = null
) : AndroidViewModel(app), NetworkStateHolder, Refreshable {
    private val syncManager = emailBoxesSyncManager ?: EmailBoxesSyncManager(app, viewModelScope)

    override val networkState = syncManager.networkState

    /**
     * The list is loaded in pages of 15 boxes.
     */
    val emailBoxes: LiveData<PagedList<EmailBoxMixin>> = (emailBoxDao ?: GalreDexOnRoute.db.emailBoxDao()).list().toLiveData(15)

    /**
     * Compose is enabled only while the loaded list holds at least one box; a list that has not
     * loaded yet counts as empty.
     */
    val composeEnabled = Transformations.map(emailBoxes) { boxes -> !boxes.isNullOrEmpty() }

    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }

    override fun refresh() {
        emailBoxes.value?.dataSource?.invalidate()
        syncManager.refresh()
    }

    /**
     * With exactly one expanded box, that box's id is used; with zero or two expanded boxes, the
     * first loaded box's id is used instead, or null when no list has loaded.
     */
    fun getEmailBoxIdPreselectedForCompose(expandedEmailBoxes: Set<EmailBox>) =
        if (expandedEmailBoxes.size == 1) {
            expandedEmailBoxes.first().id
        } else {
            emailBoxes.value?.first()?.id
        }
}
