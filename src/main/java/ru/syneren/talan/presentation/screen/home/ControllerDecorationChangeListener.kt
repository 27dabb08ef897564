/*
 * Listens to Conductor controller changes. At the start of each change, handleChange picks the
 * status bar style and the bottom menu visibility from the marker interfaces that the incoming
 * controller implements, and applies them through HomeViewMethods. When a change completes, it
 * queues a relayout of the menu view.
 */
package ru.syneren.talan.presentation.screen.home

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

import ru.syneren.talan.presentation.common.extensions.applyAccentStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyDefaultStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyTranslucentStatusBarColor

/**
 * Decorates the status bar and toggles the bottom menu depending on the shown [Controller]
 */
class ControllerDecorationChangeListener (
    private val view: HomeViewMethods
        ) : ControllerChangeHandler.ControllerChangeListener {

    override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
        handleChange(to)
    }

    override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
        // Posting defers the relayout until the current layout pass has finished.
        view.getMenuView().post {
            view.getMenuView().requestLayout()
        }

    }

    fun handleChange(to: Controller?) {
        // A null target leaves the status bar and the menu as they are.
        to?.let {
            when {
                // The translucent style is checked first, so it wins over accent for a controller
                // that implements both; a host activity that is not an AppCompatActivity gets no
                // status bar change.
                to is TranslucentStatusBar -> (to.activity as? AppCompatActivity)?.applyTranslucentStatusBarColor()
                to is AccentStatusBar -> (to.activity as? AppCompatActivity)?.applyAccentStatusBarColor()
                else -> (to.activity as? AppCompatActivity)?.applyDefaultStatusBarColor()
            }

            when {
                to is ChildWithBottomMenu -> view.showBottomMenu()
                else -> view.hideBottomMenu()
            }
        }
    }
}
