package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.CapitalAndBanking
import galredex.models.product.CapitalAndBankingPart

/**
 * Applicants are private customers only and are a constructor property, so they count in equals,
 * hashCode and copy.
 */
data class CapitalAndBankingMixin(
    val capitalAndBanking: CapitalAndBanking,
    override val applicants: List<PrivateCustomer>,
    override val parts: List<CapitalAndBankingPart>
) : ApplicantsOwner, ProductPartsOwner<CapitalAndBankingPart>
