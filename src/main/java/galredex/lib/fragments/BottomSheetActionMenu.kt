/*
 * Shows a list of MenuAction items in a Material bottom sheet. newInstance stores the actions in
 * the fragment arguments, and the actions getter reads them back, giving an empty list when the
 * key is absent. onCreateView submits them to an ActionAdapter shown in a vertical RecyclerView.
 * Clicks go to the listener set through clickListener, which is stored on the adapter itself.
 */
package galredex.lib.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import galredex.adapters.ActionAdapter
import galredex.galredex.databinding.FragmentBottomSheetActionMenuBinding
import galredex.lib.listeners.ActionClickListener
import galredex.models.MenuAction

open class BottomSheetActionMenu: BottomSheetDialogFragment() {
    protected open val adapter = ActionAdapter()

    /**
     * Subclasses may override actions or adapter. requireArguments throws when the fragment has no
     * arguments, so instances built without newInstance fail here.
     */
    @Suppress("UNCHECKED_CAST")
    protected open val actions: ArrayList<MenuAction>
        get() = (requireArguments().getParcelableArrayList<MenuAction>(ACTIONS_KEY) ?: arrayListOf()) as ArrayList<MenuAction>

    var clickListener: ActionClickListener?
        get() = adapter.clickListener
        set(value) {
            adapter.clickListener = value
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentBottomSheetActionMenuBinding.inflate(inflater, container, false)

        adapter.submitList(actions)
        binding.actionRv.adapter = adapter
        binding.actionRv.layoutManager = LinearLayoutManager(context)
        binding.actionRv.setHasFixedSize(true)

        return binding.root
    }

    companion object {
        private const val ACTIONS_KEY = "actions"

        fun newInstance(actions: ArrayList<MenuAction>) = BottomSheetActionMenu().apply {
            arguments = bundleOf(ACTIONS_KEY to actions)
        }
    }
}
