/*
 * A TextView that cuts its text to a line limit, adds a trailing expandText, and animates between
 * that cut state and the full originalText. onMeasure runs after each measure. When the laid-out
 * text has more lines than originalMaxLines and overflows the content height, it rewrites the text
 * to the lines that fit plus expandText. expand() records the cut height, restores originalText
 * with no line limit and animates layoutParams.height up to the full height. collapse() animates
 * back to the recorded height and then restores the limit, so the next measure cuts the text
 * again. While an animation runs, the animating flag makes every expand or collapse call return
 * false.
 */
package ru.syneren.talan.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Layout
import android.text.Layout.getDesiredWidth
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import kotlin.math.max

class ExpandableTextView : TextView {

    companion object {
        val DEFAULT_ANIMATION_DURATION: Long = 300
    }

    /**
     * Line limit used for the cut. setMaxLines keeps it current, while expand() lifts only the
     * view's own limit through super.setMaxLines, so this value survives expansion. A negative
     * value makes expand() and collapse() do nothing.
     */
    private var originalMaxLines: Int = getMaxLines()
    /**
     * Height measured in expand() just before the full text is restored; collapse() animates back
     * to it, and collapse() only runs once expand() has finished.
     */
    private var collapsedHeight: Int = 0
    var isExpanded = false
        private set
    private var animating = false
    /**
     * Set on each measure when the width spec is EXACTLY; setText then requests a new layout so
     * the cut is redone for the new text.
     */
    private var isExactlyMode = false
    var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var onExpandListener: OnExpandListener? = null
    var animationDuration: Long = DEFAULT_ANIMATION_DURATION

    /**
     * Its width plus one pixel is reserved at the end of the last visible line before it is
     * appended.
     */
    var expandText: CharSequence = ""// если необходимо указать текст который после свертывания текста

    /**
     * The view's own text becomes the cut version after onMeasure, so expand() can only show
     * everything if this holds the full text.
     */
    var originalText: CharSequence = ""// Необходимо!

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        isExactlyMode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val layout = layout
        if (layout != null)
            // The cut happens only when the layout has more lines than the limit and its total
            // height also overflows the content area; otherwise the text is left as it is.
            if (isExceedMaxLine(layout)) {
                if (isOutOfBounds(layout))
                    adjustEllipsizeEndText(layout)
            }
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        originalMaxLines = maxLines
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        if (isExactlyMode) {
            requestLayout()
        }
    }

    fun toggle(): Boolean {
        return if (isExpanded)
            collapse()
        else
            expand()
    }

    fun expand(): Boolean {
        // Requires: not expanded, no running animation, and a non-negative line limit.
        if (!isExpanded && !animating && originalMaxLines >= 0) {
            animating = true
            if (onExpandListener != null) {
                onExpandListener!!.onExpand(this)
            }
            // Measuring at the current width with unbounded height makes measuredHeight the
            // natural height of the cut text, which is the animation's start.
            measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            collapsedHeight = measuredHeight
            setText(originalText)
            // super.setMaxLines bypasses the override, so originalMaxLines keeps the collapsed
            // limit for collapse().
            super.setMaxLines(Integer.MAX_VALUE)
            // The same width with the limit lifted gives the full height of originalText, which is
            // the animation's end value.
            measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val measuredHeight = measuredHeight
            val valueAnimator = ValueAnimator.ofInt(collapsedHeight, measuredHeight)
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = layoutParams
                // Each frame writes the animated height into layoutParams, and setting them again
                // makes the parent lay the view out at that height.
                layoutParams.height = animation.animatedValue as Int
                setLayoutParams(layoutParams)
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val layoutParams = layoutParams
                    // Returning to WRAP_CONTENT lets the view follow later text or width changes
                    // instead of staying at the last animated pixel height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                    isExpanded = true
                    animating = false
                }
            })
            valueAnimator.interpolator = expandInterpolator
            valueAnimator.setDuration(animationDuration).start()
            return true
        }
        return false
    }

    fun collapse(): Boolean {
        if (isExpanded && !animating && originalMaxLines >= 0) {
            animating = true
            if (onExpandListener != null) {
                onExpandListener!!.onCollapse(this)
            }
            // Starts from the current measured height, which after expand() is the full-text
            // height.
            val valueAnimator = ValueAnimator.ofInt(measuredHeight, collapsedHeight)
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = layoutParams
                layoutParams.height = animation.animatedValue as Int
                setLayoutParams(layoutParams)
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val layoutParams = layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                    isExpanded = false
                    animating = false
                    // Assigning maxLines goes through the override. The next measure sees a limit
                    // below Integer.MAX_VALUE and cuts the text again.
                    maxLines = originalMaxLines;
                }
            })
            valueAnimator.interpolator = collapseInterpolator
            valueAnimator.setDuration(animationDuration).start()
            return true
        }
        return false
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        this.expandInterpolator = interpolator
        this.collapseInterpolator = interpolator
    }

    private fun adjustEllipsizeEndText(layout: Layout) {
        val content = text
        // 1. 计算ellipsizeEnd文本的长度
        val horizontalPadding = paddingLeft + paddingRight
        val availableTextWidth = layout.width
        // 以最后一行的信息为例, 计算ellipsizeEnd文本的长度
        val lastLineCount = max(1, computeMaxLineCount(layout))
        val lastLineIndex = lastLineCount - 1
        val lastLineTextWidth = layout.getLineWidth(lastLineIndex).toInt()
        val lastLineTextEnd = layout.getLineEnd(lastLineIndex)
        val ellipsizeWidth = getDesiredWidth(expandText, paint).toInt() + 1
        val sumWidth = lastLineTextWidth + ellipsizeWidth
        // 2. 计算是否超过宽度, 是则处理
        if (sumWidth > availableTextWidth) {
            val subSequence = content.subSequence(0, lastLineTextEnd)
            val injectedCount = computeRemovedEllipsizeEndCharacterCount(sumWidth - availableTextWidth, subSequence)
            text = content.subSequence(0, lastLineTextEnd - injectedCount)
            append(expandText)
        } else {
            text = content.subSequence(0, lastLineTextEnd)
            append(expandText)
        }
    }

    /**
     * Counts the lines whose bottom fits the content height. With 100 available and line bottoms
     * 40, 80 and 120 it returns 2; if every line fits it returns lineCount.
     */
    private fun computeMaxLineCount(layout: Layout): Int {

        val availableTextHeight = measuredHeight - paddingTop - paddingBottom
        var rst: Int? = null
        for (i in 0 until layout.lineCount) {
            if (availableTextHeight < layout.getLineBottom(i)) {
                rst = i
                break
            }
        }
        return rst ?: layout.lineCount
    }

    /**
     * Drops code points from the end one at a time, until the width of the removed tail reaches
     * widthDelta or nothing is left, and returns how many chars go. A code point inside a
     * CharacterStyle span moves the start back to the span start, so a styled run is removed
     * whole. Empty input gives 0.
     */
    private fun computeRemovedEllipsizeEndCharacterCount(widthDelta: Int, originalContent: CharSequence): Int {
        if (TextUtils.isEmpty(originalContent))
            return 0
        val characterStyleRanges = computeCharacterStyleRanges(originalContent)
        // String.length()返回char的个数, 但是记住一个char并不完全代表一个字符。
        val content = originalContent.toString()
        val allCharacterCount = content.length
        // 获取文本CodePoint的长度
        var codePointIndex = content.codePointCount(0, originalContent.length)
        var removedWidth = 0
        while (codePointIndex > 0 && widthDelta > removedWidth) {
            codePointIndex--
            var startIndex = content.offsetByCodePoints(0, codePointIndex)
            val characterStyleRange = computeCharacterStyleRange(characterStyleRanges, startIndex)
            if (characterStyleRange != null) {
                // CharacterStyle需要作为整体计算
                startIndex = characterStyleRange.first
                codePointIndex = content.codePointCount(0, startIndex)
            }

            // The whole tail from startIndex is measured again on each pass, so the width reflects
            // the tail as it is drawn.
            removedWidth = getDesiredWidth(originalContent.subSequence(startIndex, originalContent.length), paint)
                    .toInt()
        }
        // Converting the kept code-point count back to a char offset means a surrogate pair is
        // never split.
        return allCharacterCount - content.offsetByCodePoints(0, codePointIndex)
    }

    /**
     * 获取start所在CharacterStyle区间
     */
    private fun computeCharacterStyleRange(characterStyleRanges: List<Pair<Int, Int>>?, start: Int): Pair<Int, Int>? {
        if (characterStyleRanges == null || characterStyleRanges.isEmpty())
            return null
        // Span ends are exclusive, and when spans overlap the first one listed wins.
        return characterStyleRanges.firstOrNull { start in it.first..(it.second - 1) }
    }

    /**
     * Collects the start and end of every CharacterStyle span in the text; text with no such spans
     * gives an empty list.
     */
    private fun computeCharacterStyleRanges(originalContent: CharSequence): List<Pair<Int, Int>> {
        val cursor = SpannableStringBuilder.valueOf(originalContent)
        val allRangeCount = cursor.length
        val characterStyles = cursor.getSpans(0, allRangeCount, CharacterStyle::class.java)
        return if (characterStyles == null || characterStyles.isEmpty()) {
            emptyList()
        } else {
            val characterStyleRanges = ArrayList<Pair<Int, Int>>()
            characterStyles.forEach {
                characterStyleRanges.add(Pair(cursor.getSpanStart(it), cursor.getSpanEnd(it)))
            }
            characterStyleRanges
        }
    }

    private fun isExceedMaxLine(layout: Layout): Boolean {
        // No cut while expanded: expand() lifts the limit on the view but keeps originalMaxLines.
        return layout.lineCount > originalMaxLines && originalMaxLines > 0 && maxLines != Integer.MAX_VALUE
    }

    private fun isOutOfBounds(layout: Layout): Boolean {
        // True when the laid-out text is taller than the height left between the top and bottom
        // padding.
        return layout.height > measuredHeight - paddingBottom - paddingTop
    }

    /**
     * Both callbacks fire at the start of each accepted expand or collapse, before any measuring
     * or animation.
     */
    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)

        fun onCollapse(view: ExpandableTextView)
    }
}
