package galredex.galredex.dossier.product

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import galredex.adapters.product.ProductTypeAdapter
import galredex.galredex.R
import galredex.galredex.dossier.DossierActivity
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The products tab of dossier 42 (products 12-21, one of each kind; 22 is archived) and its product screens. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()

    /** Dossier 42's products tab once its ten types show; listing them stores the products that a product screen reads. */
    private fun productsTab() = run {
        val dossier = LaunchedApp.start(Intent(app, DossierActivity::class.java).putExtra("dossierId", 42)) as DossierActivity
        val tabs = dossier.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.getString(R.string.products) }.select()
        val fragment = await { dossier.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().firstOrNull { it.isResumed } }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list to await { (list.adapter as ProductTypeAdapter).currentList?.takeIf { it.size == 10 } }
    }

    /** A product screen as a tap in the products tab opens it. */
    private fun open(activity: Class<out Activity>, productId: Int): Activity {
        productsTab()
        return LaunchedApp.start(Intent(app, activity).putExtra("productId", productId))
    }

    /** The screen's texts once [expected] all show. */
    private fun Activity.awaitTexts(vararg expected: String) =
        await { LaunchedApp.visibleTexts(this).takeIf { it.containsAll(expected.toList()) } }

    @Test
    fun theProductsTabListsTheProductsUnderTheirTypesAndOpensOne() {
        val (list, types) = productsTab()

        // the archived car insurance (22) stays out; dossier 43's products too
        val shown = types.associate { type -> type.productType.name to type.products.map { it.description } }
        assertEquals(listOf("Woonhuisverzekering"), shown["schadeverzekering"])
        assertEquals(listOf("Hypotheek Kerkstraat 1A"), shown["hypotheek"])
        assertEquals(10, shown.values.flatten().size)

        // a tap on the mortgage opens its screen with its id
        val position = types.indexOfFirst { it.productType.name == "hypotheek" }
        list.scrollToPosition(position)
        val row = await { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<RecyclerView>(R.id.products_rv)?.getChildAt(0) }
        assertEquals("Hypotheek Kerkstraat 1A", row.findViewById<android.widget.TextView>(R.id.footer_title_tv).text.toString())
        row.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MortgageActivity::class.java.name, started.component!!.className)
        assertEquals(12, started.getIntExtra("productId", 0))
    }

    @Test
    fun aMortgageShowsItsFieldsApplicantsAndParts() {
        val texts = open(MortgageActivity::class.java, 12).awaitTexts("H-12-1", "H-12-2", "P.M. van Dijk-Jansen")
        assertTrue(texts.containsAll(listOf("OFF-2024-012", "Voorbeeldbank", "Hypotheek Kerkstraat 1A", "€300,000.00", "€330,000.00",
            "J. van Dijk", "Annuiteit", "€250,000.00", "3.8%", "Lineair", "€50,000.00")))
    }

    @Test
    fun aLifeInsuranceShowsACapitalForEachInsuredPersonAndItsPremiums() {
        val texts = open(LifeInsuranceActivity::class.java, 13).awaitTexts("P-9001", "Upon death: €150,000.00", "€25.50")
        // the capitals of J. van Dijk and P.M. van Dijk-Jansen (insured and capital names both show)
        assertTrue(texts.toString(), texts.containsAll(listOf("Upon death: €250,000.00", "Upon survival: €0.00", "240 months")))
        assertEquals(2, texts.count { it == "J. van Dijk" })
        assertEquals(2, texts.count { it == "P.M. van Dijk-Jansen" })
    }
}
