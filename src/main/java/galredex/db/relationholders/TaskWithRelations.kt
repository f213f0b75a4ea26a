/*
 * Bundles a remote task with its owner, initiator, invitees, product, dossier and location for
 * Gson output. The id comes from the wrapped task. Hash and equality are both derived from a sum
 * of the member hashes.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import galredex.lib.interfaces.Identifiable
import galredex.models.Address
import galredex.models.User
import galredex.models.dossier.CustomerDossier
import galredex.models.product.Product
import galredex.models.task.RemoteTask

class TaskWithRelations(
        @Expose @SerializedName("task") val task: RemoteTask,
        @Expose @SerializedName("eigenaar") val owner: User?,
        @Expose val initiator: User?,
        @Expose val invitees: List<User>?,
        @Expose val product: Product?,
        @Expose @SerializedName("dossier") val customerDossier: CustomerDossier?,
        @Expose @SerializedName("locatie") val location: Address?
) : Identifiable {

    /**
     * Delegates to the task, so the wrapper and its task share one id.
     */
    override val id: Int
        get() = task.id

    /**
     * Each nullable member adds 0 when absent; the task's id is added on top of the task's own
     * hash.
     */
    override fun hashCode(): Int {
        return task.hashCode() + this.id.hashCode() + (owner?.hashCode() ?: 0) + (initiator?.hashCode()
                ?: 0) + (invitees?.hashCode()
                ?: 0) + (customerDossier?.hashCode() ?: 0) + (product?.hashCode() ?: 0) + (location?.hashCode()
                ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // Two holders count as equal whenever their summed hash values match.
        return when (other is TaskWithRelations) {
            true -> other.hashCode() == this.hashCode()
            false -> false
        }
    }
}
