/*
 * Shows a folder's name in a row and, when the row is tapped, opens the folder screen for that
 * folder.
 */
package galredex.lib.viewholders

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.dossier.document.FolderActivity
import galredex.models.document.Folder

class FolderViewHolder(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

    private val nameTv: TextView = viewGroup.findViewById(R.id.name_tv)
    private val metadataTv: TextView = viewGroup.findViewById(R.id.metadata_tv)

    fun bindTo(folder: Folder){
        nameTv.text = folder.name
        viewGroup.setOnClickListener { startFolderActivity(folder)}
    }

    private fun startFolderActivity(folder: Folder) {
        val context = viewGroup.context
        val intent = Intent(context, FolderActivity::class.java)
        // A folder is found by its dossier id together with its path, not by one id, so both
        // extras are sent.
        intent.putExtra("dossierId", folder.dossierId)
        intent.putExtra("path", folder.path)
        context.startActivity(intent)
    }
}
