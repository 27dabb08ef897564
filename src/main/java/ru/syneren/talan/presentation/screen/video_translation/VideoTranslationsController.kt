/*
 * Shows the video translations of one residential complex. The list and the complex name travel in
 * the arguments bundle, the view made in onCreateView is filled on attach, and a tap on an item
 * opens its link in a custom tab. With just one translation no list is shown: its link opens at
 * once and the screen removes itself. If the link fails to open, an alert is shown instead.
 */
package ru.syneren.talan.presentation.screen.video_translation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import ru.syneren.anko.alert
import ru.syneren.anko.bundleOf
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.VideoTranslation
import ru.syneren.talan.extensions.logClickVideoTranslationPreview
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.openLinkInCustomTab

class VideoTranslationsController(params: Bundle) : BaseController(params) {

    /**
     * Read lazily from the arguments on first use, under the same keys the secondary constructor
     * writes.
     */
    internal val videoTranslations by lazy { args.getOrExcept<List<VideoTranslation>>("translations") }

    private val complexName by lazy { args.getOrExcept<String>("residential_complex") }

    constructor(
        translation: List<VideoTranslation>,
        complexName: String
    ) : this(
        bundleOf(
            "translations" to translation,
            "residential_complex" to complexName
        )
    )

    init {
        // Without this, onOptionsItemSelected never receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Two or more translations fill the list, since with one there is nothing to choose from.
        if (videoTranslations.size > 1) {
            this.view.onAttach()
            this.view.setData(videoTranslations)
        } else {
            // A single translation is opened directly and this screen is left
            toVideoTranslation(videoTranslations.first().linkToVideo)
            // Popped right after the link is opened, so coming back from the tab returns to the
            // previous screen rather than this one.
            router.popCurrentController()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Assigns the lateinit view that onAttach later fills, so it must run before onAttach.
        view = VideoTranslationView(requireNotNull(appCompatActivity), this)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                router.handleBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun onItemClick(translation: VideoTranslation) {
        toVideoTranslation(translation.linkToVideo)
    }

    private fun toVideoTranslation(link: String) {
        // The click is logged before the open is tried, so it is counted even when opening fails.
        Statistic.logClickVideoTranslationPreview(complexName)
        try {
            activity?.openLinkInCustomTab(link)
        } catch (e: Exception) {
            activity?.alert("Видео не доступно") {
                positiveButton(android.R.string.yes) {
                    it.dismiss()
                    // In the single-translation case the alert is all that is left of this screen,
                    // so confirming it goes back, unless the controller is already being torn
                    // down.
                    if (videoTranslations.size == 1 && !isBeingDestroyed && !isDestroyed)
                        router.handleBack()
                }
            }?.show()
        }
    }

    /**
     * Set in onCreateView; reading it before that throws.
     */
    lateinit var view: VideoTranslationView
}
