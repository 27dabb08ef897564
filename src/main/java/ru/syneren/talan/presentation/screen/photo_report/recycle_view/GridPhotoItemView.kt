/*
 * Builds one grid cell: a vertical layout holding a single 80 by 80 dp Fresco SimpleDraweeView
 * with 5 dp rounded corners, center-crop scaling, a white background and a progress placeholder.
 * The drawee is created and attached once in init and reused whenever the cell is recycled.
 * setData loads a URL into it after passing the URL through setSizeUrlPictureFromS3.
 */
package ru.syneren.talan.presentation.screen.photo_report.recycle_view

import android.content.Context
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3

internal class GridPhotoItemView(context: Context) : _LinearLayout(context) {

    private val picture: SimpleDraweeView

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.background
        // Converted to pixels once and used for all four corners, so at a density of 2.0 the 5 dp
        // radius becomes 10 px on each corner.
        val radius = context.dip(5)
        lparams(wrapContent, wrapContent)
        // Inflate the drawee view in this layout's context and attach it before applying layout params
        picture = AnkoInternals.initiateView(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
                SimpleDraweeView::class.java).apply {
            // The hierarchy is set before the placeholder is applied and the view is attached, so
            // the rounding and center-crop apply to whatever image is loaded later.
            hierarchy = GenericDraweeHierarchyBuilder(resources)
                    .setRoundingParams(
                            RoundingParams.fromCornersRadii(
                                    radius.toFloat(),
                                    radius.toFloat(),
                                    radius.toFloat(),
                                    radius.toFloat()))
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .build()
            backgroundColorResource = R.color.white
            applyProgressPlaceholder()
            AnkoInternals.addView(this@GridPhotoItemView, this)
        }.lparams(this@GridPhotoItemView.context.dip(80), this@GridPhotoItemView.context.dip(80))
    }

    /**
     * Called on every bind by GridPhotoAdapter, so a recycled cell replaces its previous picture
     * with the one for its new position.
     */
    fun setData(url: String) {
        // The URL is rewritten by setSizeUrlPictureFromS3 before loading, and the two 80s passed
        // here repeat the 80 used for the layout size.
        picture.setImageUrl(url.setSizeUrlPictureFromS3(), 80, 80)
    }
}
