/*
 * Base for dossier tabs. Each fragment shares the host activity's DossierViewModel and, by
 * default, builds its own view models with the application and that view model's dossierId.
 */
package galredex.galredex.dossier

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.DossierDataViewModelFactory
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.galredex.BaseFragment

abstract class DossierDataFragment: BaseFragment() {

    protected val dossierViewModel : DossierViewModel by activityViewModels()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory
    {
        return DossierDataViewModelFactory(requireActivity().application, dossierViewModel.dossierId)
    }
}
