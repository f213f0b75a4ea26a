/*
 * Retrofit endpoints for the documents of one dossier: download a file, fetch one document, list a
 * page of documents, or upload a new one. The dossier id is always the first path segment after
 * klantdossiers.
 */
package galredex.api.interfaces.dossier

import galredex.api.RemotePagedList
import galredex.db.relationholders.DocumentTreeRoot
import galredex.models.document.DocumentUploadParameters

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentAPI {
    /**
     * Returns the file as an unparsed ResponseBody. The caller has to read and close it.
     */
    @GET("klantdossiers/{dossierId}/documenten/{documentId}/download")
    fun download(
            @Path("dossierId") dossierId: Int,
            @Path("documentId") documentId: Int
    ): Single<Response<ResponseBody>>

    /**
     * Fetches one document, decoded into the same DocumentTreeRoot type that list returns per
     * entry.
     */
    @GET("klantdossiers/{dossierId}/documenten/{documentId}")
    fun get(
            @Path("dossierId") dossierId: Int,
            @Path("documentId") documentId: Int
    ): Single<Response<DocumentTreeRoot>>

    /**
     * Unlike the other paged list endpoints here, the result is decoded into RemotePagedList
     * instead of a plain List. There are no defaults, so callers must pass the page number and
     * size.
     */
    @GET("klantdossiers/{dossierId}/documenten")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Query("pagina") pageNumber: Int,
            @Query("per_pagina") pageSize: Int
    ): Single<Response<RemotePagedList<DocumentTreeRoot>>>

    /**
     * The upload parameters become the request body through the configured converter. The reply is
     * left raw.
     */
    @POST("klantdossiers/{dossierId}/documenten")
    fun post(
            @Path("dossierId") dossierId: Int,
            @Body documentUploadParameters: DocumentUploadParameters
    ): Single<Response<ResponseBody>>
}
