/*
 * Email-compose container that inflates its binding into itself and sends later children into the
 * binding's content layout.
 */
package galredex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import galredex.galredex.R
import galredex.galredex.databinding.ComposeEmailLayoutBinding

class ComposeEmailLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * addView runs during this inflation, before binding is assigned, so only a child with the
     * constraint_layout id can be added without reading binding.
     */
    val binding = ComposeEmailLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // Children declared in XML go into the content layout, except the layout's own root
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == R.id.constraint_layout) super.addView(child, index, params) else binding.contentLayout.addView(child, index, params)
    }

}
