package galredex.galredex.dossier.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import galredex.galredex.databinding.FragmentProductBinding

/**
 * The product_fragment of every product screen: the product's type, company, status and
 * description, bound to the view model of the hosting ProductActivity.
 */
class ProductFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProductBinding.inflate(inflater, container, false)
        binding.viewModel = (requireActivity() as ProductActivity).viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
