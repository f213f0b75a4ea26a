/*
 * Retrofit endpoint that fetches document types as an RxJava Single of the full Response. By
 * default it asks for page 1 with up to 2000 entries per page.
 */
package galredex.api.interfaces

import galredex.models.document.DocumentType

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DocumentTypeAPI {
    @GET("stamgegevens/soortdocumenten")
    fun list(
            @Query("pagina") pageNumber: Int = 1,
            @Query("per_pagina") pageSize: Int = 2000
    ):
            Single<Response<List<DocumentType>>>
}
