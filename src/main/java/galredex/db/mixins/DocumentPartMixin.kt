/*
 * Room result type that combines one DocumentPart row with its optional Product and Document. Room
 * loads the product and document through two extra relation queries. Because it is not a data
 * class, it exposes the part's id through Identifiable and defines equality by hand.
 */
package galredex.db.mixins

import androidx.room.Embedded
import androidx.room.Relation

import galredex.lib.interfaces.Identifiable
import galredex.models.document.Document
import galredex.models.documentpart.DocumentPart
import galredex.models.product.Product

/**
 * The part's product_id is matched to Product.id and its document_id to Document.documentId. Each
 * relation is null when no row matches.
 */
class DocumentPartMixin(
    @Embedded val documentPart: DocumentPart,
    @Relation(parentColumn = "product_id", entityColumn = "id") val product: Product?,
    @Relation(parentColumn = "document_id", entityColumn = "documentId") val document: Document?
): Identifiable {
    override val id: Int
        get() = documentPart.id

    /**
     * A null product or document adds 0. Equality compares the part, product and document, so
     * equal mixins share this sum.
     */
    override fun hashCode(): Int {
        val productHashCode = product?.hashCode() ?: 0
        val documentHashCode = document?.hashCode() ?: 0
        return documentPart.hashCode() + productHashCode + documentHashCode
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DocumentPartMixin) return false
        return documentPart == other.documentPart && product == other.product && document == other.document
    }
}
