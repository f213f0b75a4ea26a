/*
 * Shows an email box as a row that can be collapsed, with a nested list that holds the box's
 * folders. Tapping the row switches between expanded and collapsed by checking the nested list's
 * visibility. It then changes the title icon, its tint and the arrow, and reports the change to an
 * optional listener. The nested adapter and layout manager are attached once when the holder is
 * built, and each bind only swaps the box name and the folder list.
 */
package galredex.lib.viewholders.email

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.email.EmailBoxFolderAdapter
import galredex.db.mixins.EmailBoxMixin
import galredex.galredex.R
import galredex.lib.interfaces.CollapseableListener

/**
 * The listener is optional; when it is null, toggling only changes how the row looks.
 */
class EmailBoxViewHolder(private val viewGroup: ViewGroup, private val collapseableListener: CollapseableListener<EmailBoxMixin>? = null) :
        RecyclerView.ViewHolder(viewGroup) {

    private val context: Context = viewGroup.context
    private val nameTv: TextView = viewGroup.findViewById(R.id.name_tv)
    private val recyclerView: RecyclerView = viewGroup.findViewById(R.id.folders_rv)
    private val collapseToggleIv: ImageView = viewGroup.findViewById(R.id.collapse_toggle_iv)
    private val adapter: EmailBoxFolderAdapter = EmailBoxFolderAdapter()

    /**
     * Runs after the property initializers above it, so recyclerView and adapter already exist;
     * moved above them, it would find them uninitialized.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(recyclerView) {
            // Inside with(recyclerView), a bare adapter means the RecyclerView's own property, so
            // the qualified name is needed to reach the holder's field.
            adapter = this@EmailBoxViewHolder.adapter
            layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    private fun toggleCollapse(emailBoxMixin: EmailBoxMixin) {
        // Only GONE counts as collapsed, so VISIBLE and INVISIBLE both lead to collapse; the
        // starting state comes from the layout.
        if (recyclerView.visibility == View.GONE) expand(emailBoxMixin) else collapse(emailBoxMixin)
    }

    private fun collapse(emailBoxMixin: EmailBoxMixin) {
        val colorStateList = ColorStateList.valueOf(context.getColor(R.color.colorBlack))
        setToggleableUI(View.GONE, colorStateList, ContextCompat.getDrawable(context, R.drawable.ic_folder_black_24dp), ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_black_24dp))
        collapseableListener?.onCollapse(emailBoxMixin)
    }

    private fun expand(emailBoxMixin: EmailBoxMixin) {
        val colorStateList = ColorStateList.valueOf(context.getColor(R.color.colorAccent))
        setToggleableUI(View.VISIBLE, colorStateList, ContextCompat.getDrawable(context, R.drawable.ic_folder_open_black_24dp), ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_black_24dp))
        collapseableListener?.onExpand(emailBoxMixin)
    }

    private fun setToggleableUI(recyclerViewVisibility: Int, textColor: ColorStateList, textIcon: Drawable?, collapseIcon: Drawable?){
        recyclerView.visibility = recyclerViewVisibility
        nameTv.setTextColor(nameTv.textColors)
        nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(textIcon, null, null, null)
        // Tints the title's leading icon black when collapsed and accent when expanded.
        TextViewCompat.setCompoundDrawableTintList(nameTv, textColor)
        collapseToggleIv.setImageDrawable(collapseIcon)
    }

    fun bindTo(emailBoxMixin: EmailBoxMixin) {
        nameTv.text = emailBoxMixin.emailBox.name
        adapter.submitList(emailBoxMixin.folders)
        viewGroup.setOnClickListener { toggleCollapse(emailBoxMixin) }
    }
}
