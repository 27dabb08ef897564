/*
 * Contract for turning an activity result into a value of T.
 */
package ru.syneren.talan.android.activity_result

import android.content.Intent

interface ActivityResultReceiver<out T> {

    fun receive(requestCode: Int, userRequestCode: Int, resultCode: Int, data:  Intent? = null): T
}
