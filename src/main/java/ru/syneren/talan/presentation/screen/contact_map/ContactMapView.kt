/*
 * Builds the contact map screen in code: a toolbar, a full-size MapView, a hidden bottom-sheet
 * panel with one office's details, and a loading overlay. It also forwards lifecycle calls to the
 * MapView. When the controller reports the office list, officeInfoListLoaded waits for the map,
 * replaces the cluster manager and renderer, refills the shared items list and positions the
 * camera. A marker tap, or a list with exactly one office, goes through itemSelected, which fills
 * the panel, expands the sheet and moves the camera so the point sits above the panel. createView
 * must run before onCreate and the other methods, because mapView and the other lateinit views are
 * assigned only there.
 */
package ru.syneren.talan.presentation.screen.contact_map

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko.alignParentBottom
import ru.syneren.anko.alignParentTop
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.design.coordinatorLayout
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.matchParent
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfficeInfo
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver

/**
 * View side of the contact map contract; its controller is supplied by method injection through
 * setController, not through the constructor.
 */
class ContactMapView @Inject constructor(
        private val activity: AppCompatActivity,
        @Named("snackbar") private val uiResolver: UiResolver
) : ContactMapContract.View {

    override val uiResolution: UiResolution = UiResolution(uiResolver)

    private lateinit var controller: ContactMapContract.Controller

    /**
     * The controller is lateinit, so any click or map callback that reaches it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override fun setController(controller: ContactMapContract.Controller) {
        this.controller = controller
    }

    /**
     * Assigned only in createView; each lifecycle method and each camera operation reads it.
     */
    lateinit var mapView: MapView

    /**
     * Null until the first officeInfoListLoaded, then replaced by a new instance on every later
     * call.
     */
    var clusterManager: ClusterManager<ContactMapClusterItem>? = null

    private lateinit var infoLayout: ViewGroup

    private lateinit var progressView: LottieAnimationView
    private lateinit var progressContainer: View

    /**
     * Created together with clusterManager in officeInfoListLoaded; the bottom-sheet callback
     * dereferences it with !! when the sheet hides.
     */
    var clusterRenderer :ContactMapClusterRenderer? = null

    /**
     * Rebuilt from controller.officeInfoList on each load; it feeds both the cluster manager and
     * the camera bounds.
     */
    val items = mutableListOf<ContactMapClusterItem>()

    /**
     * Raw pixels until createView replaces it with dip(50), for example 100 px at density 2.0; it
     * is the edge padding for newLatLngBounds.
     */
    var mapPadding = 50

    /**
     * Later children of the RelativeLayout draw over earlier ones, so the sheet's coordinator lies
     * over the map and the progress frame lies over both.
     */
    override fun createView(container: ViewGroup): RelativeLayout {
        return container.context.run {
            relativeLayout {
                backgroundResource = R.color.background
                // Set here because dip needs the Context that is only available inside this run
                // block.
                mapPadding = dip(50)
                toolbar {
                    // The id lets the map and the progress overlay anchor themselves with
                    // below(R.id.toolbar).
                    id = R.id.toolbar
                    navigationIconResource = R.drawable.ic_back_black_24dp
                    applyDefaultStyle()
                    applyDefaultElevation()
                    titleResource = R.string.contact_map_title


                    setNavigationOnClickListener {
                        controller.onBackPressed()
                    }

                }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height)) {
                    alignParentTop()
                }

                mapView = customView<MapView> {
                }.lparams(width = matchParent, height = matchParent) {
                    below(R.id.toolbar)
                }

                coordinatorLayout {
                    // The panel's children can only be found by id, so itemSelected finds each
                    // field with findViewById instead of keeping references.
                    infoLayout = verticalLayout {
                        backgroundResource = R.drawable.bg_white_top_corners_12
                        setPadding(dip(20), dip(15), dip(16), dip(24))
                        // A clickable view consumes touches, so taps on the panel do not fall
                        // through to the map underneath.
                        isClickable = true

                        textView {
                            id = R.id.contact_item_name
                            applyBoldFontFamily()
                            textSizeDimen = R.dimen.text_24_sp
                            textColorResource = R.color.black

                        }

                        textView() {
                            id = R.id.contact_item_phone
                            applyRegularFontFamily()
                            textSizeDimen = R.dimen.text_middle
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(7)
                        }

                        textView() {
                            id = R.id.contact_item_email
                            applyRegularFontFamily()
                            textSizeDimen = R.dimen.text_middle

                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(1)
                        }

                        textView() {
                            id = R.id.contact_item_website
                            applyRegularFontFamily()
                            textSizeDimen = R.dimen.text_middle
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(1)
                        }

                        view {
                            horizontalPadding = dip(16)
                        }.lparams(width = matchParent, height = dip(1)) {
                            topMargin = dip(18)
                        }

                        // Static label with no id, because itemSelected never updates it.
                        textView {
                            textResource = R.string.work_time
                            textColorResource = R.color.black

                            textSizeDimen = R.dimen.text_middle
                            compoundDrawablePadding = dip(14)
                            gravity = Gravity.CENTER_VERTICAL
                            setDrawable(R.drawable.iv_clock, 0, 0, 0)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(18)
                        }

                        textView() {
                            id = R.id.contact_item_work_time
                            applyRegularFontFamily()
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(7)
                            marginStart = dip(30)
                        }


                    }.lparams(width = matchParent, height = wrapContent) {
                        horizontalMargin = dip(6)
                        // The negative bottom margin shifts the panel 6dp past the coordinator's
                        // bottom edge.
                        bottomMargin = -dip(6)

                        // With isHideable and skipCollapsed and a peek height of 0, the sheet is
                        // either hidden or expanded; dragging it down hides it instead of
                        // collapsing it.
                        setBehavior(BottomSheetBehavior<View>().apply {
                            isHideable = true
                            skipCollapsed = true
                            state = BottomSheetBehavior.STATE_HIDDEN
                            peekHeight = 0

                            // The callback is registered after state is set to HIDDEN, so that
                            // initial state does not fire it.
                            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                }

                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    // When the user dismisses the panel, the marker highlight is
                                    // cleared so the map shows no selection.
                                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                        clusterRenderer!!.removeHighlights()
                                    }
                                }

                            })
                        })
                    }
                }.lparams(width = matchParent, height = matchParent) {
                    alignParentBottom()
                }


                // White at alpha 220 of 255 dims the map under the spinner; it covers everything
                // below the toolbar and is visible until hideLoadingIndicator runs.
                progressContainer = frameLayout {
                    backgroundColor = Color.WHITE.withAlpha(220)

                    progressView = ankoView(::LottieAnimationView, theme = 0) {
                        // Loads the animation from the app's assets; looping keeps it spinning
                        // until cancelAnimation.
                        setAnimation("spinner.json")
                        loop(true)
                    }.lparams(width = dimen(R.dimen.progress_indicator_size), height = dimen(R.dimen.progress_indicator_size)) {
                        gravity = Gravity.CENTER
                    }

                }.lparams(width = matchParent, height = matchParent) {
                    below(R.id.toolbar)
                }

            }
        }

    }

    /**
     * MapView only works if its host forwards lifecycle events; onAttach and onDetach map to
     * resume and pause.
     */
    override fun onCreate(params: Bundle?) {
        mapView.onCreate(params)
    }

    override fun onAttach() {
        mapView.onResume()
    }

    override fun onDetach() {
        mapView.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }

    /**
     * Runs inside the getMapAsync callback under controller.uiScope with its error handler. The
     * previous manager's items are cleared and re-clustered first, so its markers leave the map
     * before the new manager takes over the listeners.
     */
    override fun officeInfoListLoaded() {
        mapView.getMapAsync { map ->
            controller.uiScope.launchWithErrorHandler {
                clusterManager?.apply {
                    clearItems()
                    cluster()
                }
                clusterManager = ClusterManager(mapView.context,map)

                // Camera idle makes the manager re-cluster for the new zoom, and marker clicks are
                // routed to it so the item and cluster listeners below fire.
                map.setOnCameraIdleListener(clusterManager)
                map.setOnMarkerClickListener(clusterManager)

                clusterRenderer = ContactMapClusterRenderer(mapView.context,map, clusterManager!!, this)
                // The renderer is attached before any items are added, so every marker is drawn by
                // it.
                clusterManager!!.renderer = clusterRenderer
                // Returning true marks the click as handled, so the map skips its default marker
                // behaviour of showing an info window and centring.
                clusterManager!!.setOnClusterItemClickListener { item ->

                    clusterRenderer?.highlightItem(item)

                    itemSelected(item.officeInfo)
                    true
                }

                clusterManager!!.setOnClusterClickListener {
                    // Zooms one level in around the tapped cluster, for example from 10 to 11.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position, (map?.cameraPosition?.zoom ?: 0f) + 1f))
                    true
                }

                items.clear()
                items.addAll(controller.officeInfoList.map {
                    ContactMapClusterItem(it)
                })

                clusterManager!!.apply {
                    clearItems()
                    addItems(items)
                    cluster()
                }



                // LatLngBounds.Builder.build throws if no point was included, which is why the
                // empty case below never calls it.
                val builder = LatLngBounds.Builder()
                for(item: ContactMapClusterItem in items) {
                    builder.include(item.position)
                }

                // No offices: the camera stays put. One office: zoom 13 on it and open its panel
                // without animation. Two or more: fit all of them with mapPadding at the edges.
                when(items.size) {
                    0 ->{}
                    1->{
                        val firstItem = items.first()
                        clusterRenderer?.highlightItem(firstItem)
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(firstItem.position, 13f))
                        itemSelected(firstItem.officeInfo, true)
                    }
                    else->
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapPadding))
                }



            }
        }

    }

    /**
     * Showing the overlay and starting the looping spinner go together; hideLoadingIndicator
     * undoes both.
     */
    override fun showLoadingIndicator() {
        progressContainer.visibility = View.VISIBLE
        progressView.playAnimation()
    }

    override fun hideLoadingIndicator() {
        progressContainer.visibility = View.GONE
        progressView.cancelAnimation()
    }

    /**
     * Fills the name, website, phone, email and hours views from the item and rebinds the phone
     * and email click handlers to it, replacing the previous ones. It then expands the sheet and
     * recentres the map.
     */
    fun itemSelected(item: OfficeInfo, isInitial: Boolean = false) {

        infoLayout.findViewById<TextView>(R.id.contact_item_name).buildText {
            block(item.address)
        }

        infoLayout.findViewById<TextView>(R.id.contact_item_website).apply {
            buildText {
                block(item.website) {
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_blue))
                }
            }
        }

        infoLayout.findViewById<TextView>(R.id.contact_item_phone).apply {

            buildText {
                block(item.officePhone) {
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_blue))
                }
            }

            setOnClickListener {
                controller.onPhonePressed(item)
            }

        }

        infoLayout.findViewById<TextView>(R.id.contact_item_email).apply {

            buildText {
                block(item.officeEmail) {
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_blue))
                }
            }

            setOnClickListener {
                controller.onEmailPressed(item)
            }

        }


        infoLayout.findViewById<TextView>(R.id.contact_item_work_time).apply {
            buildText {
                block(item.info) {
                    applyColorSpan(ContextCompat.getColor(context, R.color.manatee))
                    applySizeSpan(context.dimen(R.dimen.text_13_sp))
                }
            }
        }



        // post defers the rest until after layout, so infoLayout.height already reflects the new
        // text when moveCameraTo measures it.
        infoLayout.invalidate()
        infoLayout.post {

            // BottomSheetBehavior.from needs the behavior that createView put in infoLayout's
            // layout params, otherwise it throws.
            BottomSheetBehavior.from(infoLayout).state = BottomSheetBehavior.STATE_EXPANDED

            // The camera is only moved while the map is actually on screen.
            if(mapView.isShown)
                // On the first selection the camera jumps to zoom 13; later selections animate and
                // keep the current zoom.
                mapView.getMapAsync { map ->
                    moveCameraTo(map = map ,lat = item.lat.toDouble(), lon = item.lon.toDouble(), withAnimation = !isInitial,  withMargin = true, defaultZoom = isInitial)
                }

        }
    }

    /**
     * Builds one camera update, optionally offset for the panel and optionally at zoom 13, then
     * animates it or applies it at once.
     */
    private fun moveCameraTo(map: GoogleMap, lat: Double, lon: Double, withAnimation: Boolean = true, withMargin: Boolean = false, defaultZoom: Boolean = false) {

        val cameraUpdate = if (withMargin) {

            // For a 1000 px map and a 400 px panel, these are the map points at screen y 500 and y
            // 300. Adding their difference to the target means the office lands at y 300, the
            // middle of the 600 px left above the panel.
            val halfScreen = map.projection.fromScreenLocation(Point(0, mapView.height / 2))
            val markerPosition = map.projection.fromScreenLocation(Point(0, mapView.height / 2 - infoLayout.height / 2))

            // shift the target so the point stays visible above the info panel
            val target = LatLng(
                    lat + (halfScreen.latitude - markerPosition.latitude),
                    lon + (halfScreen.longitude - markerPosition.longitude)
            )

            if (defaultZoom)
                CameraUpdateFactory.newLatLngZoom(target, 13f)
            else
                CameraUpdateFactory.newLatLng(target)

        } else {
            if (defaultZoom)
                CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 13f)
            else
                CameraUpdateFactory.newLatLng(LatLng(lat, lon))

        }

        // animateCamera moves the camera smoothly; moveCamera jumps there immediately.
        if (withAnimation)
            map.animateCamera(cameraUpdate)
        else
            map.moveCamera(cameraUpdate)


    }
}
