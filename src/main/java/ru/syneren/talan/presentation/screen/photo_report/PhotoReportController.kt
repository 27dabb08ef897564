/*
 * Loads a photo report for the complex name stored in the arguments and shows it through the
 * injected view. Injection runs when a context becomes available, before the view is created or
 * attached. Each attach shows the loading indicator and starts a coroutine that fetches the
 * models; its finally block hands the current models to the view and hides the indicator.
 */
package ru.syneren.talan.presentation.screen.photo_report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.Job
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.interactor.GetPhotoReportUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.view_model.PhotoReportModel

class PhotoReportController : BaseController, PhotoReportContract.Controller {

    constructor(bundle: Bundle) : super(bundle) {
        // Without this, the home item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * Stores the name under "complex"; onAttach reads that key with !!, so a Bundle without it
     * fails there.
     */
    constructor(currentComplex: String) : this(Bundle().apply {
        putString("complex", currentComplex)
    })

    @Inject
    lateinit var contractView: PhotoReportContract.VIew

    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    @Inject
    lateinit var getPhotoReport: GetPhotoReportUseCase

    private var models = listOf<PhotoReportModel>()

    lateinit var loadJob: Job

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == android.R.id.home) {
                router.handleBack()
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View = contractView.createView(container)

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Must run before onCreateView and onAttach, which use the lateinit fields.
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        contractView.onAttach(view)

        contractView.showLoadingIndicator()

        // Errors go to the snackbar resolver; the finally block still updates the view.
        loadJob = scope.launchWithErrorHandler(
                UiResolution(uiResolver),
                `finally` = {
                    contractView.setModels(models)
                    contractView.hideLoadtingIndicator()
                }) {
            val complex = args.getString("complex")!!
            // Models change only on success; after a failure the view gets the old list, which is
            // empty on first attach.
            models = getPhotoReport.invoke(complex, scope).await()
        }
    }

    override fun getImageViewer(imageUrls: List<String>, position: Int, activity: AppCompatActivity) {
        val intent = Intent(activity, ImageViewerActivity::class.java).apply {
            // Copied into an ArrayList, which the extra requires.
            putStringArrayListExtra("IMAGES", ArrayList(imageUrls))
            putExtra("CURRENT_POSITION", position)
        }
        activity.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
    }
}
