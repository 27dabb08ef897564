/*
 * Builds its whole layout once in init and returns itself from createView, so each createView call
 * yields this same instance. setModels and the loading-indicator methods form the
 * PhotoReportContract.VIew side. Going the other way, the adapter's callbacks send a photo tap to
 * controller.getImageViewer with the report's urls, the position and the activity, and an info tap
 * to showDescription. onAttach redoes the toolbar styling and action-bar setup on each attach.
 */
package ru.syneren.talan.presentation.screen.photo_report

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.alert
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.matchParent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.screen.photo_report.recycle_view.PhotoReportAdapter
import ru.syneren.talan.presentation.view_model.PhotoReportModel
import ru.syneren.talan.view.LoadingIndicatorView

/**
 * The photo reports of a complex: one row per report (date, info button, photo grid) under a
 * toolbar with the back arrow. A photo opens the image viewer at that photo; the info button shows
 * the report's description.
 */
class PhotoReportView(
    private val activity: AppCompatActivity,
    private val controller: PhotoReportContract.Controller
) : _FrameLayout(activity), PhotoReportContract.VIew {

    private lateinit var toolbar: Toolbar
    private lateinit var list: RecyclerView
    private lateinit var loadingIndicator: LoadingIndicatorView

    /**
     * Declared before init so it already exists when init hands it to the RecyclerView; Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val adapter = PhotoReportAdapter(
        { description -> showDescription(description) },
        { urls, position -> controller.getImageViewer(urls, position, activity) }
    )

    init {
        backgroundResource = R.color.white_smoke

        // Added before the toolbar, and a FrameLayout draws later children on top, so the toolbar
        // covers the list. Top padding of one toolbar height keeps the first row visible below it,
        // and clipToPadding false lets rows scroll up under the toolbar.
        list = recyclerView {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because a bare adapter inside this block refers to the
            // RecyclerView's own property.
            adapter = this@PhotoReportView.adapter
            clipToPadding = false
            setPadding(0, dimen(R.dimen.toolbar_height), 0, 0)
        }.lparams(matchParent, matchParent)

        toolbar = toolbar {
            title = "Фотоотчёт"
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))

        // Added last, so when shown it draws above both the list and the toolbar. It stays GONE
        // until showLoadingIndicator.
        loadingIndicator = customView<LoadingIndicatorView> {
            visibility = View.GONE
        }
    }

    /**
     * Nothing is inflated here; the instance built in init is returned.
     */
    override fun createView(container: ViewGroup): View = this

    /**
     * The toolbar becomes the action bar on every attach, so the back arrow works after returning
     * from the image viewer.
     */
    override fun onAttach(view: View) {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        toolbar.applyDefaultElevation()
        activity.setSupportActionBar(toolbar)
        // The safe call skips the up arrow if no support action bar is set.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun setModels(models: List<PhotoReportModel>) {
        adapter.setData(models)
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadtingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    private fun showDescription(description: String) {
        // An empty description shows no dialog at all, and the OK button only dismisses the
        // dialog.
        if (description.isEmpty()) return
        activity.alert(description) {
            positiveButton(R.string.ok) { it.dismiss() }
        }.show()
    }
}
