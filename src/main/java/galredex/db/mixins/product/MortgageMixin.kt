/*
 * Loads a product row with its mortgage, applicants and parts as one Room result. The mortgage is
 * the row whose id equals the product's id, and it is null when no such row exists. Applicants are
 * private customers linked through the mortgage association table by that id. Parts are
 * MortgagePart rows whose product_id matches it.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.MortgagePrivateCustomerAssociation
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Mortgage
import galredex.models.product.MortgagePart
import galredex.models.product.Product

data class MortgageMixin(
  @Relation(parentColumn = "id", entityColumn = "id") val mortgage: Mortgage?,
  @Embedded val product: Product,
  @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
      MortgagePrivateCustomerAssociation::class, parentColumn = MortgagePrivateCustomerAssociation.MORTGAGE_ID_COLUMN, entityColumn = MortgagePrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN))
  override val applicants: List<PrivateCustomer>,
  @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<MortgagePart>
) : ProductPartsOwner<MortgagePart>, ApplicantsOwner
