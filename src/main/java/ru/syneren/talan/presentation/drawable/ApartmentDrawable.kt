/*
 * Draws an apartment marker card: a white rounded rectangle with a drop shadow and a small
 * downward triangle under its center. A picture fills the left side, with the name, an optional
 * price and a description to its right. All sizes are fixed at construction from dimension
 * resources and dp/sp conversions; setBounds only moves the card and never resizes it. The
 * background outline is built at the origin and shifted by positionMatrix, while text and picture
 * coordinates add x and y directly.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.Gravity

import androidx.core.content.ContextCompat

import java.text.NumberFormat

import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.sp
import ru.syneren.anko.withAlpha
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.extensions.drawText

class ApartmentDrawable(context: Context,
                        private val name: String,
                        private val price: Int,
                        private val description: String,
                        private val picture: Bitmap?) : Drawable() {

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val picturePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val namePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val pricePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val descriptionPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Spans the whole bitmap, so the picture is scaled into pictureDstRect; with no picture it is
     * empty and never used.
     */
    private val pictureSrcRect = Rect(0, 0, picture?.width ?: 0, picture?.height ?: 0)
    private val pictureDstRect: RectF = RectF()
    private val intrinsicWidth: Float = context.dimen(R.dimen.apartment_marker_width).toFloat()
    /**
     * The card is 3dp shorter than the marker dimension, and the triangle tip sits on this bottom
     * edge.
     */
    private val intrinsicHeight: Float = (context.dimen(R.dimen.apartment_marker_height) - context.dip(3)).toFloat()

    private val halfWidth = intrinsicWidth / 2
    private val radius = context.dip(3).toFloat()
    private val arrowHeight = context.dip(6)
    private val arrowLeft: Float
    private val arrowRight: Float
    private val rectHeight: Float
    private val rectBounds: RectF

    private val pictureWidth = context.dip(95)
    private val nameMarginTop = context.dip(26)
    private val priceMarginTop = context.dip(48)
    /**
     * Text starts 14dp to the right of the 95dp picture column, and textWidth is what remains of
     * the card width.
     */
    private val textMarginLeft = context.dip(14) + pictureWidth
    private val textWidth: Float = intrinsicWidth - textMarginLeft
    private val offersCountMarginBottom = context.dip(10)

    /**
     * Top-left corner of the current bounds, set by setBounds; draw places everything relative to
     * it.
     */
    private var x = 0f
    private var y = 0f

    private val positionMatrix = Matrix()
    private val backgroundPath = Path()

    init {
        backgroundPaint.apply {
            color = Color.WHITE
            setShadowLayer(context.dip(3).toFloat(), 0f, context.dip(2).toFloat(), Color.BLACK.withAlpha(60))
        }
        
        picturePaint.apply {
            // SRC_ATOP paints the bitmap only where the background has already been drawn, so the
            // picture takes the card's rounded left corners. This works only because the picture
            // is drawn after the background.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }

        namePaint.apply {
            color = ContextCompat.getColor(context, R.color.black)
            typeface = FontCache.getFont("roboto-regular")
            textSize = context.sp(14f).toFloat()
        }

        pricePaint.apply {
            color = ContextCompat.getColor(context, R.color.text_black)
            typeface = FontCache.getFont("roboto-medium")
            textSize = context.sp(17f).toFloat()
        }

        descriptionPaint.apply {
            color = ContextCompat.getColor(context, R.color.text_grey)
            typeface =  FontCache.getFont("roboto-regular")
            textSize = context.sp(14f).toFloat()
        }

        // The triangle is twice arrowHeight wide at its base and arrowHeight tall. For example,
        // with halfWidth 150px and arrowHeight 12px, the base spans 138 to 162 and the rectangle
        // ends 12px above intrinsicHeight.
        arrowLeft = halfWidth - arrowHeight
        arrowRight = halfWidth + arrowHeight
        rectHeight = intrinsicHeight - arrowHeight

        // Built while x and y are still 0, so it is in local coordinates; positionMatrix adds the
        // offset at draw time.
        rectBounds = RectF(
                x,
                y,
                intrinsicWidth,
                rectHeight
        )
    }

    override fun draw(canvas: Canvas) {
        with(canvas) {
            // transform changes the path in place, so without the reset each draw would translate
            // the path again.
            backgroundPath.reset()
            outlineBackground(backgroundPath)

            backgroundPath.transform(positionMatrix)

            drawPath(backgroundPath, backgroundPaint)
            drawText(name, x + textMarginLeft, y + nameMarginTop, namePaint)

            if (price > 0) {
                // Skipped when price is 0 or negative. The number uses the default locale's
                // integer grouping; in an English locale, 2500000 becomes "2,500,000".
                drawText("от ${NumberFormat.getIntegerInstance().format(price)} ₽", x + textMarginLeft, y + priceMarginTop, pricePaint)
            }

            // The baseline sits 10dp above the card's bottom edge, and the extension receives
            // textWidth, the value 2 and bottom-left gravity.
            drawText(
                    description,
                    x + textMarginLeft,
                    y + rectHeight - offersCountMarginBottom,
                    textWidth,
                    2,
                    descriptionPaint,
                    Gravity.BOTTOM or Gravity.LEFT
            )

            if (picture != null) {
                pictureDstRect.set(x, y, x + pictureWidth, y + rectHeight)
                drawBitmap(picture, pictureSrcRect, pictureDstRect, picturePaint)
            }
        }
    }

    /**
     * Only the background paint is affected; the text and picture paints ignore alpha and color
     * filters.
     */
    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth.toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight.toInt()
    }

    /**
     * Moves the card to the new top-left corner; right and bottom do not change its size, which
     * stays at the intrinsic dimensions.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        x = left.toFloat()
        y = top.toFloat()

        positionMatrix.reset()
        positionMatrix.setTranslate(x, y)
    }

    private fun outlineBackground(path: Path) {
        with(path) {
            addRoundRect(
                    rectBounds,
                    radius,
                    radius,
                    Path.Direction.CW
            )

            moveTo(arrowLeft, rectHeight)
            lineTo(halfWidth, intrinsicHeight)
            lineTo(arrowRight, rectHeight)
        }
    }

}
