/*
 * Draws contact-map items on a Google map through the maps-utils clustering renderer. Single items
 * get green pins, the one selected item gets a blue pin, and clusters get white-text circles
 * showing their item count. The selection lives in selectedItem, which both the render callbacks
 * and the highlight methods read, so a marker created after a highlight still gets the blue pin.
 * Highlight changes run as jobs in the injected coroutine scope, and pin bitmaps are built on the
 * IO dispatcher.
 */
package ru.syneren.talan.presentation.screen.contact_map

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.drawable.CircleDrawable

class ContactMapClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ContactMapClusterItem>,
    scope: CoroutineScope
) : DefaultClusterRenderer<ContactMapClusterItem>(context, map, clusterManager),
    CoroutineScope by scope {
    
    /**
     * Built once in init and reused for every cluster icon; only the text changes from cluster to
     * cluster.
     */
    private val clusterIconGenerator: IconGenerator
    private var selectedItem: ContactMapClusterItem? = null
    
    init {
        clusterIconGenerator = getClusterIconGenerator(context, Color.parseColor("#919EA9"))
    }
    
    private suspend fun getBluePinDesc() = getPinBmpDescriptor(context, R.drawable.ic_map_pin_blue)
    private suspend fun getGreenPinDesc() = getPinBmpDescriptor(context, R.drawable.ic_map_pin_green)
    
    // Builds the pin icon off the main thread
    private suspend fun getPinBmpDescriptor(context: Context, @DrawableRes res: Int): BitmapDescriptor =
        withContext(Dispatchers.IO) {
            val generator = IconGenerator(context)
            generator.setBackground(ContextCompat.getDrawable(context, res))
            val bitmap = generator.makeIcon()
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    
    /**
     * The old selection is restored before selectedItem is reassigned, otherwise the previously
     * selected marker would stay blue. If the item is inside a cluster, getMarker gives null and
     * nothing is drawn now, but the item gets the blue pin when it is later rendered on its own.
     */
    fun highlightItem(item: ContactMapClusterItem): Job = launch {
        restoreIconOnSelectedItem()
        selectedItem = item
        getMarker(selectedItem)?.setIcon(getBluePinDesc())
    }
    
    fun removeHighlights(): Job = launch {
        restoreIconOnSelectedItem()
        selectedItem = null
    }
    
    override fun onBeforeClusterItemRendered(
        item: ContactMapClusterItem,
        markerOptions: MarkerOptions
    ) {
        // The icon must be set on markerOptions before this callback returns, so the rendering
        // thread waits here for the descriptor built on IO.
        runBlocking {
            val descriptor =
                if (item != selectedItem) getGreenPinDesc()
                else getBluePinDesc()
            markerOptions
                .position(item.position)
                .icon(descriptor)
        }
    }
    
    override fun onBeforeClusterRendered(
        cluster: Cluster<ContactMapClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // The count becomes the icon text, so a cluster of 12 items shows "12".
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(cluster.size.toString())))
    }
    
    override fun onClusterItemRendered(clusterItem: ContactMapClusterItem, marker: Marker) {
        // Tagging the marker with its item lets code that holds only a Marker get the item back.
        marker.tag = clusterItem
        super.onClusterItemRendered(clusterItem, marker)
    }
    
    // Puts the green pin back on the marker of the currently selected item
    private fun restoreIconOnSelectedItem() {
        runBlocking {
            // There is nothing to restore when no item is selected or when the selected item has
            // no marker of its own.
            selectedItem ?: return@runBlocking
            val marker = getMarker(selectedItem) ?: return@runBlocking
            marker.setIcon(getGreenPinDesc())
        }
    }
    
    private fun getClusterIconGenerator(context: Context, color: Int): IconGenerator {
        val iconGen = IconGenerator(context)
        iconGen.setBackground(CircleDrawable(color, Color.WHITE))
        val view = TextView(context)
        view.layoutParams = FrameLayout.LayoutParams(view.dip(30), view.dip(30)).apply {
            gravity = Gravity.CENTER
        }
        // IconGenerator.makeIcon(text) writes its text into the view with id amu_text, so this id
        // is what makes the cluster count appear.
        view.id = R.id.amu_text; view.gravity = Gravity.CENTER; view.textSize = 17f;
        view.setTextColor(Color.WHITE)
        iconGen.setContentView(view)
        return iconGen
    }
}
