/*
 * Exposes the owner's product parts as a nullable list.
 */
package galredex.lib.interfaces.product

import galredex.models.product.UnpersistableProductPart

interface ProductPartsOwner<T : UnpersistableProductPart> {

    val parts: List<T>?

}
