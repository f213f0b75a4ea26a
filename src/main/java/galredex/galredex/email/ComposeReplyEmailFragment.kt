/*
 * Builds a reply screen on top of the shared compose-email fragment. The creation arguments carry
 * the mailbox list, a preselected mailbox id and the email being answered, and the view-model
 * factory reads them back. After inflation, the quoted history held by the view model is shown in
 * a web view. A toolbar action hides that history and clears it from the view model.
 */
package galredex.galredex.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import galredex.databinding.viewmodelfactories.ComposeReplyEmailViewModelFactory
import galredex.databinding.viewmodels.email.ComposeReplyEmailViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentComposeReplyEmailBinding
import galredex.models.email.Email
import galredex.models.email.EmailBox

class ComposeReplyEmailFragment : ComposeEmailFragment() {

    companion object {
        const val PREVIOUS_EMAIL_KEY = "previousEmail"

        /**
         * Packs the three values under the keys that getDefaultViewModelProviderFactory reads
         * back, so a fragment built without these arguments fails there.
         */
        fun createArguments(
            emailBoxes: List<EmailBox>,
            preselectedEmailBoxId: Int,
            previousEmail: Email
        ): Bundle {
            return bundleOf(
                PREVIOUS_EMAIL_KEY to previousEmail,
                PRESELECTED_EMAIL_BOX_ID_KEY to preselectedEmailBoxId,
                EMAIL_BOXES_KEY to emailBoxes
            )
        }
    }

    /**
     * viewModels() without an explicit factory uses getDefaultViewModelProviderFactory below, so
     * the view model is built from the fragment arguments.
     */
    override val viewModel: ComposeReplyEmailViewModel by viewModels()
    private lateinit var historyWebView: WebView

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // requireNotNull throws if the mailbox list or the previous email is absent, while getInt
        // yields 0 when the preselected id key is missing.
        return with(requireArguments()) {
            ComposeReplyEmailViewModelFactory(
                requireActivity().application,
                requireNotNull(getParcelableArrayList<EmailBox>(EMAIL_BOXES_KEY)).toList(),
                getInt(PRESELECTED_EMAIL_BOX_ID_KEY),
                requireNotNull(getParcelable<Email>(PREVIOUS_EMAIL_KEY))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeReplyEmailBinding.inflate(inflater, container, false).let {
            it.lifecycleOwner = viewLifecycleOwner
            setupComposeEmailLayout(it.composeEmailLayout.binding)
            // The web view must be assigned before showHistoryIfPresent runs, because that method
            // reads this lateinit field.
            historyWebView = it.root.findViewById(R.id.history_web_view)
            showHistoryIfPresent()
            it.root
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so the compose layout set up there is ready for
        // the toolbar menu.
        setupMenu(composeEmailLayout.toolbar)
    }

    private fun setupMenu(toolbar: MaterialToolbar): MenuItem? {
        toolbar.inflateMenu(R.menu.reply_compose_email_menu)
        return toolbar.menu.findItem(R.id.remove_history).apply {
            setOnMenuItemClickListener {
                removeHistory()
                true
            }
        }
    }

    private fun showHistoryIfPresent() {
        // A null history means there is nothing to quote, so the web view keeps the visibility set
        // by the layout.
        val history = viewModel.history ?: return
        historyWebView.apply {
            loadDataWithBaseURL("email://", history, "text/html", "utf-8", null)
            visibility = View.VISIBLE
        }
    }

    private fun removeHistory() {
        historyWebView.visibility = View.GONE
        // Clearing the view model value, not only hiding the view, keeps the history gone after
        // the view is recreated, because showHistoryIfPresent then returns early.
        viewModel.history = null
    }
}
