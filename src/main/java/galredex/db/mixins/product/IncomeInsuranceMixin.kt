/*
 * Loads an income-insurance row with its parts and applicants as one Room relation result.
 * Applicants are read from the private and business tables through the income-insurance
 * association and merged, so callers use one applicants list for both customer kinds.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import androidx.room.Ignore

import galredex.db.associations.IncomeInsuranceCustomerAssociation
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.IncomeInsurance
import galredex.models.product.IncomeInsurancePart

/**
 * The embedded row supplies the id that both junction relations and the parts relation match
 * against. Parts link by product_id.
 */
data class IncomeInsuranceMixin(
    @Embedded val incomeInsurance: IncomeInsurance,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        IncomeInsuranceCustomerAssociation::class, parentColumn = IncomeInsuranceCustomerAssociation.INCOME_INSURANCE_ID_COLUMN, entityColumn = IncomeInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN))
    val privateApplicants: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        IncomeInsuranceCustomerAssociation::class, parentColumn = IncomeInsuranceCustomerAssociation.INCOME_INSURANCE_ID_COLUMN, entityColumn = IncomeInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN))
    val businessApplicants: List<BusinessCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<IncomeInsurancePart>
) : ApplicantsOwner, ProductPartsOwner<IncomeInsurancePart> {
    @Ignore
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
