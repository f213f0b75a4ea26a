/*
 * Observes one registration by id from the local database and derives its book date as a medium
 * date with short time, recomputed each time the registration LiveData emits.
 */
package galredex.databinding.viewmodels.dossier.registration

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import galredex.GalreDexOnRoute
import galredex.lib.extensions.toMediumDateAndShortTime
import galredex.models.registration.Registration

class RegistrationViewModel(
    app: Application,
    registrationId: Int
) : AndroidViewModel(app) {
    val registration: LiveData<Registration> =
        GalreDexOnRoute.db.registrationDao().get(registrationId)
    
    val registrationBookDate: LiveData<String> = Transformations.map(registration) {
        it.bookDate.toMediumDateAndShortTime()
    }
}
