/*
 * Returns the host activity as AppCompatActivity, or null when it is detached or of another type.
 */
package ru.syneren.talan.presentation.common.extensions

import androidx.appcompat.app.AppCompatActivity

import com.bluelinelabs.conductor.Controller

val Controller.appCompatActivity: AppCompatActivity?
    get() = (activity as? AppCompatActivity)
