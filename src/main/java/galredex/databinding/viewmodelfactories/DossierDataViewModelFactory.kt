package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DossierDataViewModelFactory(private val app: Application, private val dossierId: Int) :
    ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The requested class needs a public (Application, Int) constructor; UploadDocumentViewModel
        // has more than one (JvmOverloads). Reflection boxes dossierId and unboxes it to match.
        val constructor = modelClass.getConstructor(Application::class.java, Int::class.javaPrimitiveType)
        return constructor.newInstance(app, dossierId) as T
    }
}
