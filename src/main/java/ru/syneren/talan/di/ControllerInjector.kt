/*
 * Injects a Conductor Controller through the activity that hosts it, which must be attached and
 * implement HasControllerInjector; if either is untrue, an IllegalStateException is thrown
 * instead.
 */
package ru.syneren.talan.di

import com.bluelinelabs.conductor.Controller

object ControllerInjector {

    fun inject(controller: Controller) {
        val activity = controller.activity
            ?: throw IllegalStateException("Controller $controller is not available activity")

        if (activity !is HasControllerInjector) {
            throw IllegalStateException("Activity of controller $controller is not `HasControllerInjector`")
        }

        activity
            .controllerInjector()
            .inject(controller)
    }
}
