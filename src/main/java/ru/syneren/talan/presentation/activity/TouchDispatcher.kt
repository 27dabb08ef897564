/*
 * Exposes the activity's isDispatchTouchEvent flag to a Controller, or null otherwise.
 */
package ru.syneren.talan.presentation.activity

import com.bluelinelabs.conductor.Controller

interface TouchDispatcher {
    var isDispatchTouchEvent: Boolean
}

val Controller.touchDispatcher: TouchDispatcher? get() = activity as? TouchDispatcher
