/*
 * Pairs controllers with views, and each side receives the other through setView or setController.
 * Views build their layout in createView and may override the empty attach, detach, save and
 * restore hooks.
 */
package ru.syneren.talan.presentation.screen.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

interface BaseContract {
    interface Controller<V> {
        fun setView(view: V)
    }

    interface View<C> {

        fun createView(container: ViewGroup): android.view.View

        fun setController(controller: C)

        fun onAttach(activity: AppCompatActivity) {}

        fun onDetach(activity: AppCompatActivity) {}

        fun onSave(state: Bundle) {}

        fun onRestore(state: Bundle) {}
    }


}
