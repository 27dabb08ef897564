/*
 * Fills the base sliding notification with a standard layout of title, description, icon and close
 * button. init inflates the binding and hands its root to setView, so the view is in place and
 * parked above the screen before the dialog is shown. The close button runs the same upward close
 * animation as a swipe.
 */
package ru.syneren.talan.presentation.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import ru.syneren.talan.databinding.StandardNotificationDialogViewBinding
import ru.syneren.talan.presentation.common.extensions.visible

class StandardNotificationDialog(context: Context) : NotificationDialog(context) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val image: ImageView

    init {

        val binding = StandardNotificationDialogViewBinding.inflate(LayoutInflater.from(context))
        binding.standardNotificationDialogClose.setOnClickListener { closeToTop() }
        titleView = binding.standardNotificationDialogTitle
        descriptionView = binding.standardNotificationDialogDescription
        image = binding.standardNotificationDialogIcon
        setView(binding.root)
    }

    /**
     * Each setter makes its view visible as it sets the text, so a title or description appears
     * only once it has been supplied.
     */
    fun showTitle(title: String) {
        titleView.visible = true
        titleView.text = title
    }

    fun showDescription(description: String) {
        descriptionView.visible = true
        descriptionView.text = description
    }

    fun setImage(@DrawableRes imageRes: Int) {
        image.setImageResource(imageRes)
    }

}
