/*
 * Builds the route screen's layout in code as a coordinator layout. A full-size map frame lies
 * underneath, with a dark top gradient, a transparent toolbar and a bottom action button stacked
 * over it. The map frame is kept in mapViewContainer, handed to the controller as mapContainer for
 * nesting the map, and used again to anchor the error snackbar. The controller arrives through
 * setController, and the button click forwards to controller.buildRoute. createView must run
 * before mapContainer or showNotFoundBuildRouteApp is used, since both read the lateinit frame.
 */
package ru.syneren.talan.presentation.screen.build_route

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dip
import ru.syneren.anko.dimen
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.design.coordinatorLayout
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily

class BuildRouteView @Inject constructor(
    private val activity: AppCompatActivity
) : BuildRouteContract.View {

    private lateinit var controller: BuildRouteContract.Controller

    @Inject
    override fun setController(controller: BuildRouteContract.Controller) {
        this.controller = controller
    }

    private lateinit var mapViewContainer: ViewGroup

    override val mapContainer: ViewGroup
        get() = mapViewContainer

    override fun createView(container: ViewGroup): CoordinatorLayout {
        return container.context.coordinatorLayout {
            backgroundColor = Color.WHITE

            // Children are drawn in the order added, so the map lies beneath the gradient, toolbar
            // and button.
            mapViewContainer = frameLayout().lparams(matchParent, matchParent)

            // The strip fades from black at alpha 80 of 255 to transparent over 80dp, darkening
            // the map behind the white back icon.
            view {
                setBackgroundDrawable(
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            Color.BLACK.withAlpha(80),
                            Color.TRANSPARENT
                        )
                    )
                )
            }.lparams(matchParent, dip(80)) {
                gravity = Gravity.TOP
            }

            toolbar {
                id = R.id.toolbar
                navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_back_white_24dp)
                // A null background leaves the toolbar see-through so the map shows under it.
                background = null

                // Installing this toolbar as the action bar routes its up arrow clicks to
                // android.R.id.home, which the controller handles by popping itself.
                activity.setSupportActionBar(this)
                val actionBar = activity.supportActionBar
                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setDisplayShowHomeEnabled(true)
                actionBar?.setDisplayShowTitleEnabled(false)
            }.lparams(matchParent, wrapContent) {
                gravity = Gravity.TOP
            }

            // Bottom button styled through the roundFloatingBottomButtonStyle theme attribute
            ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
                setText(R.string.build_route_apply)
                setAllCaps(true)
                applyMediumFontFamily()
                // This passes the button's own context to the controller for launching directions.
                setOnClickListener { controller.buildRoute(context) }
            }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height)) {
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun showNotFoundBuildRouteApp() {
        // Snackbar searches upward from the map frame for a parent and finds this screen's
        // CoordinatorLayout.
        Snackbar.make(
            mapViewContainer,
            R.string.error_build_route,
            Snackbar.LENGTH_SHORT
        )
            .show()
    }

}
