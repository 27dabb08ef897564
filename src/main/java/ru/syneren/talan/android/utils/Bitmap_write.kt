package ru.syneren.talan.android.utils

import android.graphics.Bitmap
import java.io.File

/**
 * Writes the bitmap as a JPEG into the file, replacing what it held.
 */
fun Bitmap.writeToFile(file: File, quality: Int = 100) {
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, quality, it) }
}

/**
 * Writes the bitmap as a JPEG of the given quality (0..100) into a new temporary file.
 */
fun Bitmap.writeToTempJpegFile(quality: Int): File =
    File.createTempFile("image", ".jpg").also { writeToFile(it, quality) }
