/*
 * Shows a notification as a dialog that slides down from the top of the screen and is dismissed by
 * swiping it up, left or right, by timer, or by a close method. setView records the content view
 * and parks it above the top edge. onStart then slides it into place and schedules the auto close.
 * dispatchTouchEvent tracks one gesture at a time through startCoordinate and motionVector, moving
 * the view with the finger and deciding on release whether to snap back or fly out. Each fly-out
 * goes through animateTo, which dismisses the dialog and sets isClosed.
 */
package ru.syneren.talan.presentation.common.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import mu.KLogging
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.animation.measureView
import kotlin.math.abs

open class NotificationDialog(context: Context) : AlertDialog(context, R.style.NotificationDialogTheme) {

    companion object: KLogging()

    private var mContentView: View? = null

    /**
     * Raw screen position of the current ACTION_DOWN; while it is null, the move and up branches
     * change nothing.
     */
    private var startCoordinate: PointF? = null

    /**
     * Axis locked for the current gesture, chosen on the first move that differs from the start
     * point and reset on every ACTION_UP.
     */
    private var motionVector = MotionVector.NOT_SET

    /**
     * Set when a closing animation ends; from then on dispatchTouchEvent consumes every event
     * without handling it.
     */
    private var isClosed = false

    /**
     * Milliseconds, used for the slide-in and for every close and snap-back animation.
     */
    var animationDuration = 300L

    /**
     * Milliseconds after onStart before closeToTop runs, when isAutoClose is true.
     */
    var autoCloseTime = 4000L

    var isAutoClose = true

    override fun onStart() {
        super.onStart()
        mContentView?.let { view ->
            ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                duration = animationDuration
                interpolator = FastOutSlowInInterpolator()
                addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.translationY = 0f
                    }
                })
            }.start()
        }
        if (isAutoClose) {
            // Posted on the content view, so no timer is scheduled unless setView has been called.
            mContentView?.postDelayed({ closeToTop() }, autoCloseTime)
        }
    }

    init {

        // Touches outside the dialog go to the windows behind it and no dim layer is drawn, so the
        // screen stays usable while the notification shows.
        window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window!!.attributes.gravity = Gravity.TOP
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // to disable default dialog background

        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun setView(view: View?) {
        super.setView(view)
        mContentView = view
        // Measured here so the height is known before layout; a 200 px tall view starts at
        // translationY -200 and onStart animates it to 0.
        view?.apply {
            measureView()
            // start hidden above the top edge
            translationY = -measuredHeight.toFloat()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isClosed) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startCoordinate = PointF(event.rawX, event.rawY)
            }
            MotionEvent.ACTION_MOVE -> {
                when(motionVector) {
                    MotionVector.VERTICAL -> {
                        startCoordinate?.let {
                            val dY = event.rawY - it.y
                            this.mContentView?.run {
                                // Follows only upward drags: with a start y of 500, a finger at
                                // 440 gives translationY -60, and a finger at 520 clamps to 0.
                                translationY = if (dY < 0) dY else 0f
                            }
                        }
                    }
                    MotionVector.HORIZONTAL -> {
                        startCoordinate?.let {
                            val dX = event.rawX - it.x
                            this.mContentView?.run {
                                translationX = dX
                            }
                        }
                    }
                    MotionVector.NOT_SET -> {
                        // These deltas are start minus current, the opposite sign of the other
                        // branches, but only their magnitudes pick the axis; a tie picks vertical.
                        val dX = startCoordinate?.x?.minus(event.rawX) ?: 0f
                        val dY = startCoordinate?.y?.minus(event.rawY) ?: 0f

                        if (dX != 0f || dY != 0f) {
                            motionVector = if (abs(dX) > abs(dY)) MotionVector.HORIZONTAL else MotionVector.VERTICAL
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                startCoordinate?.run {
                    when(motionVector) {
                        MotionVector.VERTICAL -> {
                            // Any release above the start point closes, however small the drag;
                            // otherwise the view springs back without dismissing.
                            if (event.rawY < y) {
                                closeToTop()
                            } else {
                                this@NotificationDialog.mContentView?.let {
                                    it.animateTo("translationY", 0f, false) }
                            }
                        }
                        MotionVector.HORIZONTAL -> {
                            val touchSlope = 40f
                            // A release within 40 px of the starting x counts as no swipe and
                            // snaps back; with a start of 300, a release at 330 snaps back and one
                            // at 250 flies left.
                            if (event.rawX in x - touchSlope .. x + touchSlope) {
                                mContentView?.let {
                                    it.animateTo("translationX", 0f, false)
                                }
                                return@run
                            }

                            val dX = event.rawX - x
                            if (dX < 0) {
                                closeToLeft()
                            } else {
                                closeToRight()
                            }
                        }
                        MotionVector.NOT_SET -> {}
                    }
                }
                // Cleared after every release so the next ACTION_DOWN begins a fresh gesture with
                // no axis.
                motionVector = MotionVector.NOT_SET
                startCoordinate = null
            }
        }
        // Events still reach the content, so clickable views inside the notification keep working
        // while a swipe is tracked.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Moves the view up by its full measured height, so it ends just out of sight, then dismisses.
     */
    fun closeToTop() {
        mContentView?.let { it.animateTo("translationY", -it.measuredHeight.toFloat()) }
    }

    fun closeToRight() {
        mContentView?.let { it.animateTo("translationX", it.measuredWidth.toFloat()) }
    }

    fun closeToLeft() {
        mContentView?.let { it.animateTo("translationX", -it.measuredWidth.toFloat()) }
    }

    /**
     * Animates one named float property over animationDuration; snap-backs pass withClose false so
     * the dialog stays open.
     */
    private fun View.animateTo(propertyName: String, value: Float, withClose: Boolean = true) {
        ObjectAnimator.ofFloat(this, propertyName, value).apply {
            duration = animationDuration
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (withClose) {
                        isClosed = true
                        dismiss()
                    }
                }
            })
        }.start()
    }

    private enum class MotionVector {
        VERTICAL, HORIZONTAL, NOT_SET
    }

}
