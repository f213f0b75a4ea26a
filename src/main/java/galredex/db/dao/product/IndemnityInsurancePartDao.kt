/*
 * Room DAO that stores indemnity insurance parts along with their coverage rows, with the shared
 * part handling inherited from ProductPartPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.GalreDexOnRoute
import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.db.relationholders.IndemnityInsurancePartWithRelations
import galredex.models.product.IndemnityInsurancePart

@Dao
abstract class IndemnityInsurancePartDao : ProductPartPersistenceProvider<IndemnityInsurancePart>() {

    /**
     * Supplies ProductPartPersistenceProvider with this part type's table.
     */
    override val tableName: String
        get() = "indemnity_insurance_part"

    suspend fun insertWithRelations(indemnityInsurancePartWithRelations: IndemnityInsurancePartWithRelations) {
        insert(indemnityInsurancePartWithRelations)
        insertCoverage(indemnityInsurancePartWithRelations)
    }

    /**
     * Each coverage row is given the part's id before insert, which links it to this part. A null
     * coverage list inserts nothing.
     */
    private suspend fun insertCoverage(indemnityInsurancePartWithRelations: IndemnityInsurancePartWithRelations) {
        val coverageDao = GalreDexOnRoute.db.coverageDao()
        indemnityInsurancePartWithRelations.coverage?.forEach {
            it.indemnityInsurancePartId = indemnityInsurancePartWithRelations.id
            coverageDao.insert(it)
        }
    }
}
