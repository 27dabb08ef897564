/*
 * Pairs a view that builds its own layout for a container with a controller handling the share and
 * close actions.
 */
package ru.syneren.talan.presentation.screen.share

import android.view.ViewGroup

import ru.syneren.talan.presentation.screen.base.BaseContract

interface ShareContract {

    interface View {
        fun createView(container: ViewGroup): android.view.View

    }

    interface Controller : BaseContract.Controller<View> {
        fun onShareClick()
        fun onCloseClick()
    }


}
