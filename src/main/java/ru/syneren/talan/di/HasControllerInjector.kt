/*
 * An activity implements this to hand ControllerInjector its controller injector.
 */
package ru.syneren.talan.di

import com.bluelinelabs.conductor.Controller

import dagger.android.DispatchingAndroidInjector

interface HasControllerInjector {
    fun controllerInjector(): DispatchingAndroidInjector<Controller>
}
