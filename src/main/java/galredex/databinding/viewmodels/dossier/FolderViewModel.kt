/*
 * Pages the documents and folders stored under one path of a dossier, 15 rows per page. Refresh
 * invalidates both current data sources so that they reload.
 */
package galredex.databinding.viewmodels.dossier

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.paging.toLiveData

import galredex.GalreDexOnRoute
import galredex.lib.interfaces.Refreshable

open class FolderViewModel(app: Application, dossierId: Int, protected val path: String = "/") : AndroidViewModel(app), Refreshable {
    val documents = GalreDexOnRoute.db.documentDao().list(dossierId, path).toLiveData(15)
    val folders = GalreDexOnRoute.db.folderDao().list(dossierId, path).toLiveData(15)
    /**
     * Splitting "/docs/invoices" gives "", "docs" and "invoices", so the name is "invoices".
     */
    val folderName by lazy { path.split("/").lastOrNull() }

    override fun refresh() {
        documents.value?.dataSource?.invalidate()
        folders.value?.dataSource?.invalidate()
    }
}
