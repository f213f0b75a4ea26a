package galredex.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for a menu action
 *
 * @param name Display name of the action
 * @param iconResource Resource identifier of its icon
 */
data class MenuAction(
        val name: String,
        val iconResource: Int
) : Parcelable {
    /**
     * Fields are read back in the order writeToParcel writes them: name, then iconResource.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(iconResource)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<MenuAction> {
        override fun createFromParcel(parcel: Parcel): MenuAction {
            return MenuAction(parcel)
        }

        override fun newArray(size: Int): Array<MenuAction?> {
            return arrayOfNulls(size)
        }
    }
}
