/*
 * Extensions on a Conductor Controller for permission checks and requests, image picking, camera
 * capture and clipboard copy. These work only while the controller is attached to an activity.
 * Camera capture builds a timestamped file in a "Talan" folder under the public Pictures directory
 * and passes it to the camera through a FileProvider URI. The method returns that same file, so
 * the caller can read the photo once the result for requestCode arrives.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bluelinelabs.conductor.Controller

import java.io.File

import ru.syneren.talan.extensions.insertImageIntoGallery

/**
 * Returns false while the controller has no activity.
 */
fun Controller.hasPermission(permission: String): Boolean {
    val activity = activity
    return activity?.let {
        ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
    } ?: false
}

/**
 * Asks for JPEG content and allows several picks. The selection comes back to the controller with
 * requestCode.
 */
fun Controller.startSelectImagesFromGallery(requestCode: Int) {
    val intent = Intent()
    intent.type = "image/jpeg"
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    intent.action = Intent.ACTION_GET_CONTENT
    startActivityForResult(intent, requestCode)
}

/**
 * Returns null without launching when context is null. Otherwise the file is named with the
 * current epoch milliseconds plus ".jpeg". createTalanPictureDir throws when external storage is
 * not mounted.
 */
fun Controller.startGetPhotoFromCamera(
    context: Context?,
    contentResolver: ContentResolver?,
    requestCode: Int
): File? = context?.let {
    val file =
        File(Environment().createTalanPictureDir(), "${System.currentTimeMillis()}.jpeg")

    contentResolver?.let { contentResolver ->
        contentResolver.insertImageIntoGallery(file)
    }

    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        val uri = FileProvider.getUriForFile(it, "ru.syneren.talan.fileprovider", file)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(takePictureIntent, requestCode)
    }
    file
}

/**
 * The receiver instance is not used, because only static Environment methods are called. mkdir's
 * result is ignored, so an existing folder is simply reused.
 */
fun android.os.Environment.createTalanPictureDir(): File {
    if (!isExternalStorageAvailable()) {
        throw Exception("External storage is not available")
    }
    val dir =
        File(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
                .absolutePath,
            "Talan"
        )
    dir.mkdir()
    return dir
}

fun android.os.Environment.isExternalStorageAvailable(): Boolean =
    android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED

/**
 * The clip is always labeled "email", whatever the text. Nothing happens while the controller is
 * detached.
 */
fun Controller.copyText(text: String) {
    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.let {
        val clip = ClipData.newPlainText("email", text)
        clipboard.setPrimaryClip(clip)
    }
}

fun Controller.requestPerms(permissions: List<String>, requestCode: Int) {
    requestPermissions(permissions.toTypedArray(), requestCode)
}

/**
 * With no activity the let yields null, so the comparison is false.
 */
fun Controller.checkPermission(permission: String): Boolean =
    activity?.let {
        ActivityCompat.checkSelfPermission(it, permission)
    } == PackageManager.PERMISSION_GRANTED
