/*
 * Carries the auth request data, cookie, username and an int state between Android components as a
 * Parcelable. Writing and reading must keep the same field order, which is three strings and then
 * the int.
 */
package galredex.models

import android.os.Parcel
import android.os.Parcelable

data class AuthRequestData(val data: String, val cookie: String, val username: String, val state: Int) : Parcelable {
    /**
     * If a string was written as null, readString()!! throws NullPointerException. The read order
     * must match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(cookie)
        parcel.writeString(username)
        parcel.writeInt(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthRequestData> {
        override fun createFromParcel(parcel: Parcel): AuthRequestData {
            return AuthRequestData(parcel)
        }

        override fun newArray(size: Int): Array<AuthRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
