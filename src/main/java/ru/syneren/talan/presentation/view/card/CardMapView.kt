/*
 * Shows a static map picture for an offer group with a text bubble drawn over it. The constructor
 * stacks two centered, non-clickable children in a frame: the map image at card_map_height and a
 * full-width bubble view at card_map_bubble_height. setData then loads a map URL built from the
 * group's latitude and longitude, and installs a MapBubbleDrawable carrying the group's name on
 * the bubble view.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko._FrameLayout
import ru.syneren.anko.backgroundDrawable
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.matchParent
import ru.syneren.anko.view

import ru.syneren.sl.model.Point
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.drawable.MapBubbleDrawable

class CardMapView(context: Context) : _FrameLayout(context) {

    private val mapImage: SimpleDraweeView
    private val bubbleView: View

    init {
        // The image is added before the bubble view, so the bubble is drawn on top of it;
        // centre-crop fills the fixed height without distortion.
        mapImage = customView<SimpleDraweeView> {
            scaleType = ImageView.ScaleType.CENTER_CROP
            isClickable = false
            applyPlaceholder()
        }.lparams(width = matchParent, height = dimen(R.dimen.card_map_height)) {
            gravity = Gravity.CENTER
        }

        bubbleView = view {
            isClickable = false
        }.lparams(width = matchParent, height = dimen(R.dimen.card_map_bubble_height)) {
            gravity = Gravity.CENTER
        }

        // Turning off child clipping keeps the children from being cut to their own bounds when
        // they draw.
        clipChildren = false
    }

    fun setData(cardGroup: OfferGroupModel) {
        mapImage.setImageUrl(
                createMapUrl(
                        point = Point().lat(cardGroup.lat).lon(cardGroup.lon),
                        apiKey = mapImage.context.getString(R.string.google_static_map_api_key)
                )
        )
        bubbleView.apply {
            // A new drawable is built on every setData call, so the bubble text always matches the
            // group last passed in.
            val drawable = MapBubbleDrawable(
                    context = context,
                    bubbleText = cardGroup.name
            )
            setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.backgroundPaint)
            backgroundDrawable = drawable
        }
    }

    /**
     * Latitude and longitude go into the center parameter as they are, and the key goes last; for
     * example, lat 55.75 and lon 37.61 give center=55.75,37.61.
     */
    private fun createMapUrl(point: Point, apiKey: String): String {
        val lat = point.lat
        val lon = point.lon
        return "https://maps.googleapis.com/maps/api/staticmap?center=$lat,$lon&zoom=15&size=1080x414&maptype=roadmap&language=ru&key=$apiKey"
    }
}
