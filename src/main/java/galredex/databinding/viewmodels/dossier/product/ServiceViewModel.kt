/*
 * Exposes a service product to data binding. Parts, applicants and a formatted start date are all
 * derived from serviceMixin, the stored record supplied by the network-bound resource.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import galredex.databinding.resources.dossier.product.ServiceResource
import galredex.db.mixins.product.ServiceMixin
import galredex.db.relationholders.ServiceWithRelations
import galredex.lib.extensions.toMediumDateString
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.product.ServicePart

class ServiceViewModel(app: Application, serviceId: Int)
		: ProductSubclassViewModel<ServiceMixin, ServiceWithRelations>(app, serviceId),
		ProductPartsLiveDataHolder<ServicePart>,
		ApplicantsLiveDataHolder {
	
	/**
	 * Declared before serviceMixin, because reading productSubclass needs this resource to be
	 * assigned.
	 */
	override val resource = ServiceResource(viewModelScope, app, getProductBlocking().dossierId, serviceId)
	val serviceMixin = productSubclass
	override val productParts = getPartsFromOwner(serviceMixin)
	override val applicants = getCustomersFromOwner(serviceMixin)
	/**
	 * A missing record, service or start date yields null instead of a medium-style date string.
	 */
	val startDateString = Transformations.map(serviceMixin) { it?.service?.startDate?.toMediumDateString() }
	
}
