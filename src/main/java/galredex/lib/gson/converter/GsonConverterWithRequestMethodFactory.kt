/*
 * Lets Retrofit serialize and parse bodies with Gson while also recording the HTTP method of each
 * call. Response parsing is handed straight to the wrapped GsonConverterFactory. For request
 * bodies, it looks up a Gson TypeAdapter for the body type and scans the service method's
 * annotations for the HTTP method. It passes both to GsonRequestBodyConverter. By default, create
 * builds the wrapped factory from the same Gson, so both directions share one configuration unless
 * the caller passes a separate factory.
 */
package galredex.lib.gson.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import galredex.api.HTTPMethod
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.PATCH
import retrofit2.http.POST

class GsonConverterWithRequestMethodFactory private constructor(
        private val gson: Gson,
        private val factory: GsonConverterFactory
) : Converter.Factory() {

    companion object {
        @JvmOverloads
        fun create(
                gson: Gson = Gson(),
                factory: GsonConverterFactory = GsonConverterFactory.create(gson)
        ): GsonConverterWithRequestMethodFactory {
            return GsonConverterWithRequestMethodFactory(
                    gson,
                    factory
            )
        }
    }

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *> =
            factory.responseBodyConverter(type, annotations, retrofit) as Converter<ResponseBody, *>

    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
    ): Converter<*, RequestBody>? {

        // The cast to TypeAdapter<Any> lets the converter accept any body value; at runtime the
        // adapter still matches the declared parameter type.
        @Suppress("UNCHECKED_CAST")
        val adapter: TypeAdapter<Any> = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>

        // Only POST and PATCH are mapped; the first matching annotation decides the method.
        for (methodAnnotation in methodAnnotations) {
            if (methodAnnotation is POST) {
                return GsonRequestBodyConverter(gson, adapter, HTTPMethod.POST)
            }
            else if (methodAnnotation is PATCH) {
                return GsonRequestBodyConverter(gson, adapter, HTTPMethod.PATCH)
            }
        }

        // Calls with neither annotation, such as PUT, get a converter with a null method.
        return GsonRequestBodyConverter(gson, adapter)
    }
}
