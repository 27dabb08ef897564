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
     * Draws the view as it is laid out now, at its own size.
     */
    fun createBitmapFromView(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
            view.draw(Canvas(it))
        }
}
