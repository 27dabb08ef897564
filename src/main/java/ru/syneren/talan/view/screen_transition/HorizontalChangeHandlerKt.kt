/*
 * Setting this property enables or disables the view and then, recursively and depth-first, every
 * descendant inside any ViewGroup.
 */
package ru.syneren.talan.view.screen_transition

import android.view.View
import android.view.ViewGroup

var View.isEnableChildren: Boolean
    get() = false


    set(value) {

        fun View.setEnableChildren(enabled: Boolean) {
            this.isEnabled = enabled
            if (this is ViewGroup) {
                for (i in 0 until this.childCount) {
                    val childView = this.getChildAt(i)
                    childView.setEnableChildren(enabled)
                }

            }
        }

        setEnableChildren(value)

    }
