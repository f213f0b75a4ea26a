/*
 * Writes a request body as UTF-8 JSON through a Gson TypeAdapter. Before writing, it stamps the
 * call's HTTP method onto values that implement Serializable, so their serialization can tell POST
 * from PATCH. The method is null when the factory found neither annotation.
 */
package galredex.lib.gson.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import galredex.api.HTTPMethod
import galredex.lib.interfaces.Serializable
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T> constructor(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>,
        private val httpMethod: HTTPMethod? = null
) : Converter<T, RequestBody> {

    companion object {

        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        // The value itself is changed in place, before adapter.write, so anything that reads
        // httpMethod during writing sees the method of this call.
        if (value is Serializable) {
            value.httpMethod = httpMethod
        }
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's pending characters into the buffer; reading the buffer
        // before this could miss the end of the JSON.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    override fun hashCode(): Int = gson.hashCode() + adapter.hashCode() + (httpMethod?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean = hashCode() == (other?.hashCode() ?: 0)
}
