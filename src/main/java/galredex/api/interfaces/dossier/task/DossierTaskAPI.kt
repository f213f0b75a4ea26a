/*
 * Retrofit endpoints for the tasks of one client dossier: listing by start-date range and finished
 * flag, fetching one, creating one, and changing or deleting one. Creation and reads are scoped to
 * the dossier path, while patch and delete address the top-level taken path, so they need only the
 * task id. Writes return the raw ResponseBody.
 */
package galredex.api.interfaces.dossier.task

import galredex.db.relationholders.TaskWithRelations
import galredex.models.task.DossierTask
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

interface DossierTaskAPI {

    /**
     * Both date bounds are sent as preformatted strings; no date formatting happens here.
     */
    @GET("klantdossiers/{dossierId}/taken")
    fun list(
        @Path("dossierId") dossierId: Int,
        @Query("startdatum[van]") startDateString: String,
        @Query("startdatum[tot]") endDateString: String,
        @Query("afgerond") finished: Boolean
    ): Single<Response<List<TaskWithRelations>>>

    @GET("klantdossiers/{dossierId}/taken/{taskId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("taskId") taskId: Int
    ): Single<Response<TaskWithRelations>>

    /**
     * The task is serialized as the request body.
     */
    @POST("klantdossiers/{dossierId}/taken")
    fun post(
        @Path("dossierId") dossierId: Int,
        @Body task: DossierTask
    ): Single<Response<ResponseBody>>

    @PATCH("taken/{taskId}")
    fun patch(@Path("taskId") taskId: Int, @Body task: DossierTask): Single<Response<ResponseBody>>

    @DELETE("taken/{taskId}")
    fun delete(@Path("taskId") taskId: Int): Single<Response<ResponseBody>>
}
