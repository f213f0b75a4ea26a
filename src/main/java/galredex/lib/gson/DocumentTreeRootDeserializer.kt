/*
 * Turns one document JSON into a DocumentTreeRoot. After flattening, the "pad" property is removed
 * and split into folder names, and the rest is parsed as a Document. A chain of
 * FolderWithRelations is then built, with the document placed in the deepest folder. If there are
 * no folder names, the document is attached directly to the root.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import galredex.db.relationholders.DocumentTreeRoot
import galredex.db.relationholders.FolderWithRelations
import galredex.models.document.Document

import java.lang.reflect.Type

/**
 * Converts a document to a [FolderWithRelations] hierarchy.
 *
 * The folders are taken from the 'pad' property of the document.
 */
class DocumentTreeRootDeserializer : RemoteEntityDeserializer<DocumentTreeRoot>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ) = flattenEmbeddedJson(json).let(::createHierarchy)

    private fun createHierarchy(json: JsonElement): DocumentTreeRoot {
        val baseObject = json.asJsonObject
        // drop(1) discards the empty text before the leading slash, so "/a/b" gives [a, b]. The
        // list is mutable because createFolders consumes its first entry. Removing "pad" here also
        // keeps it out of the object parsed as the Document.
        val folders = baseObject.remove("pad").asString.split("/").drop(1).toMutableList()

        val document = GSON().getGson().fromJson<Document>(baseObject, Document::class.java)

        return createFolders(folders, document)?.let { rootFolder ->
            DocumentTreeRoot(0).also { it.folders.add(rootFolder) }
        } ?: DocumentTreeRoot(0).also { it.documents.add(document) }
    }

    private fun createFolders(
        pathList: MutableList<String>,
        document: Document,
    ): FolderWithRelations? =
        if (pathList.isEmpty()) {
            null
        } else {
            // The first name becomes the root folder under "/". Each later folder is nested in the
            // previous one, with the previous folder's path as its parent path.
            createFolder(pathList.removeAt(0), "/").let { rootFolder ->
                var previousFolder = rootFolder

                pathList.forEach { name ->
                    createFolder(name, previousFolder.path).let { folder ->
                        previousFolder.folders.add(folder)
                        previousFolder = folder
                    }
                }

                // The document's parentPath is set to the deepest folder's path, so it matches the
                // folder it is added to.
                document.parentPath = previousFolder.path
                previousFolder.documents.add(document)

                rootFolder
            }
        }

    private fun createFolder(
        name: String,
        parentPath: String,
    ) = FolderWithRelations(0, parentPath, name)
}
