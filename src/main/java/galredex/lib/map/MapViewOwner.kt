/*
 * Exposes a MapView held by the implementer, which may be null.
 */
package galredex.lib.map

import com.google.android.gms.maps.MapView

interface MapViewOwner {
    val mapView: MapView?
}
