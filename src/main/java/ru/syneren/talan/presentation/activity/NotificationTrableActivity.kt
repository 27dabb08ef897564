/*
 * Hosts a Conductor router in the content view and seeds it with a NotificationTrableController
 * when no root exists. It also supplies the controller injector for Dagger, and it sends back
 * presses to the router first.
 */
package ru.syneren.talan.presentation.activity

import android.os.Bundle

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import ru.syneren.talan.di.HasControllerInjector
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController

class NotificationTrableActivity : AbstractActivity(), HasControllerInjector {


    @Inject
    lateinit var dispatchingControllerInjector: DispatchingAndroidInjector<Controller>

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> {
        return dispatchingControllerInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injector field is set before anything
        // created during onCreate asks for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        router = Conductor.attachRouter(this, findViewById(android.R.id.content), savedInstanceState)

        // After recreation the router restores its own stack from savedInstanceState, so the root
        // is set only on a first launch.
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(
                    NotificationTrableController::class.java.newInstance().also {
                        it.args = NotificationTrableController.Args()
                    }
                )
            )
        }
    }



    override fun onBackPressed() {
        // Finishes only when the router has nothing left to pop.
        if (!router.handleBack())
            finish()
    }

}
