/*
 * Room loads a RemoteTask row and resolves its owner, initiator, product, dossier and address,
 * each through one id column and null when no row matches, plus its invitees through the
 * task/invitee junction. Derived display values are computed once when the object is built, and
 * its identity is the task's id.
 */
package galredex.db.mixins.task

import android.content.Context
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Junction
import androidx.room.Relation
import galredex.db.associations.TaskInviteeAssociation
import galredex.lib.interfaces.Identifiable
import galredex.models.Address
import galredex.models.User
import galredex.models.dossier.CustomerDossier
import galredex.models.product.Product
import galredex.models.task.RemoteTask

class TaskMixin (
    @Embedded val task: RemoteTask,
    @Relation(parentColumn = "ownerId", entityColumn = "id") val owner: User?,
    @Relation(parentColumn = "initiatorId", entityColumn = "id") val initiator: User?,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        TaskInviteeAssociation::class, parentColumn = TaskInviteeAssociation.TASK_ID_COLUMN, entityColumn = TaskInviteeAssociation.USER_ID_COLUMN))
    val invitees: List<User>,
    @Relation(parentColumn = "productId", entityColumn = "id") val product: Product?,
    @Relation(parentColumn = "dossierId", entityColumn = "id") val customerDossier: CustomerDossier?,
    @Relation(parentColumn = "addressId", entityColumn = "id") val location: Address?
    ) : Identifiable {
    /**
     * False for a null, empty or whitespace-only description.
     */
    @Ignore
    val hasDescription : Boolean = !task.description.isNullOrBlank()

    /**
     * Uses the default ", " separator and each User's toString; an empty invitee list gives "".
     */
    @Ignore
    val inviteeNames = invitees.joinToString()

    /**
     * Delegates to the embedded task.
     */
    override val id: Int
        get() = task.id

    /**
     * Value equality over the task and all six relations, so reloading the same rows gives an
     * equal object; invitee lists must also match in order.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is TaskMixin) {
            return false
        }

        // Two mixins count as equal when every field matches.
        return task == other.task &&
                owner == other.owner &&
                initiator == other.initiator &&
                invitees == other.invitees &&
                product == other.product &&
                customerDossier == other.customerDossier &&
                location == other.location
    }

    /**
     * Sums the component hashes, counting null relations as 0, so objects that are equal under
     * equals get the same hash; the sum may wrap around on Int overflow.
     */
    override fun hashCode(): Int {
        return task.hashCode() +
                (owner?.hashCode() ?: 0) +
                (initiator?.hashCode() ?: 0) +
                invitees.hashCode() +
                (product?.hashCode() ?: 0) +
                (customerDossier?.hashCode() ?: 0) +
                (location?.hashCode() ?: 0)
    }

    /**
     * The priority's label is resolved through the given Context.
     */
    fun getPriority(context: Context) : String {
        return task.priority.getString(context)
    }
}
