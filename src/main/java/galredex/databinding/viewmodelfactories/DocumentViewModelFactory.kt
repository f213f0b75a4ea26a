/*
 * Builds a requested view model by reflection from the application and a document id.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DocumentViewModelFactory(private val app: Application, private val documentId: Int) :
    ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Needs a single public (Application, Int) constructor, since the order of reflected
        // constructors is unspecified.
        val constructor = modelClass.constructors.first()
        return constructor.newInstance(app, documentId) as T
    }
}
