/*
 * Drives a bottom sheet that slides up over the screen and then scrolls the content beneath it,
 * all from one offset, globalOffset. Touches go through dispatchTouchEvent into a GestureDetector,
 * whose scroll and fling callbacks change that offset either directly or through a FlingAnimation
 * bound to it. The globalOffset setter splits the value into sheet, content and list offsets, and
 * updateTranslation turns those into translationY values. A global layout listener measures the
 * children, sets their heights from the display size and re-applies the offset. Until that first
 * layout pass has measured them, every range is zero.
 */
package ru.syneren.talan.presentation.screen.chess

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat

import ru.syneren.talan.databinding.ChessBottomSheetLayoutBinding
import ru.syneren.talan.presentation.common.extensions.visible

class ChessBottomSheetLayout : FrameLayout, GestureDetector.OnGestureListener {

    enum class State { SHOWN, HIDDEN }

    /**
     * Set on the first touch; once true, updateLayoutHeight stops re-applying the restored offset.
     */
    private var userTouchedScreen = false

    /**
     * Offset read back from saved state. It is applied in updateLayoutHeight on every layout pass,
     * but only while forceOpen is set and the user has not touched the screen.
     */
    private var restoredGlobalOffset: Int? = null

    private val binding = ChessBottomSheetLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Heights in pixels, measured or derived in updateLayoutHeight. They stay 0 until the children
     * have a measured height, so every range below is 0 until then.
     */
    private var filterHeight = 0
    private var legendHeight = 0
    private var bottomSheetHeight = 0
    private var mainContainerHeight = 0


    override fun onLongPress(e: MotionEvent) = Unit

    override fun onShowPress(e: MotionEvent) = Unit

    private val gestureDetector = GestureDetector(context, this)

    /**
     * Consumes every event that reaches this view, so it stays the target of the gesture even when
     * no child handles it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = true


    /**
     * Stops a running fling so the finger takes over. It also forwards the down event to the
     * children, because dispatchTouchEvent sends ACTION_DOWN only to the detector.
     */
    override fun onDown(e: MotionEvent): Boolean {
        flingAnimator.cancel()
        userTouchedScreen = true
        return super.dispatchTouchEvent(e)
    }

    private val flingAnimator = createFlingAnimation()


    /**
     * Animates globalOffset through its setter, so each frame is coerced and split the same way as
     * a drag.
     */
    private fun createFlingAnimation() = FlingAnimation(this, object : FloatPropertyCompat<ChessBottomSheetLayout>("name") {
        override fun getValue(`object`: ChessBottomSheetLayout): Float {
            return globalOffset.toFloat()
        }

        override fun setValue(`object`: ChessBottomSheetLayout, value: Float) {
            globalOffset = value.toInt()
        }
    })

    private val scrollAnimator = ValueAnimator.ofInt(0)

    /**
     * Picks the band the offset is in. While the sheet is part-way up, a downward fling (positive
     * velocityY) closes it and any other fling opens it. Above that, the fling runs inside the
     * filter band or the list band, with velocity negated because dragging up raises the offset.
     * At an exact band edge no branch matches, and the fling is consumed without motion.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        scrollAnimator.cancel()
        flingAnimator.cancel()

        when (globalOffset) {
            in 1 until bottomSheetHeight -> {
                if (velocityY > 0) {
                    closeBottomSheet()
                } else {
                    openBottomSheet(false)
                }
            }

            in bottomSheetHeight + 1 until bottomSheetHeight + filterHeight -> flingBottomSheet(
                -velocityY,
                bottomSheetHeight.toFloat(),
                (bottomSheetHeight + filterHeight).toFloat()
            )

            in (bottomSheetHeight + filterHeight + 1) until globalRange -> flingBottomSheet(
                -velocityY,
                (bottomSheetHeight + filterHeight).toFloat(),
                globalRange.toFloat()
            )

        }

        return true
    }

    /**
     * distanceY is the previous position minus the current one, so dragging up gives a positive
     * value and raises the offset; the setter clamps it to 0..globalRange.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        globalOffset += distanceY.toInt()
        return true
    }

    /**
     * Down goes only to the detector, move goes to both the detector and the children, and up or
     * cancel goes to the detector first.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gestureDetector.onTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                gestureDetector.onTouchEvent(ev)
                super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // False means no fling or tap was handled, so a sheet left part-way snaps.
                if (!gestureDetector.onTouchEvent(ev)) {

                    flingAnimator.cancel()

                    flingAnimator.setStartValue(globalOffset.toFloat())

                    // a partly opened bottom sheet snaps shut or fully open
                    when {
                        // With bottomSheetHeight 1000, an offset of 500 flings down to 0 and 850
                        // flings up to 1000. The when checks in order, so 790 to 800 falls to the
                        // first branch and closes.
                        globalOffset > 0 && globalOffset < bottomSheetHeight * 0.8 -> {
                            flingBottomSheet(-12000f, 0f, bottomSheetHeight.toFloat())
                        }
                        bottomSheetHeight * 0.79 < globalOffset && globalOffset < bottomSheetHeight -> {
                            flingBottomSheet(3000f, 0f, bottomSheetHeight.toFloat())
                        }
                    }

                    true

                } else {
                    super.dispatchTouchEvent(ev)
                }
            }
            else -> {
                super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = super.dispatchTouchEvent(e)

    /**
     * Runs on every global layout. It stops early while the display or the measured child heights
     * are unknown, which leaves the earlier values in place.
     */
    private fun updateLayoutHeight() {
        val displayHeight = getDisplayHeight() ?: return

        filterHeight = binding.chessSecondContainer.height.takeIf { it > 0 } ?: return

        legendHeight = binding.chessSecondThird.height.takeIf { it > 0 } ?: return

        // For example, a 2000 px display gives an 1800 px sheet; with a 200 px filter the main
        // container is 2000, and with a 300 px legend the fourth container gets 1500.
        bottomSheetHeight = (0.9 * displayHeight).toInt()

        mainContainerHeight = bottomSheetHeight + filterHeight

        val currentLegendHeight = binding.chessSecondThird.height.takeIf { it > 0 } ?: return

        val forthHeight = mainContainerHeight - filterHeight - currentLegendHeight

        // setLayoutParams requests a new layout, which fires this listener again, so it is called
        // only when the height changes.
        with(binding.chessBottomSheet) {
            layoutParams.height.let { height ->
                layoutParams.height = bottomSheetHeight
                if (height != bottomSheetHeight) setLayoutParams(layoutParams)
            }
        }

        with(binding.chessMainContainer) {
            layoutParams.height.let { height ->
                layoutParams.height = mainContainerHeight
                if (height != mainContainerHeight) setLayoutParams(layoutParams)
            }
        }

        with (binding.chessForthContainer) {
            layoutParams.height.let { height ->
                layoutParams.height = forthHeight
                if (height != forthHeight) setLayoutParams(layoutParams)
            }
        }


        if (!userTouchedScreen && forceOpen) {
            restoredGlobalOffset?.run { globalOffset = this }
        }

        // re-applies the offset against the updated ranges
        globalOffset = globalOffset


    }

    private var bottomSheetOpened = false

    var onBottomSheetClosed: () -> Unit = {}

    private var forceOpen = false

    /**
     * With force, the sheet is shown at once and its position comes from the restored offset in
     * updateLayoutHeight. Otherwise it is shown on a later message-loop turn and flung up to
     * bottomSheetHeight with speed proportional to the distance left, e.g. 8000 px/s from 0 with a
     * 1000 px sheet.
     */
    fun openBottomSheet(force: Boolean) {
        forceOpen = force
        when {
            force -> {
                binding.chessBottomSheet.visible = true
            }
            else -> {
                Handler().post { binding.chessBottomSheet.visible = true }
                when {
                    globalOffset < bottomSheetHeight -> {
                        flingBottomSheet(
                            8f * (bottomSheetHeight - globalOffset), 0f,
                            bottomSheetHeight.toFloat()
                        )
                    }
                }
            }
        }


    }

    /**
     * Flings down at 8 times the current offset; reaching 0 makes the globalOffset setter call
     * onBottomSheetClosed.
     */
    fun closeBottomSheet() {
        flingBottomSheet(-8f * globalOffset, 0f, globalRange.toFloat())
    }

    /**
     * Restarts the fling from the current offset with friction 1. The from and to values clamp it,
     * so the animation ends at whichever bound it reaches.
     */
    private fun flingBottomSheet(startVelocity: Float, from: Float, to: Float) {
        flingAnimator.cancel()
        flingAnimator.friction = 1f
        flingAnimator.setStartValue(globalOffset.toFloat())
        flingAnimator.setStartVelocity(startVelocity)
        flingAnimator.setMinValue(from)
        flingAnimator.setMaxValue(to)
        flingAnimator.start()
    }

    private var offsetBottomSheet = 0


    /**
     * The change check runs on the raw value, while the stored value is clamped to
     * 0..rangeBottomSheet; the other two offsets below follow the same pattern.
     */
    private var bottomSheetOffset: Int
        get() = offsetBottomSheet
        set(value) {
            if (offsetBottomSheet != value) {
                offsetBottomSheet = value.coerceIn(0, rangeBottomSheet)
                updateTranslation()
            }
        }

    private val rangeBottomSheet: Int
        get() = bottomSheetHeight


    private var offsetContent = 0


    private var contentOffset: Int
        get() = offsetContent
        set(value) {
            if (offsetContent != value) {
                offsetContent = value.coerceIn(0, rangeContent)
                updateTranslation()
            }
        }

    private val rangeContent: Int
        get() = filterHeight

    private var offsetScroll = 0

    private var scrollOffset: Int
        get() = offsetScroll
        set(value) {
            if (offsetScroll != value) {
                offsetScroll = value.coerceIn(0, scrollRange)
                updateTranslation()
            }
        }

    private val scrollViewHeight: Int
        get() = binding.chessMainChess.contentHeight
    /**
     * The part of the list that does not fit above the legend within the sheet, never negative.
     * For example, 2000 px of content in an 1800 px sheet with a 300 px legend gives 500.
     */
    private val scrollRange: Int
        get() = (scrollViewHeight - (bottomSheetHeight - legendHeight)).coerceAtLeast(0)

    /**
     * Full travel: the sheet height, then the filter height, then the list scroll.
     */
    private val globalRange: Int
        get() = rangeBottomSheet + rangeContent + scrollRange

    private fun getDisplayHeight(): Int? {
        val point = Point()
        val display = display ?: return null
        display.getSize(point)
        return point.y
    }

    // split in turn between the bottom sheet, the content and the scroll
    private var globalOffset = 0
        set(value) {

            // Fills the three offsets in order, each up to its range. With ranges 1800, 200 and
            // 500, a value of 1900 gives 1800, 100 and 0, and 2300 gives 1800, 200 and 300.
            val coerced = value.coerceIn(0, globalRange)

            field = coerced

            bottomSheetOffset = coerced.coerceAtMost(rangeBottomSheet)
            contentOffset = (coerced - bottomSheetOffset).coerceAtMost(rangeContent)
            scrollOffset = (coerced - bottomSheetOffset - contentOffset).coerceAtMost(scrollRange)

            // Fires once per opening. It checks the coerced value, not the requested one.
            if (coerced == 0 && bottomSheetOpened) {
                onBottomSheetClosed()
                bottomSheetOpened = false
            }
            if (coerced > 0) {
                bottomSheetOpened = true
            }
        }

    /**
     * Saves the offset and the sheet visibility around the parent state.
     */
    override fun onSaveInstanceState(): Parcelable =
        ViewState(globalOffset, binding.chessBottomSheet.visibility, super.onSaveInstanceState()!!)

    /**
     * The visibility is applied now, while the offset waits in restoredGlobalOffset until layout
     * has measured the ranges.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state != null) {
            state as ViewState
            restoredGlobalOffset = state.globalOffset
            binding.chessBottomSheet.visibility = state.bsVisibility
        }
        super.onRestoreInstanceState((state as? ViewState)?.superState)
    }

    private fun updateTranslation() = binding.run {

        // At offset 0 the sheet sits its own height below its laid-out place; at full offset it
        // sits there. The content and the list move up by their own offsets.
        val translationTarget = bottomSheetHeight.toFloat() - bottomSheetOffset

        if (chessBottomSheet.translationY != translationTarget) {
            chessBottomSheet.translationY = translationTarget
        }

        val contentTargetOffset = -contentOffset.toFloat()

        if (chessMainContainer.translationY != contentTargetOffset) {
            chessMainContainer.translationY = contentTargetOffset
        }

        val scrollTargetOffset = -scrollOffset.toFloat()

        if (chessMainChess.chessesRecycler.translationY != scrollTargetOffset) {
            chessMainChess.chessesRecycler.translationY = scrollTargetOffset
        }

    }

    class ViewState(
        val globalOffset: Int,
        val bsVisibility: Int,
        val superState: Parcelable
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * createFromParcel must read the fields in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(globalOffset)
            writeInt(bsVisibility)
            writeParcelable(superState, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                // Named arguments are evaluated as written, so globalOffset is read before
                // bsVisibility, and the secondary constructor reads the parent state last.
                override fun createFromParcel(source: Parcel): ViewState =
                    ViewState(
                        dest = source,
                        globalOffset = source.readInt(),
                        bsVisibility = source.readInt()
                    )

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }

        constructor(dest: Parcel, globalOffset: Int, bsVisibility: Int) : this(
            globalOffset, bsVisibility, dest.readParcelable(ViewState::class.java.classLoader)!!
        )
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateLayoutHeight() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first means attaching again does not leave this listener registered twice on
        // the observer.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Property initializers, including binding, the animators and layoutListener, run before this
     * body, so they can be used here.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        scrollAnimator.addUpdateListener { globalOffset = it.animatedValue as Int }

    }
}
