/*
 * Displays a plan image and overlays a clickable badge for each interactive item, positioned at
 * the item's point on the image. setPlanUrl starts a Fresco load, and the controller listener
 * records the decoded image size and reports it through onImageLoaded. setItems validates the
 * items and inflates one TextView badge per item, each tagged with its item. A global-layout
 * listener rescales every badge position from image pixels to view pixels. The custom LayoutParams
 * x and y carry those positions to onLayout.
 */
package ru.syneren.talan.view.interactive

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import ru.syneren.talan.R
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.InteractiveItem
import ru.syneren.talan.entity.chess.Porch
import ru.syneren.talan.entity.chess.x
import ru.syneren.talan.entity.chess.y
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl

class ResidentialInteractiveViewImage @JvmOverloads constructor(context: Context,
                                                                attr: AttributeSet? = null,
                                                                defStyle: Int = 0,
                                                                private val simpleDraweeView: SimpleDraweeView = SimpleDraweeView(context)
) : ViewGroup(context, attr, defStyle), IResidentialInteractiveView {

    /**
     * Decoded image size from the last successful load; both stay null until then, and
     * recalculatePositions does nothing while either is null.
     */
    private var imageHeight: Int? = null
    private var imageWidth: Int? = null
    private var needDrawPolygons: Boolean = false
    private var planUrl: String? = null
    
    /**
     * The default listeners do nothing, so both can be invoked without a null check.
     */
    private var onImageLoadedListener: ((Int, Int) -> Unit) = { _: Int, _: Int -> }
    private var onItemClickListener: ((InteractiveItem) -> Unit) = {}
    private var items = listOf<InteractiveItem>()
    private var textViews: List<TextView> = listOf()

    override fun getPlanUrl(): String? {
        return planUrl
    }

    override fun setPlanUrl(value: String?) {
        planUrl = value
        // With a null url no request is issued, and the recorded image size is left as it was.
        loadImage(planUrl)
    }
    
    init {
        simpleDraweeView.applyProgressPlaceholder()
        simpleDraweeView.scaleType = ImageView.ScaleType.FIT_XY
        // The image fills the group, and FIT_XY stretches it, so image coordinates map linearly
        // onto the view's width and height.
        simpleDraweeView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(simpleDraweeView)
        clipChildren = true

        // Runs after every layout pass, so badges follow size changes as well as new items or a
        // new image.
        viewTreeObserver.addOnGlobalLayoutListener {
            recalculatePositions()
        }
    }

    override fun getItems(): List<InteractiveItem> {
        return items
    }

    override fun setItems(value: List<InteractiveItem>) {
        // Items are assigned before the check, so a list with a missing coordinate is stored but
        // throws before any badge is rebuilt.
        items = value
        checkInteractiveItems(items)
        initBadges(items)
    }

    override fun onItemClick(block: (InteractiveItem) -> Unit) {
        onItemClickListener = block
    }
    
    fun onImageLoaded(block: (Int, Int) -> Unit) {
        onImageLoadedListener = block
    }

    private fun loadImage(planUrl: String?) {
        needDrawPolygons = false
        
        planUrl?.run {
            simpleDraweeView.setImageUrl(this) {
                controllerListener = object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        
                        // A missing ImageInfo clears the size, which stops badge positioning until
                        // a later load succeeds.
                        if (imageInfo != null) {
                            needDrawPolygons = true
                            imageWidth = imageInfo.width
                            imageHeight = imageInfo.height
                            onImageLoadedListener.invoke(imageWidth!!, imageHeight!!)
                        } else {
                            needDrawPolygons = false
                            imageWidth = null
                            imageHeight = null
                        }
                    }
                }
            }
        }
    }

    private fun initBadges(items: List<InteractiveItem>) {
        // Old badges are removed first, so calling setItems again replaces the overlay rather than
        // adding to it.
        textViews.forEach { removeView(it) }
        textViews = items.map {
            // Sold is tested before presale, so an item that is both gets the sold badge.
            val drawableRes = when {
                it.sold -> R.layout.interactive_badge_sold
                it.isPresale -> R.layout.interactive_badge_presale
                else -> R.layout.interactive_badge_sale
            }
            
            inflate(context, drawableRes, null)
                    .let { it as TextView }
                    .apply {
                        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // The when has no else branch, so it must cover every InteractiveItem
                        // subtype; a Building uses the house pattern, and a Porch shows its name.
                        text = when(it) {
                            is Building -> this@ResidentialInteractiveViewImage.context.getString(R.string.interactive_view_house_pattern).format(it.name)
                            is Porch -> it.name
                        }
                        // recalculatePositions reads the item back from this tag.
                        tag = it
                        setOnClickListener { _ ->
                            onItemClickListener.invoke(it)
                        }
                    }
            
        }
        // Each badge is inserted at index 1, just above the image at index 0. The image is
        // therefore always drawn underneath, and among the badges the first in the list ends up
        // drawn last.
        textViews.forEach { addView(it, 1) }
    }

    // Centers each badge on its item's point, scaled from image size to view size
    private fun recalculatePositions() {
        if (imageWidth != null && imageHeight != null) {
            textViews.forEachIndexed { _, textView ->
                val interactiveItem = textView.tag as InteractiveItem
                val layoutParams = textView.layoutParams as LayoutParams
                val newX = ((interactiveItem.x / imageWidth!!) * width).toInt()
                val newY = ((interactiveItem.y / imageHeight!!) * height).toInt()
                // Setting layoutParams requests a new layout, which fires the global-layout
                // listener again. Assigning only on change keeps this from looping.
                val needRequestLayout = newX != layoutParams.x || newY != layoutParams.y
                layoutParams.x = newX
                layoutParams.y = newY
                if (needRequestLayout) textView.layoutParams = layoutParams
                // Negative half-size translations centre the badge on its point; for example, an
                // 80 by 30 badge shifts by minus 40 and minus 15.
                val newTranslationX = -textView.width / 2f
                if (newTranslationX != textView.translationX) textView.translationX = newTranslationX
                val newTranslationY = -textView.height / 2f
                if (newTranslationY != textView.translationY) textView.translationY = newTranslationY
            }
        }
    }
    
    private fun checkInteractiveItems(items: List<InteractiveItem>) {
        // Runs before badges are built, so setItems fails fast with IllegalArgumentException.
        if (items.any { it.imgCoordinates == null }) throw IllegalArgumentException("All interactive items must have coordinates")
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are taken as they are, whatever the mode, so this group always occupies
        // the size it is offered.
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(measureWidth, measureHeight)
        
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            // MATCH_PARENT children, here the image, get the exact group size; badges are measured
            // unconstrained, so they take their wrap-content size.
            val childWidthMeasureSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY)
            else
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            val childHeightMeasureSpec = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
                MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY)
            else
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        }
    }
    
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Each child is placed with its top-left corner at the x and y from its LayoutParams.
            // The image keeps the default of 0,0.
            child.layout(lp.x, lp.y, lp.x + childWidth, lp.y + childHeight)
        }
    }
    
    /**
     * x and y are pixel offsets inside this group, read by onLayout and written by
     * recalculatePositions.
     */
    class LayoutParams(width: Int,
                       height: Int, 
                       var x: Int = 0, 
                       var y: Int = 0) : ViewGroup.LayoutParams(width, height)
}
