/*
 * Parcelable holder for login request data, a cookie and an int state, with the same layout as
 * AuthRequestData minus the username.
 */
package galredex.models

import android.os.Parcel
import android.os.Parcelable

data class LoginRequestData(val data: String, val cookie: String, val state: Int) : Parcelable {
    /**
     * Reads two strings and then an int, in writeToParcel's order. A null string fails the !! with
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(cookie)
        parcel.writeInt(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginRequestData> {
        override fun createFromParcel(parcel: Parcel): LoginRequestData {
            return LoginRequestData(parcel)
        }

        override fun newArray(size: Int): Array<LoginRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
