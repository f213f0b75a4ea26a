/*
 * Fetches the user's email boxes from EmailBoxMiddleware and hands them to the email box DAO. For
 * each box received, it then fetches that box's folders and stores them tagged with the box's id.
 * The list handler receives persistenceProvider and fetchFoldersFromNetwork as its callback, and
 * every folder request reports through the same mutableNetworkState.
 */
package galredex.databinding.syncmanagers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.user.emailbox.EmailBoxFolderMiddleware
import galredex.api.middleware.user.emailbox.EmailBoxMiddleware
import galredex.databinding.responsehandlers.ListResponseHandler
import galredex.databinding.responsehandlers.PersistableListResponseHandler
import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.models.email.EmailBox
import galredex.models.email.EmailBoxFolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EmailBoxesSyncManager(
    private val context: Context,
    scope: CoroutineScope
) : ListableSyncManager<EmailBox>(
    scope,
    GalreDexOnRoute.db.emailBoxDao(),
    EmailBoxMiddleware(context)
) {
    override var singleResponseHandler: ListResponseHandler<EmailBox>

    init {
        // The overridden property needs a value at construction, so the handler is disposed at
        // once; syncFromNetworkIfNotAlreadyRunning replaces it with a fresh one before each
        // request.
        singleResponseHandler = createSingleResponseHandler().apply { dispose() }
    }

    override fun createSingleResponseHandler(): ListResponseHandler<EmailBox> {
        return PersistableListResponseHandler(mutableNetworkState, persistenceProvider, this::fetchFoldersFromNetwork)
    }

    /**
     * Starts one folder request per mailbox, so an empty list starts none.
     */
    internal fun fetchFoldersFromNetwork(emailBoxes: List<EmailBox>) {
        for (mailbox in emailBoxes) {
            EmailBoxFolderMiddleware(context, mailbox.id).list()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    EmailBoxFoldersResponseHandler(mailbox)
                )
        }
    }

    /**Saves the returned list of emailBoxFolders with the associated emailBox's id */
    inner class EmailBoxFoldersResponseHandler(val emailBox: EmailBox):
        SingleResponseHandler<List<EmailBoxFolder>>() {

        override val networkState: MutableLiveData<NetworkState> = mutableNetworkState

        override fun onSuccess(t: List<EmailBoxFolder>) {
            super.onSuccess(t)
            // The database write runs in a background coroutine, after super.onSuccess has already
            // run.
            GlobalScope.launch {
                GalreDexOnRoute.db.emailBoxFolderDao().let { emailBoxFolderDao ->
                    //emailBoxId of all children must match parent's id
                    t.onEach {
                            folder -> folder.emailBoxId = emailBox.id
                    }.let { emailBoxFolderDao.insertAll(it) }
                }
            }
        }
    }
}
