package galredex.api

import android.content.Context
import com.google.common.annotations.VisibleForTesting
import com.google.common.util.concurrent.RateLimiter
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.extensions.withMetadata
import galredex.lib.gson.GSON
import galredex.lib.gson.converter.GsonConverterWithRequestMethodFactory
import galredex.lib.helpers.EnvironmentManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Endpoint constructor
 */
object ServiceGenerator {

    /**
     * suffix appended to the environment URL to get the API base URL
     */
    private const val BASE_URL_SUFFIX = "/api/data/"

    /**
     * Built on first use by createGalreDexService and then reused; setEnvironmentUrl replaces
     * it only once it exists.
     */
    private var retrofit: Retrofit? = null

    /**
     * One builder shared by every Retrofit built here; getRetrofit overwrites its base URL and
     * client on each call.
     */
    private val builder: Retrofit.Builder = Retrofit
            .Builder()
            .addConverterFactory(GsonConverterWithRequestMethodFactory.create(GSON.getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    private const val HTTP_TOO_MANY_REQUESTS = 429

    /**
     * Redirect codes count as successful because redirects are not followed, so they reach the
     * caller unchanged.
     */
    private val permittedUnsuccessfulStatusCodes = arrayOf(303, 307, 308)

    private const val REQUESTS_PER_SECOND = 3

    /**
     * Three permits per second; acquire blocks the calling thread until a permit is free.
     */
    private val rateLimiter = RateLimiter.create(REQUESTS_PER_SECOND.toDouble())

    private const val AUTHORIZATION_HEADER = "Authorization"

    /**
     * Counts retries after the first 429, so one request can hit the network up to four times.
     */
    private const val RETRY_ATTEMPTS = 3

    private val interceptor = HttpLoggingInterceptor()

    /**
     * Logging is off by default. This block runs after the interceptor property above is
     * initialised, because initialisers run in declaration order.
     */
    init {
        setBasicHTTPLoggingEnabled(false)
    }

    /**
     * Application interceptors run in the order added: logging, error handling, then the auth
     * interceptor added by getRetrofit.
     */
    private val httpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .addInterceptor(interceptor)
        .addInterceptor { treatUnsuccessfulResponsesAsExceptions(it) }
        .addNetworkInterceptor { rateLimit(it) }

    /**
     * The auth interceptor currently on the shared client builder, replaced on each build.
     */
    private var authInterceptor: Interceptor? = null

    /**
     * Creates a retrofit service from an arbitrary class (clazz)
     * @param serviceClass service class
     * @param context context to run that within
     * @return a retrofit service of the service class S
     */
    fun <S> createGalreDexService(serviceClass: Class<S>, context: Context): S {
        if (retrofit == null) {
            retrofit = getRetrofit(context)
        }
        // checkNotNull is needed because a mutable property cannot be smart-cast.
        return checkNotNull(retrofit).create(serviceClass)
    }

    /**
     * Creates a retrofit service from an arbitrary class (clazz)
     * @param serviceClass service class
     * @param context context to run that within
     * @param accessToken access token to auth with
     * @return a retrofit service of the service class S
     */
    fun <S> createTemporaryGalreDexService(
        serviceClass: Class<S>,
        context: Context,
        accessToken: AccessToken
    ): S {
        // Builds an uncached Retrofit that always sends this token. Its auth interceptor stays
        // on the shared client builder until the next build replaces it.
        return getRetrofit(context) { accessToken }.create(serviceClass)
    }

    /**
     * gets current environmentUrl, might be empty
     * @param context an android context
     * @return the environment url, null if not defined
     */
    fun getEnvironmentUrl(context: Context): String? = EnvironmentManager(context).environmentUrl

    /**
     * returns current Base URL of the APIs
     * @param context an android context
     * @return the environment url
     * @throws IllegalStateException if it is not defined
     */
    fun getBaseURL(context: Context): String = checkNotNull(getEnvironmentUrl(context))

    /**
     * Sets basic HTTP logging
     */
    fun setBasicHTTPLoggingEnabled(enabled: Boolean) {
        interceptor.level = if (enabled) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Sets current environmentUrl for retrofit functionality
     * @param context an android context
     * @param environmentUrl Url string to the environment
     */
    fun setEnvironmentUrl(context: Context, environmentUrl: String) {
        EnvironmentManager(context).environmentUrl = environmentUrl
        if (retrofit != null) {
            // If nothing has been built yet, the next service creation reads the stored URL.
            retrofit = getRetrofit(context)
        }
    }

    private fun getRetrofit(
        context: Context,
        accessTokenFactory: (Context) -> AccessToken? = ServiceGenerator::getAccessToken
    ): Retrofit {
        // getBaseURL throws IllegalStateException when no environment URL is stored. For example,
        // "env" becomes "env/api/data/".
        builder.baseUrl(getBaseURL(context) + BASE_URL_SUFFIX)
        addAuthenticationHeaderInterceptor(context, accessTokenFactory)
        // Each build takes a snapshot of the builder, including the auth interceptor just added.
        return builder.client(httpClient.build()).build()
    }

    /**
     * adds an interceptor to the client workflow to add access token to it
     * @param accessTokenFactory function returning the access token for the given context
     */
    private fun addAuthenticationHeaderInterceptor(
        context: Context,
        accessTokenFactory: (Context) -> AccessToken?
    ) {
        // Each call replaces the previous auth interceptor on the shared builder, so only the
        // most recently added one is sent with later builds.
        authInterceptor?.let { httpClient.interceptors().remove(it) }
        httpClient.addInterceptor { chain ->
            val original = chain.request()
            // A null token produces the header text "Bearer null".
            chain.proceed(
                original
                    .newBuilder()
                    .method(original.method, original.body)
                    .header(AUTHORIZATION_HEADER, "Bearer ${accessTokenFactory(context)?.accessToken}")
                    .url(original.url)
                    .build()
            )
        }
        authInterceptor = httpClient.interceptors().last()
    }

    /**
     * returns current environment manager's access token
     */
    private fun getAccessToken(context: Context): AccessToken? = EnvironmentManager(context).accessToken

    /**
     * Throws an [HttpException] for unsuccessful responses, retrying once more when too many requests were made
     */
    @VisibleForTesting
    internal fun treatUnsuccessfulResponsesAsExceptions(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = try {
            chain.proceed(request)
        } catch (outOfMemoryError: OutOfMemoryError) {
            // Logs the failing URL, then rethrows so the error still propagates.
            AnalyticsManager.shared.logExceptionIfUnexpected(
                outOfMemoryError.withMetadata(
                    mapOf(
                        Pair(
                            "url",
                            request.url.toUrl().toString()
                        )
                    )
                )
            )
            throw outOfMemoryError
        }
        if (!checkIfResponseIsSuccessful(response)) {
            if (response.code == HTTP_TOO_MANY_REQUESTS) { // If too many requests attempt again
                // Sent again down the rest of the chain. A clone of the call would pass through
                // this interceptor again and retry without end; the refused response is closed
                // first, as a call may hold only one open response.
                response.close()
                response = retryCall(chain)
                if (checkIfResponseIsSuccessful(response)) {
                    return response
                }
            }
            // A missing body makes requireNotNull throw IllegalArgumentException instead of
            // HttpException.
            throw HttpException(retrofit2.Response.error<Any>(requireNotNull(response.body), response))
        }
        return response
    }

    private fun retryCall(chain: Interceptor.Chain, retryAttempt: Int = 1): Response {
        val response = chain.proceed(chain.request())
        // retryAttempt runs from 1 to 3, and the last response is returned whether or not it
        // succeeded.
        return if (!checkIfResponseIsSuccessful(response) && retryAttempt < RETRY_ATTEMPTS) {
            response.close()
            retryCall(chain, retryAttempt + 1)
        } else {
            response
        }
    }

    private fun checkIfResponseIsSuccessful(response: Response): Boolean {
        // Any 2xx code, or one of the permitted redirect codes.
        return response.isSuccessful || checkIfPermittedUnsuccessfulStatusCode(response.code)
    }

    /**
     * non-successful status code that can still result in a successful response
     */
    fun checkIfPermittedUnsuccessfulStatusCode(statusCode: Int): Boolean {
        return statusCode in permittedUnsuccessfulStatusCodes
    }

    /**
     * Limits the number of network requests per second
     */
    @VisibleForTesting
    internal fun rateLimit(chain: Interceptor.Chain): Response {
        // As a network interceptor, this consumes one permit for each request actually sent,
        // including retries.
        rateLimiter.acquire(1)
        return chain.proceed(chain.request())
    }
}
