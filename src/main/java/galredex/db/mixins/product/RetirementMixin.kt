/*
 * Room result that loads a Retirement row together with its applicant private customers, linked
 * through the retirement/private-customer junction table, and its parts, exposing both through the
 * applicant and parts owner interfaces.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.RetirementPrivateCustomerAssociation
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Retirement
import galredex.models.product.RetirementPart

/**
 * Applicants match Retirement.id to the junction's retirement column and PrivateCustomer.id to its
 * customer column, while parts match on their product_id.
 */
data class RetirementMixin(
    @Embedded val retirement: Retirement,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        RetirementPrivateCustomerAssociation::class, parentColumn = RetirementPrivateCustomerAssociation.RETIREMENT_ID_COLUMN, entityColumn = RetirementPrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN))
    override val applicants: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<RetirementPart>
) : ApplicantsOwner, ProductPartsOwner<RetirementPart>
