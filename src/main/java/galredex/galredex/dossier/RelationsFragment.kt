/*
 * Shows a customer dossier's relations: paged lists of business and private customers, a
 * correspondence address card, and a map pinned at that address once it is geocoded. The shared
 * dossierViewModel supplies the dossier and mailbox data, while a fragment-scoped
 * CustomerListingViewModel supplies the customer lists and network state, and subscribe() wires
 * them to the views after the activity is created. The map needs both a ready GoogleMap and a
 * loaded address, so geocoding is tried both when the dossier emits and when onMapReady arrives.
 * Clicking an email address opens a compose dialog when the dossier allows it.
 */
package galredex.galredex.dossier

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import galredex.adapters.customer.BusinessCustomerAdapter
import galredex.adapters.customer.PrivateCustomerAdapter
import galredex.databinding.viewmodels.dossier.customer.CustomerListingViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentRelationsBinding
import galredex.galredex.dossier.email.ComposeDossierEmailFragment
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.factories.EmailAddressAdapterFactory
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.listeners.OnEmailAddressClickListener
import galredex.lib.map.MapViewFragmentLifecycleCallback
import galredex.lib.map.MapViewOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler
import galredex.models.Address
import galredex.models.email.EmailAddress
import galredex.views.AddressCard

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RelationsFragment :
        DossierDataFragment(),
        ProgressBarOwner,
        NetworkErrorUIHandler,
        OnMapReadyCallback,
        MapViewOwner,
        OnEmailAddressClickListener {

    /**
     * Scoped to this fragment, so the customer lists and refresh state are separate from the
     * shared dossierViewModel.
     */
    private val viewModel by viewModels<CustomerListingViewModel>()
    /**
     * Set only in onMapReady; while null, showMapIfPossible skips geocoding because there is
     * nowhere to draw.
     */
    var map: GoogleMap? = null

    private val emailAddressAdapterFactory = EmailAddressAdapterFactory(this)

    /**
     * Each access builds a handler for the current view's list, so read these once per view, as in
     * subscribe().
     */
    private val businessCustomersHandler
        get() = LivePagedListUIHandler(
                recyclerView = view!!.findViewById(R.id.business_customers_rv),
                liveListData = viewModel.businessCustomers,
                listAdapter = BusinessCustomerAdapter(emailAddressAdapterFactory)
        )

    /**
     * Like businessCustomersHandler, each access builds a fresh handler and adapter, so
     * subscribe() reads it once.
     */
    private val privateCustomerHandler
        get() = LivePagedListUIHandler(
                recyclerView = view!!.findViewById(R.id.private_customers_rv),
                liveListData = viewModel.privateCustomers,
                listAdapter = PrivateCustomerAdapter(emailAddressAdapterFactory)
        )

    /**
     * These getters use view!!, so they throw if read before onCreateView returns or after the
     * view is destroyed.
     */
    override val progressBar: ProgressBar
        get() = view!!.findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = view!!.findViewById(R.id.swipe_refresh_layout)

    /**
     * The lazy delegate caches the view model's networkState on first read.
     */
    override val networkState by lazy {
        viewModel.networkState
    }

    override val mapView: MapView?
        get() = view!!.findViewById(R.id.map_view)

    /**
     * The callback is unregistered before registering so a recreated view does not add it twice;
     * false limits it to fragments directly under parentFragmentManager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentRelationsBinding.inflate(inflater, container, false).apply {
        viewModel = dossierViewModel
        lifecycleOwner = this@RelationsFragment.viewLifecycleOwner
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(MapViewFragmentLifecycleCallback)
        parentFragmentManager.registerFragmentLifecycleCallbacks(MapViewFragmentLifecycleCallback, false)
    }.root

    override fun getName(context: Context): String = context.getString(R.string.relations)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pull-to-refresh reloads only the customer listing, not the dossier itself.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(viewModel::refresh)
        // The map arrives asynchronously in onMapReady, which may come before or after the dossier
        // loads.
        mapView?.getMapAsync(this)
        subscribe()
    }

    override fun subscribe() {
        // Several supertypes declare subscribe(), so the ProgressBarOwner default is named
        // explicitly.
        super<ProgressBarOwner>.subscribe()

        // A null dossier clears the card's address; the map is only attempted when an address
        // exists.
        dossierViewModel.customerDossier.observe(viewLifecycleOwner) { customerDossier ->
            view!!.findViewById<AddressCard>(R.id.map_card_view).title = getString(R.string.correspondence_address)
            view!!.findViewById<AddressCard>(R.id.map_card_view).address = customerDossier?.correspondenceAddress

            lifecycleScope.launch {
                customerDossier ?: return@launch
                val address = customerDossier.correspondenceAddress ?: return@launch
                showMapIfPossible(address)
            }
        }

        // This fragment, as NetworkErrorUIHandler, is the observer of network state changes.
        viewModel.networkState.observe(viewLifecycleOwner, this)

        businessCustomersHandler.observe(viewLifecycleOwner)
        privateCustomerHandler.observe(viewLifecycleOwner)
    }

    override fun onEmailAddressClick(emailAddress: EmailAddress): Boolean {
        // A value that has not loaded yet is treated like a disabled setting, so the click is
        // reported as unhandled.
        val enabled = dossierViewModel.composeFromDossierEnabled.value ?: return false
        if (!enabled) { return false }
        val emailBoxes = dossierViewModel.emailBoxes.value ?: return false

        // Compose from the first available mailbox.
        val from = emailBoxes.firstOrNull()?.id ?: return false

        // fragment.tag is still null here, so the dialog is shown without a tag.
        val fragment = ComposeDossierEmailFragment()
        fragment.arguments = ComposeDossierEmailFragment.createArguments(dossierViewModel.dossierId, emailBoxes, from, emailAddress)
        fragment.show(childFragmentManager, fragment.tag)

        return true
    }

    /**
     * Geocoding can block on I/O, so it runs on Dispatchers.IO and only the map updates return to
     * the main thread.
     */
    private suspend fun showMapIfPossible(address: Address) {
        withContext(Dispatchers.IO) {
            try {
                // With no geocoder on the device or no map yet, the card stays a plain address
                // with its map hidden.
                if (!Geocoder.isPresent() || map == null) { return@withContext }
                val geocoder = Geocoder(context)
                // Only one match is requested; an empty result leaves the map hidden.
                val location = geocoder.getFromLocationName(address.toString(), 1).firstOrNull() ?: return@withContext

                // UI-related operations are called back on the main thread.
                withContext(Dispatchers.Main) {
                    view!!.findViewById<AddressCard>(R.id.map_card_view).showMapView()
                    val pos = LatLng(location.latitude, location.longitude)
                    map?.addMarker(MarkerOptions().position(pos))
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 14f))
                }
            } catch (ex: IOException) {
                // A failed lookup is logged and leaves the map hidden.
                AnalyticsManager.shared.logExceptionIfUnexpected(ex)
            }
        }
    }

    /**
     * If the dossier loaded before the map was ready, the earlier attempt returned early, so this
     * retry with the current dossier value draws the marker.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        lifecycleScope.launch {
            val customerDossier = dossierViewModel.customerDossier.value ?: return@launch
            val address = customerDossier.correspondenceAddress ?: return@launch
            showMapIfPossible(address)
        }
    }
}
