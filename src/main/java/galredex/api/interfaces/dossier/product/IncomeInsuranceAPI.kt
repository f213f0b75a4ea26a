/*
 * Retrofit endpoint that loads one income-insurance record of a client dossier, with its
 * relations, as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.IncomeInsuranceWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IncomeInsuranceAPI {

    /**
     * Non-2xx replies still arrive as a Response value.
     */
    @GET("klantdossiers/{dossierId}/inkomensverzekeringen/{incomeInsuranceId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("incomeInsuranceId") incomeInsuranceId: Int
    ): Single<Response<IncomeInsuranceWithRelations>>

}
