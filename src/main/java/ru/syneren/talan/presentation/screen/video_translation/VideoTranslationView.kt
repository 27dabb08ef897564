/*
 * Builds its layout in code: a fixed-height toolbar above a RecyclerView grid that fills the rest.
 * The controller pushes items through setData and calls onAttach to give the toolbar to the
 * activity. Item clicks go back to the controller through a bound function reference.
 */
package ru.syneren.talan.presentation.screen.video_translation

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.VideoTranslation
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle

/**
 * The construction cameras of a complex as a two-column grid; a tap on a preview opens that
 * translation (VideoTranslationsController.onItemClick).
 */
class VideoTranslationView(
    private val activity: AppCompatActivity,
    private val controller: VideoTranslationsController
) : _LinearLayout(activity) {

    /**
     * Property initializers run in declaration order, so this adapter exists before init hands it
     * to the grid.
     */
    private val adapter = VideoTranslationsGreedAdapter(controller::onItemClick)
    private val toolbar: Toolbar

    init {
        orientation = VERTICAL
        backgroundResource = R.color.white_smoke

        toolbar = toolbar {
            title = "Видеотрансляции"
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))

        recyclerView {
            layoutManager = GridLayoutManager(context, 2)
            // The qualifier is needed because inside this block adapter means the RecyclerView's
            // own property; without it, the line would assign that property to itself.
            adapter = this@VideoTranslationView.adapter
            val padding = dip(8)
            setPadding(padding, padding, padding, padding)
            // With clipToPadding off, items scroll through the 8dp padding instead of being cut at
            // its edge.
            clipToPadding = false
        }.lparams(matchParent, matchParent)
    }

    /**
     * The toolbar becomes the action bar with the back arrow on every attach.
     */
    fun onAttach() {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        toolbar.applyDefaultElevation()
        activity.setSupportActionBar(toolbar)
        // supportActionBar is nullable, hence the safe call, though after setSupportActionBar it
        // wraps this toolbar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setData(translations: List<VideoTranslation>) {
        adapter.setData(translations)
    }
}
