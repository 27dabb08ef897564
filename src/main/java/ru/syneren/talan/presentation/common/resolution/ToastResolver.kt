/*
 * Shows messages as long toasts, using the weakly held activity as context, and does nothing once
 * that activity has been collected.
 */
package ru.syneren.talan.presentation.common.resolution

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class ToastResolver(private val weakActivity: WeakReference<AppCompatActivity>) : UiResolver {

    override fun showMessage(message: String) {
        weakActivity.get()?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showMessage(messageRes: Int) {
        weakActivity.get()?.let {
            Toast.makeText(it, messageRes, Toast.LENGTH_LONG).show()
        }
    }
}
