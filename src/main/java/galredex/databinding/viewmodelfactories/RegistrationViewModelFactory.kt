package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The class's public constructor must take (Application, Int) in that order. The reflection
 * constructor list has no defined order, so it should have just one.
 */
class RegistrationViewModelFactory(
    private val app: Application,
    private val registrationId: Int
) : ViewModelProvider.Factory {
    // Instantiates the requested view model through its first public constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.constructors.first().newInstance(app, registrationId) as T
}
