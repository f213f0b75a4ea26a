/*
 * Fetches a paged list source one page of PAGE_SIZE items at a time, on top of SyncManager's
 * request handling. syncNextPageIfNotRunning asks for the page after lastRequestedPage. Each
 * request gets a fresh handler whose callback records the page number and whether the page came
 * back short. invalidate deletes stored data and resets that state, so the next sync starts again
 * from page 1.
 */
package galredex.databinding.syncmanagers

import galredex.databinding.responsehandlers.ListResponseHandler
import galredex.databinding.responsehandlers.PagedListResponseHandler
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.PagedListable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Syncs a [PagedListable] source page by page, requesting [PAGE_SIZE] items per page.
 */
open class PagedListableSyncManager<T>(
    scope: CoroutineScope,
    persistenceAndDeletionProvider: PersistenceAndDeletionProvider<in T>,
    private val pagedListable: PagedListable<T>
) : SyncManager<T>(scope, persistenceAndDeletionProvider) {

    companion object {
        const val PAGE_SIZE = 15
    }

    /**
     * Once true, syncNextPageIfNotRunning does nothing until resetPagination clears it.
     */
    private var lastPageReached = false

    /**
     * Starts at 0 so the first next-page sync asks for page 1.
     */
    private var lastRequestedPage: Int = 0
    private val persistenceAndDeletionProvider = persistenceAndDeletionProvider
    /**
     * Disposed at once so `running` reads false until a real request begins.
     */
    override var singleResponseHandler: ListResponseHandler<T> =
        createSingleResponseHandler(1).apply { dispose() }

    fun syncNextPageIfNotRunning(): Boolean {
        if (lastPageReached) return false
        // The handler must be replaced before observe, because observe subscribes whatever handler
        // the field holds at that moment.
        syncFromNetworkIfNotRunning(lastRequestedPage + 1)
        return true
    }

    fun syncFromNetworkIfNotRunning(pageNumber: Int): Boolean {
        if (running) return false
        singleResponseHandler = createSingleResponseHandler(pageNumber)
        observe(pagedListable.list(pageNumber, PAGE_SIZE))
        return true
    }

    protected open fun createSingleResponseHandler(pageNumber: Int): ListResponseHandler<T> =
        PagedListResponseHandler(
            mutableNetworkState,
            persistenceProvider,
            { updatePaginationData(pageNumber, it.size) }
        )

    /**
     * Example: a page with 15 items leaves lastPageReached false, while a page with 9 items sets
     * it true.
     */
    protected fun updatePaginationData(pageNumber: Int, pageSize: Int) {
        lastRequestedPage = pageNumber
        lastPageReached = pageSize < PAGE_SIZE
    }

    fun invalidate() {
        // Runs in GlobalScope, so it is not tied to the manager's scope, and pagination resets
        // only after deleteAll returns.
        GlobalScope.launch {
            persistenceAndDeletionProvider.deleteAll()
            resetPagination()
        }
    }

    private fun resetPagination() {
        lastRequestedPage = 0
        lastPageReached = false
    }
}
