/*
 * Draws a two-row progress bar: a full-size rounded background, a top half filled to
 * donePercentage of the width and a bottom half filled to planPercentage. Every size is computed
 * from the current bounds on each draw, so the bar scales to whatever bounds it is given.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.roundedRect

class BuildingProgressDrawable(private val context: Context,
                               private val donePercentage: Double,
                               private val planPercentage: Double) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.munsell)
    }

    private val donePercentagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.shamrock_green)
    }

    private val planPercentagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.french_blue)
    }

    override fun draw(canvas: Canvas) {
        val left = this.bounds.left.toFloat()
        val top = this.bounds.top.toFloat()
        val right = this.bounds.right.toFloat()
        val bottom = this.bounds.bottom.toFloat()
        val width = this.bounds.width().toFloat()
        // Uses integer division; for bounds 15px tall this gives 7, so the done row spans the
        // upper 8px and the plan row the lower 7px.
        val height = this.bounds.height()  / 2
        val rectF =  RectF(left, top, right, bottom)
        // Percentages are taken as parts of 100 and used as given; 45 on a 200px width gives a
        // 90px bar.
        val donePage = width * donePercentage.toFloat() / 100f
        val planPage = width * planPercentage.toFloat() / 100f

        // Only the top corners are flagged for rounding, matching the background's upper corners;
        // the plan row below flags only its bottom corners.
        val donePercentagePath =  canvas.roundedRect(
                left,
                top,
                left + donePage,
                bottom - height,
                10f,
                10f,
                topLeft = true,
                topRight = true)

        val planPercentagePath =  canvas.roundedRect(
                left,
                bottom - height,
                left + planPage,
                bottom,
                10f,
                10f,
                bottomLeft = true,
                bottomRight = true)

        canvas.drawRoundRect(rectF, 10f, 10f, backgroundPaint)
        canvas.drawPath(donePercentagePath, donePercentagePaint)
        canvas.drawPath(planPercentagePath, planPercentagePaint)
    }

    /**
     * Only the background paint reacts, and both progress rows keep their own colors and opacity.
     */
    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
