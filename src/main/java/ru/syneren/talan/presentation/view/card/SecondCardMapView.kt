/*
 * Shows a static map image of an offer's location with an address bubble over its centre. The
 * constructor stacks two full-width children in this FrameLayout, map first and bubble second, so
 * the bubble is drawn on top. setData must then be called to load the map URL and build the bubble
 * from the offer's or group's address.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundDrawable
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.matchParent
import ru.syneren.anko.view

import ru.syneren.sl.model.Point
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.drawable.MapBubbleDrawable

class SecondCardMapView(context: Context) : FrameLayout(context) {

    private val mapImage: SimpleDraweeView
    private val bubbleView: View

    init {
        mapImage = customView<SimpleDraweeView> {
            layoutParams = FrameLayout.LayoutParams(matchParent, dimen(R.dimen.card_map_height)).apply {
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            applyPlaceholder()
        }

        bubbleView = view {
            layoutParams = FrameLayout.LayoutParams(matchParent, dimen(R.dimen.card_map_bubble_height)).apply {
                gravity = Gravity.CENTER
            }
        }

        // Turned off so this frame does not cut its children to their bounds, letting the bubble's
        // drawing reach past its own box.
        clipChildren = false
    }

    fun setData(cardItem: OfferModel, groupModel: OfferGroupModel) {
        mapImage.setImageUrl(
            createMapUrl(
                Point().lat(cardItem.lat).lon(cardItem.lon),
                mapImage.context.getString(R.string.google_static_map_api_key))
        )

        // An empty offer address falls back to the group's address. A null one is kept, since null
        // != "" holds, and the elvis below turns it into an empty bubble text.
        val address = if (cardItem.address != "") cardItem.address else groupModel.address
        val bubbleDrawable = MapBubbleDrawable(bubbleView.context, address ?: "")
        // The bubble view gets a software layer, using the drawable's own background paint, before
        // the drawable is attached as its background.
        bubbleView.setLayerType(View.LAYER_TYPE_SOFTWARE, bubbleDrawable.backgroundPaint)
        bubbleView.backgroundDrawable = bubbleDrawable
    }

    /**
     * Builds a Google Static Maps request centred on the point at zoom 15, 1080x414 pixels,
     * roadmap style with Russian labels. The coordinates and key are inserted as they format,
     * without URL encoding.
     */
    private fun createMapUrl(point: Point, apiKey: String): String {
        return "https://maps.googleapis.com/maps/api/staticmap" +
                "?center=${point.lat},${point.lon}" +
                "&zoom=15" +
                "&size=1080x414" +
                "&maptype=roadmap" +
                "&language=ru" +
                "&key=${apiKey}"
    }
}
