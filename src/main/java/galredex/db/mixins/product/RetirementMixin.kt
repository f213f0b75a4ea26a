package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Retirement
import galredex.models.product.RetirementPart

/**
 * Retirement domain entity with its private applicants and parts, exposed through the owner
 * interfaces.
 */
data class RetirementMixin(
    val retirement: Retirement,
    override val applicants: List<PrivateCustomer>,
    override val parts: List<RetirementPart>
) : ApplicantsOwner, ProductPartsOwner<RetirementPart>
