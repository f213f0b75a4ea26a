package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Instantiates a new folder viewmodel. Instead of constructing a fixed type, the factory
 * calls the first public constructor of the requested class, so it is agnostic to
 * the viewmodel type.
 *
 * @property app - the application to supply to the viewmodel.
 * @property dossierId - the viewmodel's designated dossier id.
 * @property path - the folder path to supply to the viewmodel.
 */
class FolderViewModelFactory(
        private val app: Application,
        private val dossierId: Int,
        private val path: String
) : ViewModelProvider.Factory {

    /**
     * The first public constructor must accept (Application, Int, String) in that order, for
     * example (app, 12, path); any other signature makes newInstance throw
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.constructors.first().newInstance(
                    this.app,
                    this.dossierId,
                    this.path
            ) as T

}
