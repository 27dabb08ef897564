/*
 * Shows a static map picture of an offer's location with an address bubble centred over it. The
 * constructor builds both child views once. setData then loads a Google Static Maps image for the
 * offer's coordinates through createMapUrl and gives the bubble a new MapBubbleDrawable holding
 * the chosen address, so the same view can be rebound by calling setData again.
 */
package ru.syneren.talan.view.card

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

class SecondCardMapView : FrameLayout {
    private val mapImage: SimpleDraweeView

    private val bubbleView: View

    /**
     * The bubble is created after the map image, so the FrameLayout draws it on top. Both are
     * centred vertically, with heights taken from dimension resources.
     */
    constructor(context: Context) : super(context) {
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

        // Lets the children draw outside their own bounds instead of being clipped by this layout.
        clipChildren = false
    }

    fun setData(cardItem: OfferModel, groupModel: OfferGroupModel) {
        mapImage.setImageUrl(createMapUrl(
            point = Point().lat(cardItem.lat).lon(cardItem.lon),
            apiKey = mapImage.context.getString(R.string.google_static_map_api_key)
        ))

        // Only an offer address equal to the empty string falls back to the group address. A null
        // result becomes an empty label below.
        val address = if(cardItem.address != "") {
            cardItem.address
        } else {
            groupModel.address
        }

        bubbleView.run {
            val drawable = MapBubbleDrawable(context, address ?: "")
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.backgroundPaint)
            backgroundDrawable = drawable
        }
    }

    /**
     * For lat 55.75 and lon 37.62 the center parameter becomes 55.75,37.62. Zoom, pixel size, map
     * type and Russian labels are fixed.
     */
    private fun createMapUrl(point: Point, apiKey: String): String {
        return with(point) {"https://maps.googleapis.com/maps/api/staticmap?center=$lat,$lon&zoom=15&size=1080x414&maptype=roadmap&language=ru&key=${apiKey}"}
    }
}
