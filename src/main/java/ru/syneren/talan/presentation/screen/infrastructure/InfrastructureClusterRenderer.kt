/*
 * Draws infrastructure markers and clusters on a Google map with three pin colors: blue for the
 * one highlighted item, green for items whose group equals selectedGroup, and gray for the rest.
 * Single-item markers get their icon in onBeforeClusterItemRendered and are tagged with their item
 * in onClusterItemRendered, so setSelectedGroup can later find and recolor live markers directly.
 * Clusters are drawn as numbered circles, green when any member is in the selected group.
 * highlightItem and removeHighlights run in the supplied coroutine scope and first restore the
 * previous selection to its group color, so that only one marker is blue at a time.
 */
package ru.syneren.talan.presentation.screen.infrastructure

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.syneren.anko.dip
import ru.syneren.anko.textColor
import ru.syneren.talan.R
import ru.syneren.talan.presentation.drawable.CircleDrawable

class InfrastructureClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    scope: CoroutineScope,
    private val clusterManager: ClusterManager<InfrastructureClusterItem>,
    internal var selectedGroup: String
) : DefaultClusterRenderer<InfrastructureClusterItem>(context, map, clusterManager), CoroutineScope by scope {

    /**
     * These are getters, not stored values, so each access builds a new IconGenerator and bitmap
     * from the drawable.
     */
    private val bluePinDesc get() = getPinBmpDescriptor(context, R.drawable.ic_map_pin_blue)
    private val greenPinDesc get() = getPinBmpDescriptor(context, R.drawable.ic_map_pin_green)
    private val grayPinDesc get() = getPinBmpDescriptor(context, R.drawable.ic_map_pin_gray)

    private val clusterIconGenerator = getClusterIconGenerator(
        context,
        Color.parseColor("#919EA9")
    )
    private val clusterSelectedIconGenerator = getClusterIconGenerator(
        context,
        Color.parseColor("#18A553")
    )
    /**
     * Holds the item currently drawn blue, or null; setSelectedGroup skips this item's marker so
     * the highlight survives a group change.
     */
    private var selectedItem: InfrastructureClusterItem? = null

    private fun getPinBmpDescriptor(
        context: Context,
        @DrawableRes res: Int
    ) = IconGenerator(context).run {
        setBackground(ContextCompat.getDrawable(context, res))

        BitmapDescriptorFactory.fromBitmap(makeIcon())
    }

    fun setSelectedGroup(group: String) {
        selectedGroup = group
        // Only markers that carry an item tag are touched, and that tag is set in
        // onClusterItemRendered; items inside clusters take their color from selectedGroup when
        // they are next drawn alone.
        clusterManager.markerCollection.markers.forEach {
            val item = it.tag
            if ((item is InfrastructureClusterItem) && item != selectedItem) {
                it.setIcon(
                    if (item.infrastructureItem.group == group) greenPinDesc else grayPinDesc
                )
            }
        }
    }

    /**
     * Clears the old highlight before storing the new one. getMarker gives null while the item
     * sits inside a cluster, and onBeforeClusterItemRendered then paints it blue once it is shown
     * alone.
     */
    fun highlightItem(item: InfrastructureClusterItem) = launch {
        restoreIconOnSelectedItem()
        selectedItem = item
        getMarker(selectedItem)?.setIcon(bluePinDesc)
    }

    fun removeHighlights() = launch {
        restoreIconOnSelectedItem()
        selectedItem = null
    }

    override fun onBeforeClusterItemRendered(
        item: InfrastructureClusterItem,
        markerOptions: MarkerOptions
    ) {
        runBlocking {
            // Selection beats group match, so a selected item that is also in the selected group
            // still shows blue.
            val icon = when {
                item == selectedItem -> bluePinDesc
                item.infrastructureItem.group == selectedGroup -> greenPinDesc
                else -> grayPinDesc
            }
            markerOptions.position(item.position).icon(icon)
        }
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<InfrastructureClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // One matching member is enough to make the whole cluster green; the label is the member
        // count, so a cluster of 12 items shows 12.
        val containsSelected = cluster.items.any { it.infrastructureItem.group == selectedGroup }
        markerOptions
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    if (containsSelected) {
                        clusterSelectedIconGenerator.makeIcon("${cluster.size}")
                    } else {
                        clusterIconGenerator.makeIcon("${cluster.size}")
                    }
                )
            )
    }

    override fun onClusterItemRendered(clusterItem: InfrastructureClusterItem, marker: Marker) {
        // The tag lets setSelectedGroup map a marker back to its item.
        marker.tag = clusterItem
        super.onClusterItemRendered(clusterItem, marker)
    }

    /**
     * Sets the previous selection to green or gray according to the current selectedGroup, and
     * does nothing when no item is selected.
     */
    private fun restoreIconOnSelectedItem() = runBlocking {
        selectedItem?.run {
            val icon = if (selectedGroup == infrastructureItem.group) greenPinDesc else grayPinDesc
            getMarker(this)?.setIcon(icon)
        }
    }

    private fun getClusterIconGenerator(context: Context, backgroundColor: Int) =
        IconGenerator(context).apply {
            setBackground(CircleDrawable(backgroundColor, Color.WHITE))

            val textView = TextView(context).apply {
                // A fixed 30dp square, centered in the frame, keeps every count inside a circle of
                // the same size.
                layoutParams = FrameLayout.LayoutParams(dip(30), dip(30)).apply {
                    gravity = Gravity.CENTER
                }
                // IconGenerator places the text given to makeIcon in the view with id amu_text, so
                // the cluster count lands in this TextView.
                id = R.id.amu_text
                gravity = Gravity.CENTER
                textSize = 17f
                textColor = Color.WHITE
            }

            setContentView(textView)
        }

}
