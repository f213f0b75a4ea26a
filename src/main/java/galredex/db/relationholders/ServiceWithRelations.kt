/*
 * Holds a service product together with its applicants and optional parts, serialised by Gson only
 * through the exposed, renamed fields. Its hash mixes the inherited Service hash with both
 * relations. Equality first requires the same class, then uses Service's comparison.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.Service
import galredex.models.product.ServicePart
import org.joda.time.DateTime

class ServiceWithRelations(id: Int,
                           startDate: DateTime,
                           @Expose @SerializedName("aanvragers") override val applicants: List<Customer>,
                           @Expose @SerializedName("productdelen") override val parts: List<ServicePart>?) : Service(id, startDate), ProductWithRelations<ServicePart>, ApplicantsOwner {

    /**
     * A null parts list contributes 0, so a service with null parts hashes like one whose parts
     * hash to 0.
     */
    override fun hashCode(): Int {
        return super.hashCode() + applicants.hashCode() + (parts?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // The type check guards the call to super.equals; any other class gives false.
        return when (other is ServiceWithRelations) {
            true -> super.equals(other)
            false -> false
        }
    }
}
