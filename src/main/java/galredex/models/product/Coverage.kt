/*
 * Room row keyed on its part id and coverage name, shown as a KeyValueItem whose key is the name
 * and whose value is the insured amount as text.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.KeyValueItem
import galredex.models.Price

@Entity(primaryKeys = ["indemnityInsurancePartId", "name"])
class Coverage(
    @Expose @SerializedName("indemnity_insurance_part_id") var indemnityInsurancePartId: Int,
    @Expose @SerializedName("dekking") val name: String,
    @Expose @SerializedName("verzekerdbedrag") @Embedded(prefix = "insured_amount_") val insuredAmount: Price?
) : KeyValueItem() {

    override val key: String
        get() = name

    /**
     * Null when no insured amount is set.
     */
    override val value: String?
        get() = insuredAmount?.toString()
}
