/*
 * Splits the photo report screen into a view, which builds the layout and shows models or a
 * loading state, and a controller, which opens the image viewer.
 */
package ru.syneren.talan.presentation.screen.photo_report

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ru.syneren.talan.presentation.view_model.PhotoReportModel

interface PhotoReportContract {
    interface VIew {
        fun createView(container: ViewGroup): View
        fun onAttach(view: View)

        /**
         * Replaces the displayed list with the given models.
         */
        fun setModels(models: List<PhotoReportModel>)

        fun showLoadingIndicator()

        fun hideLoadtingIndicator()
    }

    interface Controller {
        fun getImageViewer(imageUrls: List<String>, position: Int, activity: AppCompatActivity)
    }
}
