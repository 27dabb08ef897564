/*
 * Shows an offer or offer group on a Google map together with clustered infrastructure points,
 * filtered by group tabs, with a bottom-sheet card for the tapped point. createView builds a
 * toolbar, a horizontal row of group tabs, the MapView and a hidden bottom sheet, and the host
 * must forward its lifecycle calls to the MapView. One of the setData overloads fills the tabs
 * and, once the map is ready, creates the ClusterManager and renderer and drops a title marker on
 * the offer. setInfrastructureItem then feeds points into that ClusterManager. Tapping a point
 * fills and expands the sheet and recentres the camera above it; tapping a tab re-filters the
 * renderer and fits the camera to that group.
 */
package ru.syneren.talan.presentation.screen.infrastructure

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.anko.*
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.custom.customView
import ru.syneren.anko.design.coordinatorLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamilySpan
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamilySpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.drawable.RoundRectWithOutlineBackgroundDrawable

class InfrastructureView @Inject constructor(
    private val activity: AppCompatActivity
): InfrastructureContract.View {

    private lateinit var controller: InfrastructureContract.Controller

    @Inject
    override fun setController(controller: InfrastructureContract.Controller) {
        this.controller = controller
    }

    private lateinit var mapView: MapView
    /**
     * Null until a setData map callback runs, and every later map action that dereferences it with
     * !! depends on that having happened first.
     */
    private var clusterManager: ClusterManager<InfrastructureClusterItem>? = null
    private var clusterRenderer: InfrastructureClusterRenderer? = null
    /**
     * Kept apart from the ClusterManager so groupSelected can compute bounds from the current
     * points without asking the clustering library.
     */
    private val items = mutableListOf<InfrastructureClusterItem>()

    /**
     * Holds the first group from setData, and that group is handed to the renderer as its initial
     * filter.
     */
    private var selectedGroup: String = ""

    private lateinit var infoLayout: ViewGroup

    /**
     * Empty until setCityName is called, and while empty normalizedDescription returns
     * descriptions unchanged.
     */
    private var cityName: String = ""

    /**
     * Starts as a raw 20 but is replaced with dip(20) in createView, so after layout it is a pixel
     * padding for newLatLngBounds.
     */
    private var mapPadding = 20

    /**
     * Row of group tabs built by addItem, and its click handler walks this row to keep exactly one
     * tab selected.
     */
    private lateinit var selector: _LinearLayout

    override fun createView(container: ViewGroup):RelativeLayout {
        return container.context.relativeLayout {

                backgroundResource = R.color.background

                // Converted here because dip needs the view's context, which only exists once the
                // layout is being built.
                mapPadding = dip(20)

                val toolbarView = toolbar {
                    id = R.id.toolbar

                    navigationIconResource = R.drawable.ic_back_black_24dp

                    applyDefaultStyle()

                    applyDefaultElevation()

                    // Registering the toolbar with the activity is what makes the back-arrow icon
                    // act as the up button set on the next lines.
                    activity.setSupportActionBar(this)

                    titleResource = R.string.infrastructure_title

                    with(activity) {
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                    }
                }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height)) {
                    alignParentTop()
                }

                val topPanel = horizontalScrollView {
                    id = R.id.topPanel
                    linearLayout {
                        // Keeps a reference to the inner row so setData can add tabs to it later,
                        // and the outer scroll view only provides horizontal scrolling.
                        selector = this
                        padding = dip(16)
                    }.lparams(width = wrapContent, height = wrapContent)
                    isHorizontalScrollBarEnabled = false
                }.lparams(width = matchParent, height = wrapContent) {
                    below(toolbarView)
                }

                // A MapView shows nothing unless onCreate, onResume, onPause and onDestroy are
                // forwarded to it, which the lifecycle overrides below do.
                mapView = customView<MapView> {  }.lparams(width = matchParent, height = matchParent) {
                    below(topPanel)
                }

                coordinatorLayout {
                    // Only the TextView with R.id.text inside this sheet is rewritten, by
                    // itemSelected, while the frame and its rounded outline stay the same.
                    infoLayout =
                            frameLayout {
                                background = RoundRectWithOutlineBackgroundDrawable(
                                    ContextCompat.getColor(context, R.color.white),
                                    ContextCompat.getColor(
                                        context,
                                        R.color.platinum
                                    ),
                                    dip(1).toFloat(),
                                    dip(3).toFloat()
                                )
                                verticalPadding = dip(24)
                                horizontalPadding = dip(35)
                                textView { id = R.id.text }
                            }.lparams(width = matchParent, height = wrapContent) {
                                horizontalMargin = dip(6 )
                                // The negative margin pulls the panel 5dp below the coordinator's
                                // bottom edge, so its lower outline runs past the screen edge.
                                bottomMargin = -dip(5)
                                // Starts hidden with peekHeight 0 and skipCollapsed set, so in
                                // practice the sheet only moves between hidden and expanded, and
                                // itemSelected is what expands it.
                                behavior = BottomSheetBehavior<View>().apply {
                                    isHideable = true
                                    skipCollapsed = true
                                    state = BottomSheetBehavior.STATE_HIDDEN
                                    peekHeight = 0
                                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                                        }

                                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                                            // Dismissing the card also clears the marker
                                            // highlight, so the map never shows a selection
                                            // without its card.
                                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                                clusterRenderer!!.removeHighlights()
                                            }
                                        }
                                    })
                                }
                            }
                }.lparams(width = matchParent, height = matchParent)
        }
    }

    override fun onCreate(params: Bundle) {
        mapView.onCreate(params)
    }

    override fun onAttach() {
        // onAttach and onDetach stand for the screen becoming visible and hidden, so they map to
        // the MapView's resume and pause.
        mapView.onResume()
    }

    override fun onDetach() {
        mapView.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }

    override fun setData(offerItem: OfferModel, infrastructureGroups: Array<String>) {
        // Only the first tab starts selected, to match selectedGroup below, and first() throws
        // NoSuchElementException if the array is empty.
        infrastructureGroups.forEachIndexed { index, item ->
            selector.addItem(item, index == 0)
        }

        selectedGroup = infrastructureGroups.first()

        mapView.getMapAsync { map ->
            controller.uiScope.launchWithErrorHandler {
                clusterManager = ClusterManager(mapView.context, map)
                // The ClusterManager serves as both camera-idle and marker-click listener, so
                // clusters are recomputed after every camera move and it dispatches marker taps to
                // the two click listeners below.
                map.setOnCameraIdleListener(clusterManager)
                map.setOnMarkerClickListener(clusterManager)

                clusterRenderer = InfrastructureClusterRenderer(mapView.context, map, this, clusterManager!!, selectedGroup)
                clusterManager!!.renderer = clusterRenderer
                clusterManager!!.setOnClusterItemClickListener { item ->
                    clusterRenderer?.highlightItem(item)
                    itemSelected(item.infrastructureItem)
                    // Returning true consumes the tap, so the map's default marker behaviour does
                    // not move the camera on its own and compete with itemSelected.
                    true
                }
                clusterManager!!.setOnClusterClickListener { cluster ->
                    cluster.position.let { latLng ->
                        val zoom = map?.cameraPosition?.zoom ?: 0f
                        // Zooms in one level on the cluster centre, for example from 13 to 14, so
                        // repeated taps gradually split a cluster into its points.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom + 1))
                    }
                    true
                }

                val title = offerItem.address
                val latLng = LatLng(offerItem.lat.toDouble(), offerItem.lon.toDouble())

                // Zoom 13 is the same default zoom that moveCameraTo uses when defaultZoom is set.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
                // Building the title bitmap runs on Dispatchers.Default, and the coroutine then
                // returns to the launching scope's context to add the marker.
                val baloonBitmap = withContext(Dispatchers.Default) {
                    createTitleMarkerBitmap(mapView.context, title)
                }
                val markerIcon = BitmapDescriptorFactory.fromBitmap(baloonBitmap)
                map.addMarker(MarkerOptions().position(latLng).icon(markerIcon))
            }
        }
    }

    /**
     * Does the same as the OfferModel overload, except the balloon shows the group's name instead
     * of an address and the renderer gets controller.uiScope.
     */
    override fun setData(offerGroup: OfferGroupModel, infrastructureGroups: Array<String>) {
        infrastructureGroups.forEachIndexed { index, item ->
            selector.addItem(item, index == 0)
        }

        selectedGroup = infrastructureGroups.first()

        mapView.getMapAsync { map ->
            controller.uiScope.launchWithErrorHandler {
                clusterManager = ClusterManager(mapView.context, map)
                map.setOnCameraIdleListener(clusterManager)
                map.setOnMarkerClickListener(clusterManager)

                clusterRenderer = InfrastructureClusterRenderer(mapView.context, map, controller.uiScope, clusterManager!!, selectedGroup)
                clusterManager!!.renderer = clusterRenderer
                clusterManager!!.setOnClusterItemClickListener { item ->
                    clusterRenderer?.highlightItem(item)
                    itemSelected(item.infrastructureItem)
                    true
                }
                clusterManager!!.setOnClusterClickListener { cluster ->
                    cluster.position.let { latLng ->
                        val zoom = map?.cameraPosition?.zoom ?: 0f
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom + 1))
                    }
                    true
                }

                val title = offerGroup.name
                val latLng = LatLng(offerGroup.lat.toDouble(), offerGroup.lon.toDouble())

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
                val baloonBitmap = withContext(Dispatchers.Default) {
                    createTitleMarkerBitmap(mapView.context, title)
                }
                val markerIcon = BitmapDescriptorFactory.fromBitmap(baloonBitmap)
                map.addMarker(MarkerOptions().position(latLng).icon(markerIcon))
            }
        }
    }

    override fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    override fun setInfrastructureItem(items: List<InfrastructureItem>) {
        // Each call replaces the whole list rather than appending, so the data shown is always the
        // most recent list.
        this.items.clear()
        val clusterItems = items.map { InfrastructureClusterItem(it) }

        this.items.addAll(clusterItems)

        // Expects setData's map callback to have already assigned clusterManager. clearItems
        // before addItems stops repeated calls from stacking duplicates, and cluster() forces a
        // re-render with the new set.
        mapView.getMapAsync {
            clusterManager!!.apply {
                clearItems()
                addItems(this@InfrastructureView.items)
                cluster()
            }
        }
    }

    private fun itemSelected(infrastructureItem: InfrastructureItem) {
        val textView = infoLayout.find<TextView>(R.id.text)

        // Builds three styled blocks separated by blank lines: the name at 17sp medium black, the
        // normalised description at 14sp grey, and the phone at 14sp blue.
        textView.buildText {
            block(infrastructureItem.name) {
                applySizeSpan(textView.context.sp(17))
                applyColorSpan(ContextCompat.getColor(textView.context, R.color.text_black))
                applyMediumFontFamilySpan()
            }
            lineFeed(2)
            block(infrastructureItem.normalizedDescription()) {
                applySizeSpan(textView.context.sp(14))
                applyColorSpan(ContextCompat.getColor(textView.context, R.color.text_grey))
                applyRegularFontFamilySpan()
            }
            lineFeed(2)
            block(infrastructureItem.phone) {
                applySizeSpan(textView.context.sp(14))
                applyColorSpan(ContextCompat.getColor(textView.context, R.color.text_blue))
                applyRegularFontFamilySpan()
            }
        }

        infoLayout.invalidate()
        // Posting waits until the new text has been laid out, so infoLayout.height, which
        // moveCameraTo reads, matches the new card and not the previous one.
        infoLayout.post {
            BottomSheetBehavior.from<View>(infoLayout).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            if (mapView.isShown) {
                mapView.getMapAsync {
                    // Animated with the info-panel margin but at the current zoom, so the tapped
                    // point moves into the visible area above the card without a zoom change.
                    it.moveCameraTo(infrastructureItem.lat, infrastructureItem.lon, true, true, false)
                }
            }
        }
    }

    /**
     * Cuts everything before the last occurrence of the city name. For example, with city "Kazan"
     * the description "Russia, Kazan, Lenin st" becomes "Kazan, Lenin st", and descriptions
     * without the city stay unchanged.
     */
    private fun InfrastructureItem.normalizedDescription() = if (cityName.isNotEmpty() && description.contains(cityName))
        cityName + description.substringAfterLast(cityName)
    else description

    private fun groupSelected(group: String) {
        // The renderer is updated even when the group has no points, so the map still filters to
        // the chosen group.
        clusterRenderer?.setSelectedGroup(group)

        val builder = LatLngBounds.Builder()

        var hasItems = false

        items.forEach {
            if (it.infrastructureItem.group == group) {
                hasItems = true
                builder.include(it.position)
            }
        }

        // LatLngBounds.Builder.build throws when nothing was included, so with no matching points
        // the camera is left where it is.
        if (hasItems) {
            mapView.getMapAsync {
                it.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapPadding))
            }
        }
    }

    private fun GoogleMap.moveCameraTo(lat: Double, lon: Double, withAnimation: Boolean = true, withMargin: Boolean = false, defaultZoom: Boolean = false) {
            // With margin, the target is shifted so that it ends up centred in the map area left above the info panel
            val cameraUpdate = if (withMargin) {
                // Despite its name, this point is the map's vertical centre, which is the spot a
                // plain newLatLng would put the target at.
                val latLonOnTopOfScreen = projection.fromScreenLocation(Point(0, mapView.height / 2))
                // This is the screen height that is the vertical middle of the map area left above
                // a card of infoLayout.height at the bottom. With a 1000px map and a 400px card it
                // is 500 - 200 = 300.
                val infoTopOnScreen = mapView.height / 2 - infoLayout.height / 2
                val latLonOnCenterOfInfo = projection.fromScreenLocation(Point(0, infoTopOnScreen))

                // Adding the geographic gap between the centre row and that row moves the camera
                // south of the target, so the target is drawn at row 300 and not 500. Both sample
                // points use x = 0, so on an unrotated map the longitude term is zero.
                val resultUpdatedLat = lat + (latLonOnTopOfScreen.latitude - latLonOnCenterOfInfo.latitude)
                val resultUpdatedLon = lon + (latLonOnTopOfScreen.longitude - latLonOnCenterOfInfo.longitude)
                val latLngResult = LatLng(resultUpdatedLat, resultUpdatedLon)
                if (defaultZoom)
                    CameraUpdateFactory.newLatLngZoom(latLngResult, 13f)
                else CameraUpdateFactory.newLatLng(latLngResult)
            }
            else {
                if (defaultZoom)
                    CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 13f)
                else
                    CameraUpdateFactory.newLatLng(LatLng(lat, lon))
            }

            // Either way the camera ends up in the same place, and this flag only chooses between
            // an animated and an instant move.
            if (withAnimation) {
                animateCamera(cameraUpdate)
            } else {
                moveCamera(cameraUpdate)
            }
    }

    private fun _LinearLayout.addItem(name: String, isSelected: Boolean) {
        textView {
            backgroundResource = R.drawable.bg_tag_select
            text = name
            setTextColor(ContextCompat.getColorStateList(context, R.color.tag_select))
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER
            leftPadding = dip(16)
            applyRegularFontFamily()

            // The click first switches the map filter, then walks the tab row so that only this
            // TextView is selected. The row itself is a LinearLayout, so the check skips it.
            onClick {
                groupSelected(name)
                selector.applyRecursively {
                    if (it is TextView) {
                        it.isSelected = it == this
                    }
                }
            }

            // Sets the initial state without calling groupSelected, so the first tab's filter
            // comes only from selectedGroup in setData.
            this.isSelected = isSelected
        }.lparams(width = wrapContent, height = dimen(R.dimen.filter_tag_height)) {
            marginEnd = dip(10)
            gravity = Gravity.CENTER_VERTICAL
        }
    }
}
