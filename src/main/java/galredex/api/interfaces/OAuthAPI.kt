/*
 * Retrofit endpoints for a form-based OAuth login. Each call takes an absolute @Url, which
 * replaces the base URL. Each returns the raw Response, so callers can read its status, headers
 * and body. Apart from the first one, the calls send a Cookie header and a data query value that
 * the caller supplies.
 */
package galredex.api.interfaces

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface OAuthAPI {

    /**
     * Starts authorization as a GET with all settings in the query string. The state is an Int and
     * the access lifetime is given in seconds.
     */
    @GET
    fun authorize(
            @Url url: String,
            @Query("response_type") responseType: String,
            @Query("client_id") clientId: String,
            @Query("webservice") webservice: String,
            @Query("scope") scope: String,
            @Query("state") state: Int,
            @Query("access_lifetime") accessTokenLifetimeInSeconds: Long
    ):
            Single<Response<ResponseBody>>

    /**
     * Posts username and password as form fields. submitType defaults to the button label
     * Inloggen. The data value goes in the query string, not the form body.
     */
    @FormUrlEncoded
    @POST
    fun authorize(
            @Url url: String,
            @Field("frmTxtUsername") username: String,
            @Field("frmTxtPassword") password: String,
            @Field("frmBtnSubmit") submitType: String = "Inloggen",
            @Header("Cookie") cookie: String,
            @Query("data") data: String
    ):
            Single<Response<ResponseBody>>

    /**
     * A plain GET that sends the given cookie and data value and hands back the raw reply.
     */
    @GET
    fun getResponseForData(
            @Url url: String,
            @Header("Cookie") cookie: String,
            @Query("data") data: String
    ):
            Single<Response<ResponseBody>>

    /**
     * A POST without a body: everything is carried in the URL, the Cookie header and the data
     * query.
     */
    @POST
    fun grantOAuthAccess(
            @Url url: String,
            @Header("Cookie") cookie: String,
            @Query("data") data: String
    ):
            Single<Response<ResponseBody>>

    /**
     * Posts the MFA token as a form field, with the same default button value and cookie/data
     * handling as the password form.
     */
    @FormUrlEncoded
    @POST
    fun multiFactorAuthenticate(
            @Url url: String,
            @Field("mfatoken") mfaToken: String,
            @Field("frmBtnSubmit") submitType: String = "Inloggen",
            @Header("Cookie") cookie: String,
            @Query("data") data: String
    ):
            Single<Response<ResponseBody>>
}
