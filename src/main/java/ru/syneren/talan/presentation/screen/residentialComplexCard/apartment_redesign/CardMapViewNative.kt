/*
 * Shows a Google Static Maps image for one point or for a set of pins, optionally with a text
 * bubble on top. Each model-based setData overload reduces its model to a Location and a name and
 * forwards them to the Location overload. That overload builds the URL, logs it with the key cut
 * off and hands it to setImageUrl. The requested image size is the view's current size. Before
 * layout it falls back to the screen width and DEFAULT_HEIGHT, so on a 1080-pixel-wide screen the
 * size parameter reads 1080x300.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import mu.KLogging

import ru.syneren.anko.backgroundDrawable
import ru.syneren.talan.R
import ru.syneren.talan.databinding.CardMapViewBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfficeInfo
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.getScreenSize
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.drawable.MapBubbleDrawable
import ru.syneren.talan.presentation.screen.interactive_view.OwnerOfferGroupModel

class CardMapViewNative @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = CardMapViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The placeholder stays visible until an image URL has been set and loaded.
        binding.cardMapViewMapImage.applyPlaceholder()
    }

    fun setData(cardGroup: OfferGroupModel) {
        setData(Location(cardGroup.lat, cardGroup.lon), cardGroup.name)
    }

    fun setData(cardGroup: OwnerOfferGroupModel) {
        // Missing coordinates become 0f, so a group without lat or lon centers the map at 0,0
        // instead of failing.
        setData(Location(cardGroup.lat ?: 0f, cardGroup.lon ?: 0f), cardGroup.name)
    }

    fun setData(office: OfficeInfo) {
        setData(Location(office.lat, office.lon), office.officeName)
    }

    /**
     * No bubble is drawn here, and all pins share one icon and colour. An empty list produces a
     * markers parameter with a style but no points.
     */
    fun setDataWithPins(locations: List<Location>) {
        val context = binding.cardMapViewMapImage.context
        val API_KEY = context.getString(R.string.google_static_map_api_key)
        val url = createMapUrlWithPins(locations, API_KEY)
        // the api key is left out of the log
        logger.info { "set static map url = ${url.substringBefore("&key=")}" }
        binding.cardMapViewMapImage.setImageUrl(url)
    }

    fun setData(location: Location, bubbleText: String? = null) {
        val context = binding.cardMapViewMapImage.context
        val API_KEY = context.getString(R.string.google_static_map_api_key)

        val url = createMapUrl(location, API_KEY)
        // the api key is left out of the log
        logger.info { "set static map url = ${url.substringBefore("&key=")}" }

        binding.cardMapViewMapImage.setImageUrl(url)
        // With a null bubbleText the bubble's previous background is left unchanged.
        if (bubbleText != null) {
            binding.cardMapViewBubble.backgroundDrawable =
                MapBubbleDrawable(binding.cardMapViewBubble.context, bubbleText).apply {
                    binding.cardMapViewBubble.setLayerType(
                        View.LAYER_TYPE_SOFTWARE,
                        backgroundPaint
                    )
                }
        }
    }

    /**
     * The map is centred on the location at fixed zoom 15. For example, lat 55.7, lon 37.6 on an
     * unmeasured view yields center=55.7,37.6&zoom=15&size=<screen width>x300.
     */
    private fun createMapUrl(location: Location, apiKey: String) =
        "https://maps.googleapis.com/maps/api/staticmap?" +
                "center=${location.lat},${location.lon}" +
                "&zoom=15" +
                "&size=${getNotZeroWidth()}x${getNotZeroHeight()}" +
                "&maptype=roadmap&language=ru&key=$apiKey"

    private fun createMapUrlWithPins(locations: List<Location>, apiKey: String): String {
        // Each pin becomes %7C (an encoded '|') followed by lat,lon, with no separator between
        // pins. Two pins give %7C1.0,2.0%7C3.0,4.0, which is appended after the colour style.
        val pins = locations.joinToString(separator = "") {
            "%7C${it.lat},${it.lon}"
        }
        return "https://maps.googleapis.com/maps/api/staticmap?" +
                "size=${getNotZeroWidth()}x${getNotZeroHeight()}" +
                "&markers=icon:https://cdn.example/icons/green_pin.png" +
                "%7Ccolor:green$pins&" +
                "maptype=roadmap&language=ru&key=$apiKey"
    }

    /**
     * The width is 0 until the view is laid out, so the screen width is used instead.
     */
    private fun getNotZeroWidth() =
        if (binding.cardMapViewMapImage.width == 0) {
            context.getScreenSize().x
        } else {
            binding.cardMapViewMapImage.width
        }

    /**
     * The height falls back to DEFAULT_HEIGHT when the view is not yet measured.
     */
    private fun getNotZeroHeight() =
        if (binding.cardMapViewMapImage.height == 0) DEFAULT_HEIGHT else binding.cardMapViewMapImage.height

    companion object : KLogging() {
        /**
         * The fallback height, in pixels, is placed directly into the size parameter of the map
         * URL.
         */
        const val DEFAULT_HEIGHT = 300
    }
}
