/*
 * Registers an image file in the shared MediaStore images collection so it shows in the gallery.
 * Returns the Uri from insert, or null.
 */
package ru.syneren.talan.extensions

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

fun ContentResolver.insertImageIntoGallery(imageFile: File): Uri? {
    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val values = ContentValues()

    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    // Lowercasing the extension lets "photo.JPG" resolve like "jpg"; an unknown extension stores a
    // null MIME type.
    values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageFile.extension.lowercase(Locale.US)))
    // The bucket name is the lowercased file name.
    values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, imageFile.name.lowercase(Locale.US))
    values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)

    return insert(uri, values)
}
