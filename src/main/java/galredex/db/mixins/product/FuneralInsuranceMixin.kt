/*
 * Loads a funeral-insurance row with its parts and the customers it insures, and exposes them
 * through the insured and parts contracts rather than as applicants. Private and business insured
 * are resolved separately through one association table and joined into a single list.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import androidx.room.Ignore

import galredex.db.associations.FuneralInsuranceCustomerAssociation
import galredex.lib.interfaces.product.InsuredOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.FuneralInsurance
import galredex.models.product.FuneralInsurancePart

/**
 * Both insured relations read the same association rows. Room filters each by its target table, so
 * a linked id appears only in a list whose table holds it.
 */
data class FuneralInsuranceMixin(
    @Embedded val funeralInsurance: FuneralInsurance,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        FuneralInsuranceCustomerAssociation::class, parentColumn = FuneralInsuranceCustomerAssociation.FUNERAL_INSURANCE_ID_COLUMN, entityColumn = FuneralInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN))
    val privateInsured: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        FuneralInsuranceCustomerAssociation::class, parentColumn = FuneralInsuranceCustomerAssociation.FUNERAL_INSURANCE_ID_COLUMN, entityColumn = FuneralInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN))
    val businessInsured: List<BusinessCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<FuneralInsurancePart>
) : InsuredOwner, ProductPartsOwner<FuneralInsurancePart> {
    /**
     * Excluded from Room mapping and built once from the constructor lists, so it stays fixed. One
     * private and two business insured yield three entries, private first.
     */
    @Ignore
    override val insured: List<Customer> = privateInsured + businessInsured
}
