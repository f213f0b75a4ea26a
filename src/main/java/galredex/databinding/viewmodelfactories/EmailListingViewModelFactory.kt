package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Instantiates an email listing viewmodel by calling the first public constructor of the
 * requested class. Similar to the [EmailViewModelFactory], this viewmodel factory
 * requires the calling code to know which type of class will be used to set the
 * type of [ViewModel] that is desired.
 *
 * @property app - the application instance to supply to the viewmodel.
 * @property emailBoxFolderId - the parent email box folder for the desired list viewmodel.
 */
class EmailListingViewModelFactory(
        private val app: Application,
        private val emailBoxFolderId: Int
) : ViewModelProvider.Factory {

    /**
     * The requested class needs a public constructor taking (Application, Int); otherwise
     * newInstance throws IllegalArgumentException, or first() throws NoSuchElementException when
     * none is public.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.constructors.first().newInstance(this.app,this.emailBoxFolderId) as T

}
