/*
 * Room DAO that reads one indemnity insurance product as observable data and writes it together
 * with its related rows. The read joins the product, indemnity_insurance and offer tables. A write
 * stores the product row first, then its policy-holder customers and links, then its parts. Each
 * part goes through partDao, which also stores that part's coverage.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import galredex.GalreDexOnRoute
import galredex.db.associations.IndemnityInsuranceCustomerAssociation
import galredex.db.mixins.product.IndemnityInsuranceMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.IndemnityInsuranceWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.IndemnityInsurance

@Dao
abstract class IndemnityInsuranceDao :
    ProductSubclassPersistenceProvider<IndemnityInsurance, IndemnityInsuranceWithRelations>,
    LiveDataSource<IndemnityInsuranceMixin> {

    /**
     * Taken from the app-wide database when this DAO is built, so that database must already exist
     * by then.
     */
    override val partDao: IndemnityInsurancePartDao =
        GalreDexOnRoute.db.indemnityInsurancePartDao()

    /**
     * Satisfies LiveDataSource by forwarding to the query below.
     */
    override fun get(id: Int): LiveData<IndemnityInsuranceMixin> = getIndemnityInsurance(id)

    /**
     * Both joins are LEFT, so a product with no matching indemnity_insurance or offer row still
     * comes back, with those columns null. Offer columns are renamed offerName and offerTimeFrame
     * so they don't clash with product columns. GROUP BY product.id keeps one row per product.
     */
    @Query(
        """
        SELECT
            product.*,
            indemnity_insurance.*,
            offer.name AS offerName,
            offer.time_frame AS offerTimeFrame
        FROM
            product
        LEFT JOIN
            indemnity_insurance ON product.product_sub_id = indemnity_insurance.id
        LEFT JOIN
            offer ON product.offer_id = offer.id
        WHERE
            product.id = :id
        GROUP BY product.id
        ORDER BY product.datetime DESC, product.coverage_value DESC, product.price DESC
    """
    )
    abstract fun getIndemnityInsurance(id: Int): LiveData<IndemnityInsuranceMixin>

    /**
     * The product row is written before the links and parts that refer to its id.
     */
    override suspend fun insertWithRelations(productWithRelations: IndemnityInsuranceWithRelations) {
        insert(productWithRelations)
        insertPolicyHolders(productWithRelations)
        insertCoverage(productWithRelations)
    }

    private suspend fun insertPolicyHolders(indemnityInsuranceWithRelations: IndemnityInsuranceWithRelations) {
        val indemnityInsuranceCustomerAssociationDao =
            GalreDexOnRoute.db.indemnityInsuranceCustomerAssociationDao()

        // A null list skips this step, so existing links stay. Otherwise each customer is stored
        // first and then linked by the pair (insurance id, customer id).
        indemnityInsuranceWithRelations.policyHolders?.run {
            indemnityInsuranceCustomerAssociationDao.insertAllAndDeleteMissing(
                this.map { customer ->
                    insertCustomer(indemnityInsuranceWithRelations.id, customer)
                    IndemnityInsuranceCustomerAssociation(
                        indemnityInsuranceWithRelations.id,
                        customer.id
                    )
                }
            )
        }
    }

    private suspend fun insertCoverage(indemnityInsuranceWithRelations: IndemnityInsuranceWithRelations) {
        // Parts are deleted before the null check, so a null parts list leaves the insurance with
        // no parts.
        partDao.deleteAll(indemnityInsuranceWithRelations.id)
        indemnityInsuranceWithRelations.parts?.run {
            partDao.bind(indemnityInsuranceWithRelations.id, this)
            forEach {
                partDao.insertWithRelations(it)
            }
        }
    }
}
