/*
 * Shows a full-screen, swipeable viewer over a list of image strings passed in the launching
 * intent, starting at a given index. The list and index are read from the intent in onCreate,
 * written to the saved state and read back in onRestoreInstanceState. The viewer itself is built
 * only once the window is attached. A toolbar overlay shows a page counter and updates it, along
 * with currentPosition, on each swipe, and dismissing the viewer finishes the activity.
 */
package ru.syneren.talan.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.stfalcon.frescoimageviewer.ImageViewer

import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyImageViewerStyle

class ImageViewerActivity: AppCompatActivity() {

    companion object {
        const val KEY_CURRENT_POSITION = "CURRENT_POSITION"
        const val KEY_IMAGES = "IMAGES"
    }


    private var images = listOf<String>()
    private var currentPosition = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or key leaves an empty list, which the check below turns into an
        // immediate finish.
        images = intent?.extras?.getStringArrayList(KEY_IMAGES) ?: listOf()
        // getInt yields 0 for a missing key, and the elvis covers missing extras, so the viewer
        // starts at the first image by default.
        currentPosition = intent?.extras?.getInt(KEY_CURRENT_POSITION) ?: 0

        if (images.isEmpty()) finish()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Replaces the values taken from the intent with the ones stored by onSaveInstanceState.
        currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION)
        // The non-null assertion holds because onSaveInstanceState always writes KEY_IMAGES.
        images = savedInstanceState.getStringArrayList(KEY_IMAGES)!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The viewer is created here rather than in onCreate, and it uses whatever currentPosition
        // holds when the window attaches.
        showPicker(currentPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_POSITION, currentPosition)
        // Copied into an ArrayList because the Bundle stores an ArrayList of strings, not a
        // read-only List.
        outState.putStringArrayList(KEY_IMAGES, ArrayList(images))
        super.onSaveInstanceState(outState)
    }

    private fun showPicker(startPosition: Int) {
        currentPosition = startPosition

        // Assigned once the viewer is shown; the toolbar may be clicked before that
        var imageViewer: ImageViewer? = null

        val toolbar = Toolbar(this).apply {
            applyImageViewerStyle()
            setNavigationIcon(R.drawable.ic_back_white_24dp)
            // The counter is one-based: at index 0 of 5 images the pattern receives 1 and 5.
            title = String.format(
                this.context.getString(R.string.card_image_viewer_title_pattern),
                currentPosition + 1,
                images.size
            )
            setNavigationOnClickListener {
                imageViewer?.onDismiss()
            }
        }

        val imageOverlayView = FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            addView(toolbar, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dimen(R.dimen.toolbar_height))
            )

            // Each tap on the overlay hides or shows it, together with the toolbar it contains.
            setOnClickListener {
                visibility = if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
        }

        val builder = GenericDraweeHierarchyBuilder(resources)

        val defaultImageHierarchy = builder
            .setPlaceholderImage(CircularProgressDrawable( this).also {
                it.strokeWidth = resources.getDimension(R.dimen.loader_image_activity_stroke_width)
                it.centerRadius = resources.getDimension(R.dimen.loader_image_activity_radius)
                it.setColorSchemeColors(ContextCompat.getColor(this, R.color.accent))
            }.also {
                it.start()
            }).setFadeDuration(0)

        imageViewer = ImageViewer.Builder<String>(this, images)
            .setStartPosition(currentPosition)
            .hideStatusBar(false)
            .setImageMarginPx(dip(10))
            .setOverlayView(imageOverlayView)
            .setImageChangeListener { position ->
                toolbar.title = String.format(
                    getString(R.string.card_image_viewer_title_pattern),
                    position + 1,
                    images.size
                )

                // Keeps currentPosition in step with the visible page, so onSaveInstanceState
                // stores it and a recreated viewer reopens there.
                currentPosition = position
            }
            .setCustomDraweeHierarchyBuilder(defaultImageHierarchy)
            .setOnDismissListener {
                // Closing the viewer also closes the activity, which shows nothing else.
                finish()
            }
            .show()
    }

}
