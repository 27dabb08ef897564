/*
 * Shows a plan image with tappable polygons drawn over it, in the image's own pixel coordinates.
 * Setting planUrl loads the picture; once its size is known, onDraw scales the canvas from image
 * to view pixels and paints each polygon, highlighting the selected one. A released tap is mapped
 * back into image pixels and selects the first polygon containing it, which notifies the selection
 * callback.
 */
package ru.syneren.talan.view.interactive

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.extensions.nullIfNegative
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.screen.interactive_view.Polygon

open class InteractiveView<T> @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleDraweeView(context, attr, defStyleAttr) {

    /**
     * Each assignment starts a new load, and the polygons stay hidden until that image reports its
     * size.
     */
    var planUrl: String? = null
        set(value) {
            field = value
            loadImage(value)
        }
    /**
     * Paths and paints are rebuilt together here, so both always match the current list, index for
     * index and color for color.
     */
    var polygons = emptyList<Polygon<T>>()
        set(value) {
            field = value
            // An old index could name a different polygon in the new list, so it is cleared, which
            // also notifies with null.
            selection = null
            computePath(value)
            initPaints()
            invalidate()
        }
    private var polygonPaths: List<Path?> = emptyList()
    /**
     * One stroke and fill pair for each distinct polygon color, keyed by that color.
     */
    private var paints = mapOf<Int, PaintSet>()
    private var selectedPaint = PaintSet(
        strokePaint = Paint().apply {
            strokeWidth = context.dip(1).toFloat()
            color = ContextCompat.getColor(context, R.color.text_blue)
            style = Paint.Style.STROKE
            flags = Paint.ANTI_ALIAS_FLAG
            pathEffect = CornerPathEffect(2f)
        },
        fillPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.text_blue)
            alpha = 136
            style = Paint.Style.FILL
            flags = Paint.ANTI_ALIAS_FLAG
            pathEffect = CornerPathEffect(2f)
        }
    )

    internal var needDrawPolygons = false
    internal var onImageLoadedListener: (Int, Int) -> Unit = { _, _ -> }
    private var onSelectionChanged: (Polygon<T>?, index: Int?) -> Unit = { _, _ -> }

    /**
     * Index into polygons, or null for none; every assignment redraws and notifies, even when the
     * value is unchanged.
     */
    var selection: Int? = null
        set(value) {
            field = value
            invalidate()
            onSelectionChanged.invoke(selectedPolygon, value)
        }

    val selectedPolygon: Polygon<T>? get() = selection?.takeIf { it in polygons.indices }?.let { polygons[it] }
    /**
     * Intrinsic size of the loaded image, used to convert between image and view pixels; null
     * until a size is known.
     */
    internal var imageWidth: Int? = null
    internal var imageHeight: Int? = null

    init {
        // An empty click listener makes the view clickable, so it keeps receiving the gesture
        // through ACTION_UP, where the selection is picked.
        setOnClickListener { }
    }

    fun onImageLoaded(block: (Int, Int) -> Unit) {
        onImageLoadedListener = block
    }

    fun onSelectionChanged(block: (Polygon<T>?, index: Int?) -> Unit) {
        onSelectionChanged = block
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!needDrawPolygons) return
        canvas.save()
        val w = imageWidth
        val h = imageHeight
        if (w != null && h != null) {
            // Example: a 1000 by 800 image in a 500 by 400 view scales by 0.5, so polygon point
            // (400, 200) is drawn at (200, 100).
            val scaleX = width / w.toFloat()
            val scaleY = height / h.toFloat()
            canvas.scale(scaleX, scaleY)
        }
        polygonPaths.forEachIndexed { index, path ->
            // Polygons with fewer than two points have no path
            if (path == null) return@forEachIndexed
            // Unselected polygons use the paints for their color; getValue relies on initPaints
            // having built an entry for every color in the list.
            if (selection == null || index != selection) with(paints.getValue(polygons[index].color)) {
                canvas.drawPath(path, fillPaint)
                canvas.drawPath(path, strokePaint)
            } else {
                canvas.drawPath(path, selectedPaint.fillPaint)
                canvas.drawPath(path, selectedPaint.strokePaint)
            }
        }
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val w = imageWidth
        val h = imageHeight
        if (ev.action == MotionEvent.ACTION_UP && w != null && h != null) {
            // Inverse of the draw scaling: with a 500 wide view and a 1000 wide image, a touch at
            // x 100 becomes x 200.
            val x = ev.x / width.toFloat() * w.toFloat()
            val y = ev.y / height.toFloat() * h.toFloat()
            // Overlapping polygons resolve to the first in list order; on a miss indexOfFirst
            // yields -1, which goes through nullIfNegative first.
            selection = polygons.indexOfFirst { it.isPointInside(x, y) }.nullIfNegative()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The colors are made distinct before mapping, so polygons sharing a color share one PaintSet.
     */
    private fun initPaints() {
        paints = polygons
            .map { it.color }
            .distinct()
            .map { color ->
                val paints = PaintSet(
                    strokePaint = Paint().apply {
                        strokeWidth = context.dip(1).toFloat()
                        setColor(color)
                        style = Paint.Style.STROKE
                        flags = Paint.ANTI_ALIAS_FLAG
                        pathEffect = CornerPathEffect(2f)
                    },
                    fillPaint = Paint().apply {
                        setColor(color)
                        alpha = 136
                        style = Paint.Style.FILL
                        flags = Paint.ANTI_ALIAS_FLAG
                        pathEffect = CornerPathEffect(2f)
                    }
                )
                color to paints
            }.toMap()
    }

    private fun computePath(polygons: List<Polygon<T>>) {
        polygonPaths = polygons.map { it.getPath() }
    }

    private fun loadImage(url: String?) {
        // Cleared first so polygons are not drawn over a new image at the previous image's size; a
        // null url leaves them hidden.
        needDrawPolygons = false
        url?.let {
            setImageUrl(it) {
                setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    // With image info, the size is stored and reported to onImageLoadedListener;
                    // without it, the overlay stays off.
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        imageInfo?.let {
                            needDrawPolygons = true
                            imageWidth = imageInfo.width
                            imageHeight = imageInfo.height
                            onImageLoadedListener.invoke(imageInfo.width, imageInfo.height)
                        } ?: run {
                            imageWidth = null
                            imageHeight = null
                            needDrawPolygons = false
                        }
                    }
                })
            }
        }
    }

    /**
     * Loads a bundled drawable instead of a url, then after 100 ms reads its size and turns the
     * overlay on.
     */
    fun loadImageResource(id: Int) {
        setActualImageResource(id)
        Handler().postDelayed({
            BitmapFactory.Options().let { options ->
                options.inJustDecodeBounds = true
                BitmapFactory.decodeResource(resources, id, options)
                imageWidth = options.outWidth
                imageHeight = options.outHeight
                Handler().post {
                    onImageLoadedListener.invoke(options.outWidth, options.outHeight)
                }
                needDrawPolygons = true
                invalidate()
            }
        }, 100)
    }

    /**
     * Fits the view inside its parent at the image's aspect ratio: in an 800 by 600 parent, a 2:1
     * image becomes 800 by 400 and a 1:2 image becomes 300 by 600.
     */
    private fun updateImageSize(w: Int, h: Int) {
        layoutParams.apply {
            val ratio = w / h.toFloat()
            val pw = (parent as View).run { width.toFloat() / height.toFloat() }
            if (ratio > pw) {
                width = (parent as View).width
                height = ((parent as View).width / ratio).toInt()
            } else {
                width = ((parent as View).height * ratio).toInt()
                height = (parent as View).height
            }
        }.also { layoutParams = it }
    }

    private fun <T> Polygon<T>.getPath(): Path? {
        if (coordinateList.size < 2) return null
        return Path().apply {
            coordinateList.forEachIndexed { ind, coordinate ->
                if (ind == 0) moveTo(coordinate.x, coordinate.y)
                else lineTo(coordinate.x, coordinate.y)
            }
            close()
        }
    }

    private class PaintSet(
        val strokePaint: Paint, val fillPaint: Paint
    )
}
