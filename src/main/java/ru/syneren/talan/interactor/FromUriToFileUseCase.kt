/*
 * Decodes the image behind a content Uri into a bitmap through the given ContentResolver. It then
 * writes the bitmap to a temporary JPEG file at the requested quality and returns that file.
 */
package ru.syneren.talan.interactor

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.android.utils.BitmapUtils
import ru.syneren.talan.android.utils.writeToTempJpegFile

class FromUriToFileUseCase(private val contentResolver: ContentResolver)
    : UseCase<File, FromUriToFileUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): File =
        BitmapUtils.createBitmapFromUri(params.uri, contentResolver).writeToTempJpegFile(params.quality)

    /**
     * quality is passed unchanged to writeToTempJpegFile.
     */
    class Params(val uri:Uri, val quality:Int)
}
