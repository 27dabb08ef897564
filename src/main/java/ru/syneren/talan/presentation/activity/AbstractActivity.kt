package ru.syneren.talan.presentation.activity

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Router

/**
 * Base of the activities besides MainActivity that host Conductor screens: the router the
 * subclass attaches in onCreate, and the touch switch controllers use to block taps during
 * screen transitions (as MainActivity does).
 */
abstract class AbstractActivity : AppCompatActivity(), TouchDispatcher {

    lateinit var router: Router

    override var isDispatchTouchEvent: Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        if (isDispatchTouchEvent) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
}
