/*
 * A 70 dp square FrameLayout that stacks four centred layers. From bottom to top they are a
 * translucent salute image, a faint 48 dp background, a 40 dp green circle and a drawee icon. A
 * repeating ResizableAnim is assigned to the salute layer, the only one kept for animation.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.dip
import ru.syneren.anko.imageView
import ru.syneren.talan.R

class MainConsultantView: _FrameLayout {

    private lateinit var salute: View
    /**
     * This field is separate from the imageView builder calls in the constructor; those anonymous
     * layers keep no reference.
     */
    private var imageView: SimpleDraweeView
    private val resizableAnim: ResizableAnim

    constructor(context: Context) : super(context) {
        val size = context.dip(70)
        this@MainConsultantView.layoutParams = FrameLayout
            .LayoutParams(size, size)
        // Added first, so it draws beneath every later child while its animation runs.
        salute = imageView {
            setImageResource(R.drawable.salute)
            alpha = 0.7f
        }.lparams(context.dip(40), context.dip(40)) {
            gravity = Gravity.CENTER
        }
        imageView {
            setBackgroundResource(R.drawable.bg_widget)
            alpha = 0.2f
        }.lparams(context.dip(48), context.dip(48)) {
            gravity = Gravity.CENTER
        }
        imageView {
            setBackgroundResource(R.drawable.green_circle)
        }.lparams(context.dip(40), context.dip(40)) {
            gravity = Gravity.CENTER
        }

        // Built directly and added last, so in the FrameLayout it draws above the other layers.
        imageView = SimpleDraweeView(context).apply {
            id = View.generateViewId()
            setImageResource(IMAGE_ONE)
        }.lparams(context.dip(40), context.dip(40)) {
            gravity = Gravity.CENTER
        }
        addView(imageView)

        // ResizableAnim gets the salute view, 1000, two 40 dp values and two 70 dp values; it
        // repeats without end after a 1500 ms start offset.
        resizableAnim = ResizableAnim(salute, 1000, context.dip(40).toFloat(), context
            .dip(40).toFloat(), context.dip(70).toFloat(), context.dip(70).toFloat()).apply {
            repeatCount = Animation.INFINITE
            startOffset = 1500
        }

        salute.animation = resizableAnim

    }

    companion object {
        /**
         * Drawable shown in the top drawee layer.
         */
        private val IMAGE_ONE = R.drawable.ic_widget_chat
    }
}
