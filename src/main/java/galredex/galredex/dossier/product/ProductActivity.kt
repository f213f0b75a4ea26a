package galredex.galredex.dossier.product

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.ProductViewModelFactory
import galredex.databinding.viewmodels.dossier.product.ProductViewModel
import galredex.galredex.R

/**
 * Shows a product of a kind without a screen of its own: only its row from the database, through
 * the ProductFragment in the layout. Each product kind with a screen extends this through
 * ProductSubclassActivity. Started with the extra "productId".
 */
open class ProductActivity : AppCompatActivity() {

    open val viewModel: ProductViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        setupToolbar()
    }

    open fun setContentView() {
        setContentView(R.layout.activity_product)
    }

    /**
     * The toolbar is the layout's own, or the one inside a ScrollableAndRefreshableLayout.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.identifiableNumber.observe(this) { title = it }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ProductViewModelFactory(application, checkNotNull(intent.extras?.getInt("productId")))
    }
}
