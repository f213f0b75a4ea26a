/*
 * Retrofit endpoints for emails in one folder of one email box: a paged list, a single fetch, and
 * a patch that sends a whole Email back. Every call needs both the box id and the folder id, so
 * callers must keep that pair together.
 */
package galredex.api.interfaces.user.emailbox

import galredex.models.email.Email
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface EmailFromBoxFolderAPI {

    /**
     * sorting defaults to "-id" and is last, so positional calls may omit it; the list is not
     * wrapped in a paging type.
     */
    @GET("gebruiker/emailboxen/{emailBoxId}/mappen/{emailBoxFolderId}/emails")
    fun list(
        @Path("emailBoxId") emailBoxId: Int,
        @Path("emailBoxFolderId") emailBoxFolderId: Int,
        @Query("pagina") pageNumber: Int,
        @Query("per_pagina") pageSize: Int,
        @Query("sortering") sorting: String = "-id"
    ): Single<Response<List<Email>>>

    @GET("gebruiker/emailboxen/{emailBoxId}/mappen/{emailBoxFolderId}/emails/{emailId}")
    fun get(
        @Path("emailBoxId") emailBoxId: Int,
        @Path("emailBoxFolderId") emailBoxFolderId: Int,
        @Path("emailId") emailId: Int
    ): Single<Response<Email>>


    /**
     * The full Email is the body; the reply is an unparsed ResponseBody.
     */
    @PATCH("gebruiker/emailboxen/{emailBoxId}/mappen/{emailBoxFolderId}/emails/{emailId}")
    fun patch(
        @Path("emailBoxId") emailBoxId: Int,
        @Path("emailBoxFolderId") emailBoxFolderId: Int,
        @Path("emailId") emailId: Int,
        @Body email: Email
    ): Single<Response<ResponseBody>>


}
