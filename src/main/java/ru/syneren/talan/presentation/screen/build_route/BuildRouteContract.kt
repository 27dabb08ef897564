/*
 * Pairs a controller and view for the route screen: the controller launches a route from a
 * context, and the view supplies a map container and an error notice.
 */
package ru.syneren.talan.presentation.screen.build_route

import android.content.Context
import android.view.ViewGroup

import ru.syneren.talan.presentation.screen.base.BaseContract

interface BuildRouteContract : BaseContract {

    interface Controller : BaseContract.Controller<View> {

        fun buildRoute(context: Context)

    }

    interface View : BaseContract.View<Controller> {

        val mapContainer: ViewGroup

        fun showNotFoundBuildRouteApp()

    }

}
