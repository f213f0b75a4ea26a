/*
 * The viewModels() delegate creates the view model through getDefaultViewModelProviderFactory,
 * which reads the dossier id and folder path from the intent. onCreate sets the layout, shows the
 * folder's name as the title, and binds the subfolders and documents to two paged lists observed
 * with this activity as lifecycle owner.
 */
package galredex.galredex.dossier.document

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import galredex.adapters.DocumentAdapter
import galredex.adapters.FolderAdapter
import galredex.databinding.viewmodelfactories.FolderViewModelFactory
import galredex.databinding.viewmodels.dossier.FolderViewModel
import galredex.galredex.databinding.ActivityFolderBinding
import galredex.lib.uihandlers.list.LivePagedListUIHandler

/**
 * One folder of a dossier's document tree (extras dossierId and path): its subfolders and
 * documents, as the documents tab stored them.
 */
class FolderActivity : AppCompatActivity() {
    private val viewModel: FolderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = viewModel.folderName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        LivePagedListUIHandler(binding.folderRv, viewModel.folders, FolderAdapter()).observe(this)
        LivePagedListUIHandler(binding.documentRv, viewModel.documents, DocumentAdapter()).observe(this)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // getInt returns 0 when the extras bundle exists but lacks dossierId. checkNotNull
        // therefore fails only when there are no extras at all.
        val dossierId = checkNotNull(intent.extras?.getInt("dossierId"))
        // A missing path extra throws an IllegalStateException from checkNotNull.
        return FolderViewModelFactory(application, dossierId, checkNotNull(intent.getStringExtra("path")))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves exactly like back.
        onBackPressed()
        return true
    }
}
