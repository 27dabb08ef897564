package ru.syneren.talan.android.utils

import android.graphics.Bitmap
import java.io.File

/**
 * Writes the bitmap as a JPEG at full quality, creating missing folders; an existing file is
 * overwritten.
 */
fun Bitmap.writeToFile(file: File) {
    file.parentFile?.mkdirs()
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
}

/**
 * Writes the bitmap to a new temporary JPEG file (quality 0..100) and returns that file.
 */
fun Bitmap.writeToTempJpegFile(quality: Int): File {
    val file = File.createTempFile("image", ".jpg")
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, quality, it) }
    return file
}
