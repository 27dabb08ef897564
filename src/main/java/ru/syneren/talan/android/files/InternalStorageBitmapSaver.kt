/*
 * Writes a bitmap to the app's private files directory and returns a FileProvider content URI for
 * it.
 */
package ru.syneren.talan.android.files

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import ru.syneren.talan.android.utils.writeToFile
import ru.syneren.talan.interactor.source.BitmapSaver

class InternalStorageBitmapSaver(
    private val context: Context
) : BitmapSaver {

    override fun save(
        bitmap: Bitmap,
        fileName:String
    ): Uri {
        val saveFile = File(context.filesDir?.absolutePath, fileName)

        // Errors are not caught here, so they reach the caller, unlike in the gallery saver.
        bitmap.writeToFile(saveFile)

        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "ru.syneren.talan.fileprovider", saveFile)
    }

}
