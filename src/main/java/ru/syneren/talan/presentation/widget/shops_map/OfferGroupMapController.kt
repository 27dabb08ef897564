/*
 * Shows one offer group as a single custom-drawn marker on a Google MapView hosted by a Conductor
 * controller. The controller passes its own lifecycle on to the MapView: create with the view,
 * resume and pause on attach and detach, and destroy with the view. Coroutines run on the main
 * thread under a SupervisorJob that is cancelled in onDestroy. setOfferGroupMapItem waits for the
 * map, clears it, centres the camera and adds a marker whose bitmap ApartmentDrawable renders off
 * the main thread. It needs onCreateView to have run first, because mapView is lateinit.
 */
package ru.syneren.talan.presentation.widget.shops_map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.syneren.anko.dimen
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.getBitmapSync
import ru.syneren.talan.presentation.drawable.ApartmentDrawable
import kotlin.coroutines.CoroutineContext

class OfferGroupMapController : Controller(), CoroutineScope {

    /**
     * A child coroutine that fails does not cancel this scope or its siblings.
     */
    private val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var mapView: MapView

    /**
     * Holds the latest marker render so that a newer call can cancel an older one that is still
     * pending.
     */
    private var markerJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): MapView {
        mapView = MapView(container.context).apply {
            fitsSystemWindows = true
            // The controller's args bundle is passed to the map as its saved state.
            onCreate(args)
        }
        return mapView
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mapView.onResume()
    }

    override fun onDetach(view: View) {
        mapView.onPause()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        mapView.onDestroy()
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any marker rendering still pending once the controller is gone.
        job.cancel()
    }

    fun setOfferGroupMapItem(offerGroup: OfferGroupMapItem) {
        mapView.getMapAsync {
            // If two items are set in quick succession, the first job is cancelled, so only the
            // last item's marker reaches the map.
            markerJob?.cancel()
            markerJob = launch {
                it.uiSettings.isCompassEnabled = false
                it?.clear()
                it?.setUpCamera(offerGroup)
                // The map is cleared and the camera moves before the bitmap suspends, so the
                // marker appears later. Its tag holds the item.
                it?.addMarker(getMarkerOption(offerGroup))?.tag = offerGroup
            }
        }
    }

    private fun GoogleMap.setUpCamera(offerGroup: OfferGroupMapItem) {
        // Jumps to the item's position at zoom 13, without animation.
        moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(offerGroup.lat, offerGroup.lon),
                13f
            )
        )
    }

    private suspend fun getMarkerOption(item: OfferGroupMapItem): MarkerOptions {
        val bitmap: Bitmap = getOfferGroupMarkerBitmap(mapView.context, item)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        return MarkerOptions()
            .position(LatLng(item.lat, item.lon))
            .icon(bitmapDescriptor)
    }

    private suspend fun getOfferGroupMarkerBitmap(
        context: Context,
        offerGroup: OfferGroupMapItem
    ): Bitmap {
        // Drawing and image loading run on Dispatchers.Default, and the finished bitmap goes back
        // to the main-thread caller.
        return withContext(Dispatchers.Default) {
            val bitmap = Bitmap.createBitmap(
                context.dimen(R.dimen.apartment_marker_width),
                context.dimen(R.dimen.apartment_marker_height),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Any exception while parsing leaves the image null, so the marker is drawn without a
            // picture.
            val image = try {
                Uri.parse(offerGroup.preview)
            } catch (e: Exception) {
                null
            }?.let {
                // A blocking load is acceptable here because this block runs off the main thread.
                context.getBitmapSync(
                    it,
                    context.dimen(R.dimen.apartment_marker_picture_width),
                    context.dimen(R.dimen.apartment_marker_picture_height)
                )
            }
            ApartmentDrawable(
                context,
                offerGroup.name,
                offerGroup.minPrice,
                when {
                    // With offerCount 3, the search_title plural for 3 is formatted with 3. With 0
                    // or fewer offers, the district is shown instead.
                    offerGroup.offerCount > 0 ->
                        context.resources.getQuantityString(
                            R.plurals.search_title,
                            offerGroup.offerCount
                        ).format(offerGroup.offerCount)
                    else -> offerGroup.district
                },
                image
            ).draw(canvas)
            bitmap
        }
    }
}
