package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Instantiates a new email viewmodel. Instead of constructing a fixed type, the factory
 * calls the first public constructor of the requested class, so it is agnostic to
 * the viewmodel type.
 *
 * @property app - the application to supply to the email viewmodel.
 * @property emailId - the email viewmodel's designated email id.
 */
class EmailViewModelFactory(
        private val app: Application,
        private val emailId: Int
) : ViewModelProvider.Factory {

    /**
     * Class.getConstructors has no guaranteed order, so the requested class should have exactly
     * one public constructor taking (Application, Int).
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.constructors.first().newInstance(this.app,this.emailId) as T

}
