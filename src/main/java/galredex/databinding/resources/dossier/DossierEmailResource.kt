/*
 * Email resource for one email of a dossier, fetched through a middleware bound to dossierId and
 * stored through DossierEmailDao.
 */
package galredex.databinding.resources.dossier

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.DossierEmailMiddleware
import galredex.databinding.resources.email.EmailResource
import galredex.db.dao.email.DossierEmailDao
import galredex.models.email.DossierEmail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DossierEmailResource(scope: CoroutineScope,
                           context: Context,
                           private val dossierId: Int,
                           emailId: Int) : EmailResource<DossierEmail>(scope, emailId){

    override val localDataSource: DossierEmailDao = GalreDexOnRoute.db.dossierEmailDao()
    override val remoteDataSource = DossierEmailMiddleware(context, dossierId)

    init {
        fetchFromNetwork()
    }

    override fun persist(newData: DossierEmail) {
        // GlobalScope lets the write outlive the given scope, and dossierId is set before the
        // insert so the stored email is linked to this dossier.
        GlobalScope.launch {
            newData.dossierId = dossierId
            localDataSource.insert(newData)
        }
    }
}
