/*
 * Forms the top of a dossier's document tree: the dossier id plus the root-level folders and
 * documents, where each folder can nest further folders.
 */
package galredex.db.relationholders

import com.google.gson.annotations.SerializedName

import galredex.models.document.Document
import galredex.models.dossier.DossierData

/**
 * Because this is a data class, equals, hashCode and copy cover dossierId and both lists. Both
 * lists start empty and can be filled later.
 */
data class DocumentTreeRoot(
        override var dossierId: Int,

        @SerializedName("folders")
        val folders: MutableList<FolderWithRelations> = mutableListOf(),

        @SerializedName("documents")
        val documents: MutableList<Document> = mutableListOf()) : DossierData
