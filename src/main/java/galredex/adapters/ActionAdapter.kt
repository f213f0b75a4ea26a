/*
 * Shows a list of MenuAction items as text rows with a leading icon and passes row taps to an
 * optional ActionClickListener. Items reach the holders through ListAdapter diffing with
 * EquatableComparator. Each row reads clickListener only when tapped, so setting or replacing the
 * listener later also affects rows that are already bound.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import galredex.galredex.R
import galredex.lib.comparators.EquatableComparator
import galredex.lib.listeners.ActionClickListener
import galredex.models.MenuAction

class ActionAdapter(
    var clickListener: ActionClickListener? = null
) : ListAdapter<MenuAction, ActionAdapter.ActionViewHolder>(EquatableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_action, parent, false) as ViewGroup
        return ActionViewHolder(viewGroup = view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        getItem(position).run {
            holder.bindTo(action = this)
        }
    }

    inner class ActionViewHolder(
        viewGroup: ViewGroup
    ) : RecyclerView.ViewHolder(viewGroup) {

        val actionTv: TextView = viewGroup.findViewById(R.id.action_tv)

        fun bindTo(
            action: MenuAction
        ) {
            actionTv.apply {
                text = action.name
                // Places the icon on the start edge, which is left in left-to-right layouts and
                // right in right-to-left ones; the three zeros leave the top, end and bottom
                // drawables empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconResource, 0, 0, 0)
                // The listener is set again on every bind, so a recycled holder reports the action
                // it shows now rather than the one it first showed.
                setOnClickListener {
                    clickListener?.onActionClick(action)
                }
            }
        }
    }
}
