/*
 * Retrofit endpoints for the document parts (stukken) of a dossier: fetch one, list a page, or
 * attach a document to an existing part. Parts are decoded together with their product type name.
 */
package galredex.api.interfaces.dossier

import galredex.models.documentpart.DocumentPartWithProductTypeName
import galredex.models.documentpart.DocumentUploadBaseParameters

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentPartAPI {
    @GET("klantdossiers/{dossierId}/stukken/{documentPartId}")
    fun get(
            @Path("dossierId") dossierId: Int,
            @Path("documentPartId") documentPartId: Int
    ): Single<Response<DocumentPartWithProductTypeName>>

    /**
     * Page number and page size have no defaults here, so every caller must pass both.
     */
    @GET("klantdossiers/{dossierId}/stukken")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Query("pagina") pageNumber: Int,
            @Query("per_pagina") pageSize: Int
    ): Single<Response<List<DocumentPartWithProductTypeName>>>

    /**
     * Adds a document to an existing part. It takes DocumentUploadBaseParameters, not the
     * DocumentUploadParameters used for a dossier-level upload, and returns the reply unparsed.
     */
    @POST("klantdossiers/{dossierId}/stukken/{documentPartId}/documenttoevoegen")
    fun uploadDocument(
            @Path("dossierId") dossierId: Int,
            @Path("documentPartId") documentPartId: Int,
            @Body documentUploadParameters: DocumentUploadBaseParameters
    ): Single<Response<ResponseBody>>
}
