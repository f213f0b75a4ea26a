package galredex.models.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An offer that IndemnityInsuranceDao joins on product.offer_id. The API sends none, so the table
 * stays empty and the joined offer columns read null.
 */
@Entity(tableName = "offer")
class Offer(@PrimaryKey val id: Int, val name: String?, @ColumnInfo(name = "time_frame") val timeFrame: String?)
