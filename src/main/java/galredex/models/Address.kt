package galredex.models

import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

/**
 * Model for an address
 *
 * @param id Identifier
 * @param streetName Street name to be displayed under this address
 * @param houseNumber House number to be displayed under this address
 * @param addition Addition behind the house number to be displayed under this address
 * @param postalCode Postal code to be displayed under this address
 * @param city City in which address is located
 * @param country Country in which address is located
 */
@Entity
data class Address (
        @PrimaryKey @Expose override val id: Int,
        @Expose @SerializedName("straat") val streetName: String?,
        @Expose @SerializedName("nummer") val houseNumber: String?,
        @Expose @SerializedName("toevoeging") val addition: String?,
        @Expose @SerializedName("postcode") val postalCode: String?,
        @Expose @SerializedName("plaatsnaam", alternate = ["locatie"]) val city: String?,
        @Expose @SerializedName("land") val country: String?,
        @Expose override val type: String?
) : KeyValueItem(), RemoteEntity, Typeable, Identifiable {

        /**
         * Nulls and blank parts are dropped so the URI never holds empty segments like ",,".
         */
        private val queryParameters: List<String>
            get() = listOfNotNull(streetName, houseNumber, addition, postalCode,
                    city, country).filter(String::isNotBlank)

        /**
         * Example: street "Main", number "5", postcode "1234AB", city "Town" gives
         * destination=Main,5,1234AB,Town. Country is included here but not in toString.
         */
        val googleMapsUri: Uri
            get() = Uri.parse(googleMapsBaseURL +
                    queryParameters.joinToString(separator = ",") { Uri.encode(it) }
            )

    /**
     * Generic key of keyvalue map
     * */
    override val key: String
            get() = type ?: "unknown"

        /**
         * Formats all its properties in a human readable format and returns them as a String
         * @return Address string
         */
        override fun toString(): String = StringBuilder().apply {
            // Nulls become empty strings, so missing parts leave only their separating spaces.
            append(streetName ?: "").append(' ')
            append(houseNumber ?: "")
            // No space between the house number and the addition, e.g. "5" and "a" give "5a".
            append(addition ?: "").append(' ')
            append(postalCode ?: "").append(' ')
            append(city ?: "")
        }.toString()

        /**
         * Used as value for key-value maps
         * */
        override val value: String
            get() = toString()

        /**
         * Whether its formatted address string is blank
         * @return True if it is empty, false otherwise
         */
        fun isEmptyOrBlank(): Boolean = toString().isBlank()

        /**
         * Determines equality based on its address properties
         * @return True if its properties are equal to the other address, false otherwise
         */
        override fun equals(other: Any?): Boolean =
            when {
                // Compares every constructor property, so two addresses with the same type key but
                // different fields are unequal.
                this === other -> true
                other !is Address -> false
                else -> id == other.id
                        && streetName == other.streetName
                        && houseNumber == other.houseNumber
                        && addition == other.addition
                        && postalCode == other.postalCode
                        && city == other.city
                        && country == other.country
                        && type == other.type
            }

        /**
         * Generates a hashcode based on its address properties
         */
        override fun hashCode(): Int {
            // Kept consistent with equals. Null fields contribute 0.
            var result = id.hashCode()
            result = 31 * result + (streetName?.hashCode() ?: 0)
            result = 31 * result + (houseNumber?.hashCode() ?: 0)
            result = 31 * result + (addition?.hashCode() ?: 0)
            result = 31 * result + (postalCode?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        companion object {
            private const val googleMapsBaseURL = "https://www.google.com/maps/dir/?api=1&destination="
        }
    }
