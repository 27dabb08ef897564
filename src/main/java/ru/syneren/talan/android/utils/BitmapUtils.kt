package ru.syneren.talan.android.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import java.io.FileNotFoundException

object BitmapUtils {

    /**
     * Draws the view as it is laid out now. A view that has not been laid out yet is measured
     * and laid out at its wrap-content size first.
     */
    fun createBitmapFromView(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bitmaps are saved as JPEG, which has no alpha: transparent parts would turn black.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    fun createBitmapFromUri(uri: Uri, contentResolver: ContentResolver): Bitmap =
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw FileNotFoundException("Cannot decode an image from $uri")
}
