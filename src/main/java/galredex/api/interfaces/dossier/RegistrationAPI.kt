/*
 * Retrofit endpoint that lists a page of a dossier's registrations. The caller passes the page
 * number and size, and the sortering query defaults to -id.
 */
package galredex.api.interfaces.dossier

import galredex.models.registration.Registration

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RegistrationAPI {
    @GET("klantdossiers/{dossierId}/registraties")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Query("pagina") pageNumber: Int,
            @Query("per_pagina") pageSize: Int,
            @Query("sortering") sorting: String = "-id"
    ):
            Single<Response<List<Registration>>>
}
