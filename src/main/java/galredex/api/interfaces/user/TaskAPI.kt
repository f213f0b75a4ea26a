/*
 * Retrofit endpoints for the gebruiker/afspraken collection, reading TaskWithRelations and writing
 * the Task model. The list is paged through the pagina and per_pagina queries and comes wrapped in
 * RemotePagedList, while writes return the unparsed ResponseBody.
 */
package galredex.api.interfaces.user

import galredex.api.RemotePagedList
import galredex.db.relationholders.TaskWithRelations
import galredex.models.task.Task
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TaskAPI {

    /**
     * pageNumber defaults to 1, but it comes first, so callers must use named arguments to skip
     * it.
     */
    @GET("gebruiker/afspraken")
    fun list(
        @Query("pagina") pageNumber: Int = 1,
        @Query("per_pagina") pageSize: Int,
        @Query("startdatum[van]") startDateString: String,
        @Query("startdatum[tot]") endDateString: String
    ): Single<Response<RemotePagedList<TaskWithRelations>>>

    @GET("gebruiker/afspraken/{taskId}")
    fun get(
        @Path("taskId") taskId: Int
    ): Single<Response<TaskWithRelations>>

    @POST("gebruiker/afspraken")
    fun post(@Body task: Task): Single<Response<ResponseBody>>

    /**
     * Sends the whole Task as the patch body.
     */
    @PATCH("gebruiker/afspraken/{taskId}")
    fun patch(@Path("taskId") taskId: Int, @Body task: Task): Single<Response<ResponseBody>>

    @DELETE("gebruiker/afspraken/{taskId}")
    fun delete(@Path("taskId") taskId: Int): Single<Response<ResponseBody>>
}
