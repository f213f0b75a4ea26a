/*
 * Joins a life insurance with its insured persons and its parts, each part holding premiums and
 * capitals, which Gson handles under "verzekerden" and "productdelen".
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.InsuredOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.LifeInsurance

/**
 * The insured list is a required mutable list, while parts is a nullable mutable list.
 */
class LifeInsuranceWithRelations(
        id: Int,

        @Expose
        @SerializedName("verzekerden")
        override val insured: MutableList<Customer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: MutableList<LifeInsurancePartWithRelations>?) : LifeInsurance(id), InsuredOwner, ProductWithRelations<LifeInsurancePartWithRelations> {


    /**
     * Adds the base, insured and parts hashes, with null parts counting as 0. Since both lists are
     * mutable, this hash and equals reflect the lists' contents at call time.
     */
    override fun hashCode(): Int = super.hashCode() + insured.hashCode() + (parts?.hashCode() ?: 0)

    /**
     * Equal to any other instance of this class with an equal base, equal insured and equal parts.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is LifeInsuranceWithRelations -> super.equals(other) && insured == other.insured && parts == other.parts
        else -> false
    }
}
