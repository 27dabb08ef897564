/*
 * Shows error messages as a modal alert dialog with a fixed error title and a close button. The
 * activity is held weakly, so once it has been collected each call shows nothing.
 */
package ru.syneren.talan.presentation.common.resolution

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import ru.syneren.anko.alert
import ru.syneren.talan.R

class AlertDialogResolver(private val weakActivity: WeakReference<AppCompatActivity>) : UiResolver {

    override fun showMessage(message: String) {
        weakActivity.get()?.alert {
            titleResource = R.string.error_title
            this.message = message
            positiveButton(R.string.error_close) {}
        }?.show()
    }

    override fun showMessage(messageRes: Int) {
        weakActivity.get()?.alert(
            messageRes,
            R.string.error_title
        ) {
            positiveButton(R.string.error_close) {}
        }?.show()
    }
}
