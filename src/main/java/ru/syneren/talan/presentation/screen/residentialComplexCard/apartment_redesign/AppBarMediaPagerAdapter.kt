/*
 * Supplies pages for a ViewPager, building an ExoPlayerView for each MediaVideo and a Fresco
 * SimpleDraweeView for each MediaImage in mediaList. instantiateItem records each created page in
 * adapterViewMap by position. saveState reads that map to collect the player state of every video
 * index, and getViewByPosition exposes it to callers. States that restoreState puts into
 * videoStateMap only reach loadVideo for videos instantiated afterwards. Taps go to the
 * constructor callbacks, and the first final image for each image URL is reported through the
 * callback given to onMediaLoaded.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.syneren.anko.backgroundColor
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ExoPlayerControlViewBinding
import ru.syneren.talan.extensions.setSizeUrlPictureFromYandex
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.screen.interactive_view.Media
import ru.syneren.talan.presentation.screen.interactive_view.MediaImage
import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo

class AppBarMediaPagerAdapter(
    private val mediaList: List<Media>,
    private val getVideoDurationSec: () -> Int = { 15 },
    private val onVideoPressed: (MediaVideo, Long) -> Unit = { _, _ -> },
    private val onImagePressed: (List<String>, Int) -> Unit,
    private val needDefaultPlaceholder: Boolean = true
) :
    PagerAdapter() {

    // Maps a page position to its restored player state; stays empty until restoreState finds a
    // saved array that matches videoIndexes in size.
    private var videoStateMap = mapOf<Int, ExoPlayerView.ViewState>()
    private val adapterViewMap = mutableMapOf<Int, View>()
    // Positions of video items in mediaList order, e.g. [image, video, image, video] gives [1, 3];
    // saved video states are written and matched by their order in this list.
    private val videoIndexes = mediaList.mapIndexed { index, media -> if (media is MediaVideo) index else null }
        .filterNotNull()
    private var mediaLoadedCallback: (position: Int) -> Unit = {}
    // URLs whose image has already finished loading, so mediaLoadedCallback fires at most once per
    // URL even when a page is recreated.
    private val mediaUrlsLoaded = mutableListOf<String>()

    override fun getCount() = mediaList.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    // Replaces any earlier callback; it is called with the page position of an image the first
    // time that image's URL finishes loading.
    fun onMediaLoaded(block: (position: Int) -> Unit) {
        mediaLoadedCallback = block
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ExoPlayerControlViewBinding.inflate(LayoutInflater.from(container.context))
        val media = mediaList[position]
        val url = media.url

        val view = when (media) {
            is MediaVideo -> ExoPlayerView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                controllerShowTimeoutMs = 0
                findViewById<View>(R.id.exo_video).setOnClickListener {
                    onVideoPressed(media, currentPosition)
                }
                findViewById<View>(R.id.exo_fullscreen).setOnClickListener {
                    onVideoPressed(media, currentPosition)
                }
                controllerShowTimeoutMs = -1
                // Falls back to the video url when preview is null or empty, and only in that
                // fallback case passes the duration from getVideoDurationSec.
                val mediaPreview = media.preview?.takeIf { it.isNotEmpty() } ?: url
                loadVideo(mediaPreview, videoStateMap[position], false, if (media.preview.isNullOrEmpty()) getVideoDurationSec() else null)
            }
            is MediaImage -> SimpleDraweeView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                backgroundColor = ContextCompat.getColor(context, R.color.white)
                setOnClickListener {
                    // The index counts images only, so in [video, image A, image B] a tap on B
                    // gives [A, B] and index 1; a repeated URL resolves to its first occurrence.
                    val mediaUrls = mediaList.mapNotNull { (it as? MediaImage)?.url }
                    val index = mediaUrls.indexOf(url)
                    onImagePressed(mediaUrls, index)
                }
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                setImageUrl(url.setSizeUrlPictureFromYandex(UrlSize.MIDDLE)) {
                    setControllerListener(object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            if (!mediaUrlsLoaded.contains(url)) {
                                mediaUrlsLoaded.add(url)
                                mediaLoadedCallback(position)
                            }
                        }
                    })
                }
                if (needDefaultPlaceholder) {
                    applyProgressPlaceholder()
                }
            }
        }

        // Entries stay here after destroyItem, which only detaches the view from the container.
        adapterViewMap[position] = view
        container.addView(view)
        return view
    }

    override fun saveState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SAVED_INSTANCE, super.saveState())
        // Writes one entry per video index in videoIndexes order; an entry is null when no
        // ExoPlayerView exists for that position.
        bundle.putParcelableArray(SAVED_VIDEO_STATE_ARRAY, videoIndexes.map { index ->
            (adapterViewMap[index] as? ExoPlayerView)?.saveState()
        }.toTypedArray())
        return bundle
    }

    override fun restoreState(state: Parcelable?, c: ClassLoader?) {
        if (state is Bundle) {
            val videoStateList = getRestoredVideoStateList(state)
            // Because nulls are filtered out, a single missing video state makes the sizes differ
            // and leaves videoStateMap as it was.
            if (videoStateList != null && videoIndexes.size == videoStateList.size) {
                videoStateMap = videoIndexes.mapIndexed { i: Int, index: Int -> index to videoStateList[i] }.toMap()
            }
            // The pager's own state is nested under SAVED_INSTANCE, so super gets that instead of
            // the wrapper bundle.
            super.restoreState(state.getParcelable(SAVED_INSTANCE), c)
        } else {
            super.restoreState(state, c)
        }
    }

    // Yields null instead of throwing when the array holds something other than
    // ExoPlayerView.SavedState, because runCatching catches the failed cast.
    private fun getRestoredVideoStateList(state: Bundle) =
        runCatching {
            state.getParcelableArray(SAVED_VIDEO_STATE_ARRAY)?.map { savedState ->
                (savedState as ExoPlayerView.SavedState).viewState
            }?.filterNotNull()
        }.getOrNull()

    override fun getPageTitle(position: Int) = ""

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    fun getViewByPosition(position: Int) = adapterViewMap[position]

    companion object {
        private const val SAVED_INSTANCE = "instance"
        private const val SAVED_VIDEO_STATE_ARRAY = "video_state_array"
    }
}
