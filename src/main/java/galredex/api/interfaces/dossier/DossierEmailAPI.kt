/*
 * Retrofit endpoints for the e-mails stored in a dossier: fetch one, list a page, or patch one.
 */
package galredex.api.interfaces.dossier

import galredex.models.email.DossierEmail

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DossierEmailAPI {
    @GET("klantdossiers/{dossierId}/emails/{emailId}")
    fun get(@Path("dossierId") dossierId: Int, @Path("emailId") emailId: Int):
            Single<Response<DossierEmail>>

    /**
     * The sortering query defaults to -id unless the caller passes another value. Page and page
     * size are required.
     */
    @GET("klantdossiers/{dossierId}/emails")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Query("pagina") pageNumber: Int,
            @Query("per_pagina") pageSize: Int,
            @Query("sortering") sorting: String = "-id"
    ):
            Single<Response<List<DossierEmail>>>

    /**
     * Sends the whole DossierEmail object as the PATCH body and returns the raw reply.
     */
    @PATCH("klantdossiers/{dossierId}/emails/{emailId}")
    fun patch(
            @Path("dossierId") dossierId: Int,
            @Path("emailId") emailId: Int, @Body email: DossierEmail
    ):
            Single<Response<ResponseBody>>
}
