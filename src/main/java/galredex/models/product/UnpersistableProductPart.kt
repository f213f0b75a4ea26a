/*
 * Base for product parts that carry no Room annotations: subclasses supply id, productId and
 * product, and equality compares a hash summed over those three values.
 */
package galredex.models.product

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

abstract class UnpersistableProductPart : Identifiable, RemoteEntity {
    abstract val productId: Int
    abstract val product: String

    override fun hashCode(): Int {
        return id.hashCode() + productId.hashCode() + product.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is UnpersistableProductPart && other.hashCode() == hashCode()
    }
}
