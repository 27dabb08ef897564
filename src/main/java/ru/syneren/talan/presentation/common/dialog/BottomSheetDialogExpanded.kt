/*
 * Shows a Material bottom sheet dialog that opens fully expanded and closes itself once the user
 * drags it down near the bottom. Either setContentView overload must run before the dialog is
 * created, because it looks up the design_bottom_sheet frame and its behavior, and onCreate,
 * onStart and every background setter read them. onStart and onStop switch the keyboard helper
 * built in onCreate on and off around the dialog's visible lifetime.
 */
package ru.syneren.talan.presentation.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.android.utils.KeyboardUtil

open class BottomSheetDialogExpanded(context: Context) : BottomSheetDialog(context) {
    /**
     * Null until onCreate runs, so onStart and onStop reach it through safe calls.
     */
    private var keyboardUtil: KeyboardUtil? = null

    /**
     * Set only by setContentView; reading it earlier throws because it is lateinit.
     */
    private lateinit var container: FrameLayout
    private lateinit var mBehavior: BottomSheetBehavior<FrameLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs container already set by setContentView, otherwise the lateinit read throws here.
        keyboardUtil = KeyboardUtil(window!!.decorView, container)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The sheet frame holds the content view, and its behavior drives the expand, drag and
        // hide handling in onStart.
        container = window!!.decorView.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        mBehavior = BottomSheetBehavior.from(container)
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        container = window!!.decorView.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        mBehavior = BottomSheetBehavior.from(container)
    }

    fun setBackground(background: Drawable) {
        container.background = background
    }

    fun setBackground(backgroundRes: Int) {
        container.setBackgroundResource(backgroundRes)
    }

    override fun onStart() {
        super.onStart()
        keyboardUtil?.enable()
        // Forces full height on every start instead of leaving the sheet collapsed.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The callback is replaced on each start, so only one is registered at a time.
        mBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset is 1 when expanded, 0 at the collapsed height and negative toward
                // hidden; a drag that reaches 0.05 is turned into a hide, but only while the
                // finger is still dragging, so settling animations are left alone.
                if (slideOffset < 0.1) {
                    if (mBehavior.state == BottomSheetBehavior.STATE_DRAGGING)
                        mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet, by drag or by the onSlide rule above, closes the whole dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    dismiss()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        keyboardUtil?.disable()
    }

    fun setBackgroundShape(
        colorRes: Int,
        radius: Float = 0f
    ) {
        container.background = backgroundShape(
            fillColor = ContextCompat.getColor(context, colorRes),
            topLeft = radius,
            topRight = radius,
            bottomRight = radius,
            bottomLeft = radius
        )
    }

    fun setBackgroundShape(
        colorRes: Int,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomRight: Float = 0f,
        bottomLeft: Float = 0f
    ) {
        container.background = backgroundShape(
            fillColor = ContextCompat.getColor(context, colorRes),
            topLeft = topLeft,
            topRight = topRight,
            bottomRight = bottomRight,
            bottomLeft = bottomLeft
        )
    }

    fun requestLayout() {
        container.requestLayout()
    }

    private fun backgroundShape(
        fillColor: Int = Color.WHITE,
        topLeft: Float = 0f, topRight: Float = 0f,
        bottomRight: Float = 0f, bottomLeft: Float = 0f,
        strokeWidth: Int = 0, strokeColor: Int = Color.WHITE
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(fillColor)
            // Eight values, an x and a y radius per corner, clockwise from top-left; topLeft 14
            // fills entries 0 and 1 with 14.
            cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            setStroke(strokeWidth, strokeColor)
        }
    }

    fun setDefaultWhiteBackground() {
        // Three arguments select the four-corner overload, so 14 dp goes to topLeft and topRight
        // and the bottom corners stay square.
        setBackgroundShape(
            R.color.white,
            context.dip(14).toFloat(), context.dip(14).toFloat()
        )
    }
}

/**
 * Gives the same white fill with 14 dp top corners and square bottom corners.
 */
fun BottomSheetDialogExpanded.setDefaultWhiteBackground() {
    setBackgroundShape(
        R.color.white,
        context.dip(14).toFloat(), context.dip(14).toFloat()
    )
}

/**
 * Finds the same sheet frame on any BottomSheetDialog; it throws if the dialog has no window or
 * the frame is not found.
 */
val BottomSheetDialog.containerDesignBottomSheet: FrameLayout
    get() = window!!.decorView.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
