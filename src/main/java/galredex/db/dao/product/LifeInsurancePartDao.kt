/*
 * Writes one life insurance part together with its capitals and premiums. insertWithRelations
 * inserts the part row first. It then stamps each capital and each premium with the part's id and
 * inserts them through their own DAOs, which it takes from GalreDexOnRoute.db.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.GalreDexOnRoute
import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.db.relationholders.LifeInsurancePartWithRelations
import galredex.models.product.LifeInsurancePart

@Dao
abstract class LifeInsurancePartDao : ProductPartPersistenceProvider<LifeInsurancePart>() {
    override val tableName = "life_insurance_part"

    suspend fun insertWithRelations(lifeInsurancePartWithRelations: LifeInsurancePartWithRelations) {
        insert(lifeInsurancePartWithRelations)
        insertCapitals(lifeInsurancePartWithRelations)
        insertPremiums(lifeInsurancePartWithRelations)
    }

    /**
     * A null capitals list writes no capitals.
     */
    private suspend fun insertCapitals(lifeInsurancePartWithRelations: LifeInsurancePartWithRelations) {
        val lifeInsurancePartCapitalDao = GalreDexOnRoute.db.lifeInsurancePartCapitalDao()
        // Each capital is changed in place before it is inserted. For a part with id 7, every
        // capital's lifeInsurancePartId becomes 7.
        lifeInsurancePartWithRelations.capitals?.forEach { capital ->
            capital.lifeInsurancePartId = lifeInsurancePartWithRelations.id
            lifeInsurancePartCapitalDao.insert(capital)
        }
    }

    private suspend fun insertPremiums(lifeInsurancePartWithRelations: LifeInsurancePartWithRelations) {
        val lifeInsurancePartPremiumDao =
            GalreDexOnRoute.db.lifeInsurancePartPremiumDao()
        // Premiums follow the same rule as capitals: each one's lifeInsurancePartId is set to the
        // part id before its insert.
        lifeInsurancePartWithRelations.premiums.forEach { premium ->
            premium.lifeInsurancePartId = lifeInsurancePartWithRelations.id
            lifeInsurancePartPremiumDao.insert(premium)
        }
    }
}
