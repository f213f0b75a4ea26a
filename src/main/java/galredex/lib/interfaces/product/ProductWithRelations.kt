/*
 * Combines a parts owner whose parts are ProductPart subtypes with Identifiable.
 */
package galredex.lib.interfaces.product

import galredex.lib.interfaces.Identifiable
import galredex.models.product.ProductPart

interface ProductWithRelations<ProductPartType : ProductPart> : ProductPartsOwner<ProductPartType>, Identifiable
