/*
 * Shows a static map image of an offer group's location with a label bubble centred over it, both
 * inside one frame. The init block builds the two children once, adding the bubble after the image
 * so it is drawn on top. setData fills them in: it builds a map URL from the group's coordinates
 * and loads it into the image, then gives the bubble a drawable carrying the group name. Until
 * setData is called, the image shows only its placeholder and the bubble has no background.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundDrawable
import ru.syneren.anko.dimen
import ru.syneren.anko.matchParent
import ru.syneren.anko.view
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.sl.model.Point
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.drawable.MapBubbleDrawable

class CardMapView @JvmOverloads constructor(context: Context) :
    _FrameLayout(context) {

    private val mapImage: SimpleDraweeView
    private val bubbleView: View

    init {
        mapImage = AnkoInternals.initiateView(
            AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
            SimpleDraweeView::class.java
        ).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            isClickable = false

            applyPlaceholder()
        }.also {
            AnkoInternals.addView(this, it)
        }.lparams {
            height = dimen(R.dimen.card_map_height)
            width = matchParent
            gravity = Gravity.CENTER
        }

        // The bubble is added second, so the frame draws it above the map, and both are centred on
        // the same point.
        bubbleView = view {
            isClickable = false
        }.lparams {
            height = dimen(R.dimen.card_map_bubble_height)
            width = matchParent
            gravity = Gravity.CENTER
        }

        // With child clipping off, this frame does not clip its children to their own bounds when
        // drawing them.
        clipChildren = false
    }

    fun setData(cardGroup: OfferGroupModel) {
        mapImage.setImageUrl(
            createMapUrl(
                Point().lat(cardGroup.lat).lon(cardGroup.lon),
                mapImage.context.getString(R.string.google_static_map_api_key)
            )
        )
        bubbleView.apply {
            val drawable = MapBubbleDrawable(context, cardGroup.name)
            // The bubble is drawn in a software layer that uses the drawable's background paint,
            // set before the drawable is attached.
            setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.backgroundPaint)
            backgroundDrawable = drawable
        }
    }

    /**
     * For example, lat 55.75 and lon 37.62 give center=55.75,37.62, zoom 15, a 1080x414 roadmap
     * with Russian labels, and the key appended last without URL encoding.
     */
    private fun createMapUrl(point: Point, apiKey: String): String {
        val center = "${point.lat},${point.lon}"
        val zoom = 15

        val width = "1080"
        val height = "414"

        return "https://maps.googleapis.com/maps/api/staticmap?center=$center&zoom=$zoom&size=${width}x${height}" +
                "&maptype=roadmap&language=ru" +
                "&key=$apiKey"
    }
}
