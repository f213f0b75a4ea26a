/*
 * Loads a capital-and-banking row with its private-customer applicants and its parts as one Room
 * query result, and exposes them through the applicants and parts contracts. Room fills the
 * embedded row first, then resolves each relation against that row's id.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.CapitalAndBankingPrivateCustomerAssociation
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.CapitalAndBanking
import galredex.models.product.CapitalAndBankingPart

/**
 * Applicants come only from the private-customer table, matched through the association table.
 * Parts match on their product_id column. Either list is empty, not null, when nothing links.
 */
data class CapitalAndBankingMixin(
    @Embedded val capitalAndBanking: CapitalAndBanking,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        CapitalAndBankingPrivateCustomerAssociation::class, parentColumn = CapitalAndBankingPrivateCustomerAssociation.CAPITAL_AND_BANKING_ID_COLUMN, entityColumn = CapitalAndBankingPrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN))
    override val applicants: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<CapitalAndBankingPart>
) : ApplicantsOwner, ProductPartsOwner<CapitalAndBankingPart>
