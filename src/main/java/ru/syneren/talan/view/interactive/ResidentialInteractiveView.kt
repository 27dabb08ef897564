/*
 * Shows a plan image inside a zoom container that only pans sideways, with an info dialog laid
 * over it that can fade in and out. When the image reports its size after loading, the view scales
 * it to its own height and moves the pan back to the origin. Item, plan URL and item click calls
 * go straight to the image. Touches on the container first pass through a tracker that decides
 * whether the parent may take over a drag.
 */
package ru.syneren.talan.view.interactive

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.otaliastudios.zoom.ZoomLayout

import ru.syneren.talan.R
import ru.syneren.talan.databinding.ResidentialInteractiveViewInfoDialogBinding
import ru.syneren.talan.entity.chess.InteractiveItem
import ru.syneren.talan.view.anim.AlphaAnimator

class ResidentialInteractiveView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val image: ResidentialInteractiveViewImage = ResidentialInteractiveViewImage(context),
    private val zoomLayout: ZoomLayout = ZoomLayout(context),
    infoDialog: View = View.inflate(context, R.layout.residential_interactive_view_info_dialog, null)
) : FrameLayout(context, attr, defStyleAttr), IResidentialInteractiveView {

    private val infoDialogVisibilityUpdater = AlphaAnimator(infoDialog)

    private var onHideInfoDialogListener: () -> Unit = {}

    private val binding: ResidentialInteractiveViewInfoDialogBinding = ResidentialInteractiveViewInfoDialogBinding.bind(infoDialog)

    init {
        // zoomLayout
        this.zoomLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        zoomLayout.setTransformation(1, Gravity.START)
        zoomLayout.setHasClickableChildren(true)
        zoomLayout.setOnTouchListener(ActionTracker())
        // These four settings leave horizontal panning as the only gesture, so the image can slide
        // sideways but never zooms or overscrolls.
        zoomLayout.setVerticalPanEnabled(false)
        zoomLayout.setOverScrollHorizontal(false)
        zoomLayout.setOverScrollVertical(false)
        zoomLayout.setZoomEnabled(false)
        addView(this.zoomLayout)

        // planView
        image.layoutParams = ResidentialInteractiveViewImage.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        image.onImageLoaded { width, height ->
            updateImageSize(width, height)
        }
        zoomLayout.addView(image)

        // infoDialog
        infoDialog.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The dialog starts fully transparent, and the update below marks it hidden without
        // animation, so nothing flashes before the first show.
        infoDialog.alpha = 0f
        // A tap anywhere on the dialog's root fades it out and then calls whatever listener
        // onHideInfoDialog last stored.
        binding.relativeLayout.setOnClickListener {
            infoDialogVisibilityUpdater.updateVisibility(false, true)
            onHideInfoDialogListener()
        }
        addView(infoDialog)
        infoDialogVisibilityUpdater.updateVisibility(false, false)
    }

    fun showInfoDialog(show: Boolean, smooth: Boolean) {
        infoDialogVisibilityUpdater.updateVisibility(
            show,
            smooth
        )
    }

    fun onHideInfoDialog(block: () -> Unit) {
        // Only one listener is kept, and each call replaces the previous one; until set, hiding
        // does nothing extra.
        onHideInfoDialogListener = block
    }

    private fun updateImageSize(width: Int, height: Int) {
        val layoutParams = this.image.layoutParams
        // Uses an explicit positive height from this view's layout params, otherwise the measured
        // height, which is zero before the first layout pass.
        layoutParams.height = if (this.layoutParams.height > 0) this.layoutParams.height else this.height
        // Keeps the image's aspect ratio, for example a 2000 by 1000 image in a 600 pixel tall
        // view gets a width of 1200.
        layoutParams.width = (layoutParams.height * (width.toFloat() / height.toFloat())).toInt()
        this.image.layoutParams = layoutParams
        invalidate()
        // Posting defers the move until after the layout that the new params trigger, then resets
        // to zoom 1 at the origin without animation.
        Handler().postDelayed({
            this.zoomLayout.moveTo(1f, 0f, 0f, false)
        }, 0)
    }

    override fun getItems(): List<InteractiveItem> = image.getItems()

    override fun setItems(items: List<InteractiveItem>) = image.setItems(items)

    override fun getPlanUrl(): String? = image.getPlanUrl()

    override fun setPlanUrl(value: String?) = image.setPlanUrl(value)

    override fun onItemClick(block: (item: InteractiveItem) -> Unit) {
        image.onItemClick(block)
    }

    // Keeps the parent from intercepting touches until a drag passes the threshold; vertical drags are then handed back.
    private class ActionTracker(val threshold: Float = 20f) : View.OnTouchListener {

        /**
         * Null when no gesture is being judged, either before a press or after the current drag
         * has already been classified.
         */
        private var startPt: Pt? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    startPt = event.toPt()
                }

                MotionEvent.ACTION_MOVE -> {
                    if (startPt != null) {
                        val pt = event.toPt()
                        val dX = Math.abs(pt.x - startPt!!.x)
                        val dY = Math.abs(pt.y - startPt!!.y)
                        // With the threshold of 20, a move of 5 across and 30 down hands the
                        // gesture to the parent, while 30 across and 5 down keeps it here for
                        // panning. Clearing the start point makes this a single decision per
                        // gesture.
                        if (dX > threshold || dY > threshold) {
                            if (dY > dX) {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }

                            startPt = null
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Returning false lets the zoom container still handle every event itself.
            return false
        }

        private fun MotionEvent.toPt() = Pt(this.x, this.y)

        private class Pt(val x: Float, val y: Float)
    }
}
