/*
 * Represents one node of a document tree: a Folder that also holds its subfolders and documents,
 * nesting recursively through the folders list.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.document.Document
import galredex.models.document.Folder

/**
 * The dossierId, parentPath and name go to Folder. Both lists default to empty mutable lists, so
 * children can be appended after construction. Equality and hashing come from Folder, since
 * neither is overridden here.
 */
class FolderWithRelations(
        dossierId: Int,
        parentPath: String,
        name: String,

        @Expose
        @SerializedName("folders")
        val folders: MutableList<FolderWithRelations> = mutableListOf(),

        @Expose
        @SerializedName("documents")
        val documents: MutableList<Document> = mutableListOf()) : Folder(dossierId, parentPath, name)
