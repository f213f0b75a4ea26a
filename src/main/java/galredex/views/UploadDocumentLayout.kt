/*
 * Builds an upload panel from a fixed template holding a list of captured photos, an upload button
 * and a collapse arrow, and exposes them to callers. Construction inflates the template into this
 * layout. Afterwards, addView moves any child other than the header into the template's content
 * layout.
 */
package galredex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import galredex.galredex.R

class UploadDocumentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val contentLayout: ConstraintLayout
    /**
     * False during template inflation so the template's views go straight into this layout; it is
     * set only after every lookup has run.
     */
    private var templateInflated = false
    val capturedPhotos: RecyclerView
    val uploadFab: FloatingActionButton
    val collapseArrow: ImageView

    init {
        // Because this layout is the root, inflate attaches the template and returns this layout,
        // so each findViewById below searches the template.
        val contentView = View.inflate(context, R.layout.upload_document_layout, this)
        contentLayout = contentView.findViewById(R.id.content_layout)
        capturedPhotos = contentView.findViewById(R.id.captured_photos_rv)
        uploadFab = contentView.findViewById(R.id.upload_fab)
        collapseArrow = contentView.findViewById(R.id.collapse_arrow_iv)
        templateInflated = true
    }

    // The header stays a direct child; every other child goes into the content layout
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (!templateInflated || child.id == R.id.bottom_sheet_header) {
            super.addView(child, index, params)
        } else {
            contentLayout.addView(child, index, params)
        }
    }
}
