/*
 * Clips its children to a shape with rounded top corners and a square bottom. The path is rebuilt
 * when the layout params, attachment or size change, and dispatchDraw applies it only while the
 * children draw.
 */
package ru.syneren.talan.presentation.screen.chess

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class ChessClippedBottomSheet : FrameLayout {
    /**
     * Corner radius of 14 dp in pixels, e.g. 42 px at density 3.
     */
    private val pxRadius = 14 * resources.displayMetrics.density

    private var clipPath: Path? = null

    /**
     * Save and restore keep the clip from reaching any drawing after the children; with no path,
     * the children draw unclipped.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        clipPath?.also(canvas::clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        initPath()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initPath()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initPath()
    }

    // rounds the top corners, the bottom stays square
    private fun initPath() {

        val params = layoutParams

        val display = display

        // Without a display or params, the old path stays.
        if (display == null || params == null) return

        val point = Point()

        display.getSize(point)

        // The laid-out size is used when known; before layout the params' size is used, and
        // MATCH_PARENT and WRAP_CONTENT are negative, so the display size is used instead.
        val width = this.width.takeIf { it > 0 } ?: params.width.takeIf { it >= 0 } ?: point.x
        val height = this.height.takeIf { it > 0 } ?: params.height.takeIf { it >= 0 } ?: point.y

        // Starts bottom-left, goes up to the left arc, across the top between the arcs and down
        // the right side, then closes along the bottom; each arc sits in a square twice the radius
        // wide.
        clipPath = Path().apply {
            moveTo(0f, height.toFloat())
            lineTo(0f, 2 * pxRadius)
            arcTo(RectF(0f, 0f, 2 * pxRadius, 2 * pxRadius), -180f, 90f, false)
            lineTo(width.toFloat() - 2 * pxRadius, 0f)
            arcTo(RectF(width.toFloat() - 2 * pxRadius, 0f, width.toFloat(), 2 * pxRadius), -90f, 90f, false)
            lineTo(width.toFloat(), height.toFloat())
            close()
        }

    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
}
