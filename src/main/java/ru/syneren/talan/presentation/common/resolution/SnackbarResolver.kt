/*
 * Shows messages as a long Snackbar anchored to a view that is looked up by id in a weakly held
 * activity.
 */
package ru.syneren.talan.presentation.common.resolution

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

class SnackbarResolver(
    private val weakActivity: WeakReference<AppCompatActivity>,
    private val viewId: Int
) : UiResolver {

    override fun showMessage(message: String) {
        // Returns silently when the activity is gone or has no view with this id; isShown also
        // skips views that are hidden or detached.
        val view = weakActivity.get()?.findViewById<View>(viewId) ?: return
        if (view.isShown) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showMessage(messageRes: Int) {
        val view = weakActivity.get()?.findViewById<View>(viewId) ?: return
        if (view.isShown) Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show()
    }
}
