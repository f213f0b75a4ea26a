package galredex.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A PagedList class for handling remote data.
 */
class RemotePagedList<T>(
    /**
     * The first page available for this data
     */
    @Expose
    @SerializedName("eerste")
    val firstPage: Int? = null,
    /**
     * If applicable, the previous page
     */
    @Expose
    @SerializedName("vorige")
    val previousPage: Int? = null,
    /**
     * If applicable, the next page
     */
    @Expose
    @SerializedName("volgende")
    val nextPage: Int? = null,
    /**
     * The last page available for this data
     */
    @Expose
    @SerializedName("laatste")
    val lastPage: Int? = null,
    data: Collection<T>? = mutableListOf()
): ArrayList<T>(data as MutableCollection<out T>)
