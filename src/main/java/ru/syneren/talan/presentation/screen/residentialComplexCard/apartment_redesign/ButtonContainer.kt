/*
 * A LinearLayout that, during each measure pass, places plain View dividers between its visible
 * children and sets its own top and bottom margins. Divider drawable, size and the two margins are
 * read from styled attributes in init. Dividers are tracked in a list so they can be removed later
 * and left out of the visible-child count. They are rebuilt only when the tracked number differs
 * from the number needed, and the margins drop to zero when no real child is visible.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.visible

class ButtonContainer  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var dividerHeight: Int = 0
    private var dividerWidth: Int = 0
    private var optionalMarginTop: Int = 0
    private var optionalMarginBottom: Int = 0

    /**
     * Only invalidates; a divider takes the drawable when it is created, so the new value reaches
     * dividers built afterwards.
     */
    var dividerBackground: Drawable? = null
        set(value) {
            field = value
            this.invalidate()
        }

    private val dividers: MutableList<View> = mutableListOf()

    init {

        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ButtonContainer,
                0, 0
        )
        dividerBackground = typedArray.getDrawable(R.styleable.ButtonContainer_dividerDrawableSeparator)
        dividerHeight = typedArray.getDimensionPixelSize(R.styleable.ButtonContainer_dividerHeight, 0)
        dividerWidth = typedArray.getDimensionPixelSize(R.styleable.ButtonContainer_dividerWidth, 0)
        optionalMarginTop = typedArray.getDimensionPixelSize(R.styleable.ButtonContainer_optionalMarginTop, 0)
        optionalMarginBottom = typedArray.getDimensionPixelSize(R.styleable.ButtonContainer_optionalMarginBottom, 0)

        typedArray.recycle()
    }

    /**
     * requestLayout leads to onMeasure, where drawDivider reads these sizes; dividers already
     * added keep their old LayoutParams until they are rebuilt.
     */
    fun setDividerSize(width: Int, height: Int) {
        this.dividerWidth = width
        this.dividerHeight = height

        this.requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dividers are added before super.onMeasure so the LinearLayout measures them along with
        // the children in the same pass.
        drawDivider()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun drawDivider() {
        if (getVisibleChildCount() == 0) {
            setMargin(0, 0)
        } else {
            setMargin(optionalMarginTop, optionalMarginBottom)
        }

        // For example, three visible children need two dividers; if two are tracked, nothing is
        // rebuilt.
        if (dividers.size == getDividersCount()) return

        // With a zero width or height no dividers are built, and any existing ones are left in
        // place.
        if (dividerHeight == 0 || dividerWidth == 0 ) {
            return
        }
        dividers.forEach { removeViewInLayout(it) }
        dividers.clear()
        // The old dividers were removed above, so this lists only the real children that are
        // visible; hidden ones get no divider, so the count matches getDividersCount.
        val children = (0 until childCount).map { getChildAt(it) }.filter { it.visible }
        if (children.isEmpty() || children.size == 1) {
            return
        }

        // One divider goes between each pair of visible children. With three visible children,
        // dividers land at indexes 1 and 3, giving child, divider, child, divider, child.
        for (i in 0..(children.size - 2)) {
            val divider = View(this.context)
            dividerBackground?.let {
                divider.background = it
            }
            dividers.add(divider)
            // each divider goes right after the i-th visible child
            addViewInLayout(divider, indexOfChild(children[i]) + 1, ViewGroup.LayoutParams(dividerWidth, dividerHeight))
        }
    }

    /**
     * Zero or one visible child needs no divider; otherwise one fewer than the count, so four
     * visible children give three.
     */
    private fun getDividersCount(): Int {
        return getVisibleChildCount().let {
            when (it) {
                0, 1 -> {
                    0
                }
                else -> {
                    it - 1
                }
            }
        }
    }

    /**
     * Dividers are children too, so they are excluded through the list; counting them would change
     * the needed number after each rebuild.
     */
    private fun getVisibleChildCount(): Int {
        return childCount.run {
            (0 until this)
                    .map { getChildAt(it) }
                    .count { it.visible && it !in dividers }
        }
    }

    /**
     * Only acts when the parent supplied LinearLayout.LayoutParams; reassigning layoutParams makes
     * the view request a new layout.
     */
    private fun setMargin(mTopMargin: Int, mBottomMargin: Int) {
        (layoutParams as? LinearLayout.LayoutParams)?.let {

            if (it.topMargin != mTopMargin) {
                it.topMargin = mTopMargin
            }
            if (it.bottomMargin != mBottomMargin) {
                it.bottomMargin = mBottomMargin
            }

            layoutParams = it
        }
    }
}
