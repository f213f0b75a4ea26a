/*
 * A phone number of an optional customer, stored in the phone_number table and read from JSON
 * where displayName comes from "weergavenaam". It acts as a key/value item with the type as key
 * and the display name as value, and builds a tel URI from that display name.
 */
package galredex.models

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.customer.CustomerData

@Entity(tableName = "phone_number")
data class PhoneNumber(
    @PrimaryKey @Expose override val id: Int,
    @ColumnInfo(name = "customer_id") override var customerId: Int?,
    @SerializedName(value = "weergavenaam")
    @Expose val displayName: String,
    @Expose override val type: String
) : KeyValueItem(), RemoteEntity, Typeable, CustomerData, Identifiable {

    /**
     * Key and value hold no state of their own, so they always follow type and displayName.
     */
    override val key
        get() = type

    override val value
        get() = displayName

    /**
     * The tel URI is built from the display name and parsed again
     * on every read.
     */
    val uri
        get(): Uri = Uri.parse("tel:${displayName}")
}
