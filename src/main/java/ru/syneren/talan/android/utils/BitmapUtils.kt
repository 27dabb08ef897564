package ru.syneren.talan.android.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View

object BitmapUtils {

    /**
     * Decodes the image behind the uri. Throws when the uri can't be opened or holds no image.
     */
    fun createBitmapFromUri(uri: Uri, contentResolver: ContentResolver): Bitmap =
        requireNotNull(contentResolver.openInputStream(uri)) { "Can't open $uri" }.use {
            requireNotNull(BitmapFactory.decodeStream(it)) { "No image in $uri" }
        }

    /**
     * Draws the view as it is laid out now, at its own size. A view that was never laid out (the cards build a
     * detached copy of their content for sharing) is first measured at the screen's width and its own height.
     */
    fun createBitmapFromView(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
            view.draw(Canvas(it))
        }
    }
}
