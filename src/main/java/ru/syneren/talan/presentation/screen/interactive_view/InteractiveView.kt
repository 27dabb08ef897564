/*
 * Shows a plan image through Fresco and draws clickable polygons over it, with coordinates in the
 * image's own pixel space. Setting planUrl loads the image; once it arrives, the image size is
 * stored, the view is resized to fit its parent, and polygons start being drawn scaled to the
 * view. Setting polygons rebuilds one path per polygon and one paint pair per distinct color. A
 * touch release maps the point back into image pixels and picks the first polygon that contains
 * it, then reports the selection through the registered callback.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.extensions.nullIfNegative

open class InteractiveView<T> @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleDraweeView(context, attr, defStyleAttr) {

    /**
     * Each assignment starts a new load, which hides polygons until the new image size is known.
     */
    var planUrl: String? = null
        set(value) {
            field = value
            loadImage(value)
        }

    private var imageHeight: Int? = null
    private var imageWidth: Int? = null

    /**
     * Every write redraws and fires the selection callback, even when the value has not changed.
     */
    var selection: Int? = null
        set(value) {
            field = value
            invalidate()
            onSelectionChanged.invoke(selectedPolygon, value)
        }

    var polygons: List<Polygon<T>> = listOf()
        set(value) {
            field = value
            // Clearing the selection here also fires the callback with null before the new paths
            // exist.
            selection = null
            computePath(value)
            // Must run before the next draw, because onDraw looks up each polygon's color with
            // getValue and would throw for a color missing from the map.
            initPaints()
            invalidate()
        }

    /**
     * Indexes line up with polygons; a null entry marks a polygon with fewer than two points and
     * is skipped when drawing.
     */
    private var polygonPaths: List<Path?> = listOf()

    private var paints: Map<Int, PaintSet> = mapOf()

    /**
     * Same style as the per-color paints, but with one fixed color, so the selected polygon stands
     * out whatever its own color is.
     */
    private var selectedPaint: PaintSet = PaintSet(
        Paint().apply {
            strokeWidth = context.dip(1).toFloat()
            color = ContextCompat.getColor(context, R.color.text_blue)
            style = Paint.Style.STROKE
            flags = Paint.ANTI_ALIAS_FLAG
            pathEffect = CornerPathEffect(2f)
        },
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.text_blue)
            // 136 of 255 gives a fill about half transparent, so the plan stays visible under it.
            alpha = 136
            style = Paint.Style.FILL
            flags = Paint.ANTI_ALIAS_FLAG
            pathEffect = CornerPathEffect(2f)
        }
    )

    val selectedPolygon: Polygon<T>?
        get() = selection?.takeIf { it in polygons.indices }?.let { polygons[it] }

    private var onImageLoadedListener: (Int, Int) -> Unit = { _, _ -> }
    private var needDrawPolygons: Boolean = false

    private var onSelectionChanged: (Polygon<T>?, Int?) -> Unit = { _, _ -> }

    init {
        // An empty listener makes the view clickable, so it keeps receiving the gesture through to
        // ACTION_UP.
        setOnClickListener { }
    }

    fun onImageLoaded(block: (Int, Int) -> Unit) {
        onImageLoadedListener = block
    }

    fun onSelectionChanged(block: (Polygon<T>?, Int?) -> Unit) {
        onSelectionChanged = block
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!needDrawPolygons) return

        canvas.save()
        val imageWidth = imageWidth
        val imageHeight = imageHeight
        if (imageWidth != null && imageHeight != null) {
            // Maps image pixels to view pixels: a 2000x1000 image in a 1000x500 view scales both
            // axes by 0.5. Without a known size, paths are drawn unscaled.
            canvas.scale(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        }

        polygonPaths.forEachIndexed { i, path ->
            if (path == null) return@forEachIndexed
            when (i) {
                selection -> {
                    canvas.drawPath(path, selectedPaint.fillPaint)
                    canvas.drawPath(path, selectedPaint.strokePaint)
                }
                else -> {
                    canvas.drawPath(path, paints.getValue(polygons[i].color).fillPaint)
                    canvas.drawPath(path, paints.getValue(polygons[i].color).strokePaint)
                }
            }
        }

        canvas.restore()
    }

    private fun initPaints() {
        // Fill and stroke paints for each distinct color are built once, not per draw.
        paints = polygons.map { it.color }.distinct().map { color ->
            color to PaintSet(
                Paint().apply {
                    strokeWidth = context.dip(1).toFloat()
                    this.color = color
                    style = Paint.Style.STROKE
                    flags = Paint.ANTI_ALIAS_FLAG
                    pathEffect = CornerPathEffect(2f)
                },
                Paint().apply {
                    this.color = color
                    alpha = 136
                    style = Paint.Style.FILL
                    flags = Paint.ANTI_ALIAS_FLAG
                    pathEffect = CornerPathEffect(2f)
                }
            )
        }.toMap()
    }

    private fun computePath(polygons: List<Polygon<T>>) {
        polygonPaths = polygons.map { it.getPath() }
    }

    private fun loadImage(url: String?) {
        // Reset first so polygons are not drawn against the old image's size while the new one
        // loads.
        needDrawPolygons = false
        if (url == null) {
            return
        }
        val imageUri = Uri.parse(url)
        findViewById<OfferModelInteractiveView>(R.id.interactiveViewImage).controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setResizeOptions(
                        ResizeOptions(
                            10000,
                            10000,
                            Float.MAX_VALUE
                        )
                    )
                    .build()
            )
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    if (imageInfo != null) {

                        // Dimensions are read here, but stored only in the posted block, which
                        // also runs the resize and the listener on a later loop pass.
                        val w = imageInfo.width
                        val h = imageInfo.height
                        needDrawPolygons = true

                        Handler().post {
                            imageWidth = w
                            imageHeight = h
                            updateImageSize(imageWidth!!, imageHeight!!)
                            onImageLoadedListener(imageWidth!!, imageHeight!!)
                        }
                    } else {
                        // A final image without info clears the stored size, which also turns off
                        // touch mapping.
                        needDrawPolygons = false
                        imageWidth = null
                        imageHeight = null
                    }
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    super.onFailure(id, throwable)
                    Log.e("InteractiveView", "loadImage '$url'", Exception())
                }
            })
            .build()
    }

    fun loadImageResource(id: Int) {
        setActualImageResource(id)
    
        // After a 100 ms delay, only the resource's bounds are decoded (no pixels) to learn its
        // size, and then polygons are enabled and redrawn.
        Handler().postDelayed({
            val opts = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeResource(resources, id, opts)
            imageWidth = opts.outWidth
            imageHeight = opts.outHeight
            Handler().post {
                onImageLoadedListener(opts.outWidth, opts.outHeight)
            }
            needDrawPolygons = true
            invalidate()
        }, 100L)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val imageWidth = imageWidth
        val imageHeight = imageHeight
        if (ev.action == MotionEvent.ACTION_UP && imageWidth != null && imageHeight != null) {
            // Inverse of the draw scaling: a tap at x=300 in a 600-wide view of a 1200-wide image
            // maps to x=600.
            val x = ev.x / width * imageWidth
            val y = ev.y / height * imageHeight
            // indexOfFirst gives -1 when no polygon contains the point, and nullIfNegative is
            // applied to that result. On overlap, the earliest polygon in the list wins.
            selection = polygons.indexOfFirst { it.isPointInside(x, y) }.nullIfNegative()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Fits the image's aspect ratio inside the parent's current size. For example, a 2000x1000
     * image (ratio 2) in an 800x800 parent (ratio 1) becomes 800x400. The parent must already be
     * laid out, or its size is zero.
     */
    private fun updateImageSize(width: Int, height: Int) {
        val lp = layoutParams
        (parent as View).apply {
            val dstWidth = this.width
            val dstHeight = this.height

            val imageRatio = width.toFloat() / height
            val layoutRatio = dstWidth.toFloat() / dstHeight
            if (imageRatio > layoutRatio) {
                lp.width = dstWidth
                lp.height = (dstWidth / imageRatio).toInt()
            } else {
                lp.width = (dstHeight * imageRatio).toInt()
                lp.height = dstHeight
            }
        }
        layoutParams = lp
    }

    private fun <T> Polygon<T>.getPath(): Path? {
        // A single point or an empty list produces no path.
        if (coordinateList.size < 2) return null
        val path = Path()
        coordinateList.forEachIndexed { i, vector ->
            when (i) {
                0 -> path.moveTo(vector.x, vector.y)
                else -> path.lineTo(vector.x, vector.y)
            }
        }
        // Closing joins the last point back to the first, so the outline and fill form a closed
        // shape.
        path.close()
        return path
    }

    /**
     * Holds the outline and the semi-transparent fill that onDraw applies, one after the other, to
     * the same path.
     */
    private class PaintSet(
        val strokePaint: Paint,
        val fillPaint: Paint
    )
}
