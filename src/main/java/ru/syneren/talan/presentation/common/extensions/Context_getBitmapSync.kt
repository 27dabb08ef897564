/*
 * Loads an image through the Fresco pipeline and blocks the calling thread until decoding
 * finishes. The result is an independent Bitmap copy, or null on failure or for a non-bitmap
 * image. Width and height set a decode resize only when both are positive, and the 0 defaults mean
 * full size.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequestBuilder

fun Context.getBitmapSync(uri: Uri, width: Int = 0, height: Int = 0): Bitmap? {
    val imagePipeline = Fresco.getImagePipeline()
    val requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
    if (width > 0 && height > 0) {
        requestBuilder.setResizeOptions(ResizeOptions(width, height))
    }
    val imageRequest = requestBuilder.build()

    return try {
        val dataSource = imagePipeline.fetchDecodedImage(imageRequest, this)

        val result = try {
            // waitForFinalResult blocks until the source finishes. The source is closed in the
            // finally block whether the wait succeeds or throws.
            DataSources.waitForFinalResult(dataSource)
        } finally {
            dataSource.close()
        }

        result?.let { dataSourceRef ->
            val imageRef = dataSourceRef.clone()
            try {
                // The copy outlives the closed references. The copy uses ARGB_8888 when the source
                // bitmap reports no config.
                imageRef.get().let { it as? CloseableBitmap }?.underlyingBitmap?.takeIf { !it.isRecycled }
                    ?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
            } finally {
                // Both the result reference and its clone are closed, so the pooled bitmap can be
                // released.
                dataSourceRef.close()
                imageRef.close()
            }
        }
    } catch (e: Exception) {
        null
    }
}
