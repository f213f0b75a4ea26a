/*
 * Loads a life insurance row with its insured private customers and its parts. Insured customers
 * come through the association table keyed by the insurance id. Parts are LifeInsurancePart rows
 * whose product_id matches that id, and the entity argument lets Room build each one as a part
 * mixin that loads its own capitals and premiums.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.LifeInsurancePrivateCustomerAssociation
import galredex.lib.interfaces.product.InsuredOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.LifeInsurance
import galredex.models.product.LifeInsurancePart

data class LifeInsuranceMixin(
  @Embedded val lifeInsurance: LifeInsurance,
  @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
      LifeInsurancePrivateCustomerAssociation::class, parentColumn = LifeInsurancePrivateCustomerAssociation.LIFE_INSURANCE_ID_COLUMN, entityColumn = LifeInsurancePrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN))
  override val insured: List<PrivateCustomer>,
  @Relation(entity = LifeInsurancePart::class, parentColumn = "id", entityColumn = "product_id")
  override val parts: List<LifeInsurancePartMixin>
) : InsuredOwner, ProductPartsOwner<LifeInsurancePartMixin>
