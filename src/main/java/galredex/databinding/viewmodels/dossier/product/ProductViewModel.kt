/*
 * Base view model for one product. It observes the product row by id and maps it to the quotation
 * number and the capitalized product type name for binding.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Transformations

import galredex.GalreDexOnRoute
import galredex.db.mixins.product.ProductMixin
import galredex.lib.extensions.toCapitalized
import galredex.models.product.Product

import io.reactivex.schedulers.Schedulers

open class ProductViewModel(app: Application, private val productId: Int) : AndroidViewModel(app) {
	
	val productMixin = GalreDexOnRoute.db.productDao().get(productId)
	/**
	 * Open, so a subclass may show another number. The null-safe chain yields null until the
	 * product row and its fields are present.
	 */
	open val identifiableNumber = Transformations.map(productMixin) { it?.product?.quotationNumber }
	val capitalizedType = Transformations.map(productMixin) { it?.productType?.name?.toCapitalized() }
	
	// Loads the product synchronously, so subclasses can read its dossier id while being constructed
	protected fun getProductBlocking(): Product = GalreDexOnRoute.db.productDao()
			.getSingle(productId)
			.observeOn(Schedulers.io())
			.subscribeOn(Schedulers.io())
			.blockingGet()
	
}
