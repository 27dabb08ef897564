/*
 * Collects image URIs from views, image URLs and existing URIs, and shares them in one
 * send-multiple intent. Each add method turns its input into URIs and appends them to the shared
 * uriList, which is capped at MAX_SIZE. View snapshots and downloaded bitmaps are first saved to
 * files through the bitmap saver. The add methods return this so calls can be chained. share
 * starts the send activity and then clears the list, so the next share starts empty.
 */
package ru.syneren.talan.android.sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View

import java.util.ArrayList

import ru.syneren.talan.android.utils.BitmapUtils
import ru.syneren.talan.interactor.source.BitmapSaver
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder
import ru.syneren.talan.presentation.common.extensions.getBitmapSync

internal class ImageSharingBuilderImpl(
    private val context: Context,
    private val bitmapToFileSaver: BitmapSaver
) : ImageSharingBuilder {

    companion object {
        /**
         * Caps both the number of items converted per call and the total held in uriList.
         */
        private const val MAX_SIZE = 10
    }

    private val uriList: MutableList<Uri> = mutableListOf()

    override fun addViewListForSharing(viewList: List<View>, fileNamePrefix: String): ImageSharingBuilder {
        uriList.addAllUri(
            viewList.mapToUri {
                bitmapToFileSaver.save(
                    bitmap = BitmapUtils.createBitmapFromView(it),
                    fileName = "$fileNamePrefix${System.currentTimeMillis()}.jpg"
                )
            }
        )
        return this
    }

    override fun addImageUrlListForSharing(urlList: List<String>, fileNamePrefix: String): ImageSharingBuilder {
        uriList.addAllUri(
            urlList.mapToUri { loadBitmapToFilesByUrl(it, fileNamePrefix) }
        )
        return this
    }

    override fun addImageUriListForSharing(uriList: List<Uri>): ImageSharingBuilder {
        this.uriList.addAllUri(uriList)
        return this
    }

    override fun share() {
        context.startActivity(Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            // All collected URIs go into one EXTRA_STREAM extra.
            putExtra(Intent.EXTRA_STREAM, uriList as ArrayList<out Parcelable>)
            // Needed because startActivity is called on a plain Context, which may not be an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            type = "image/*"
        })
        reset()
    }

    override fun reset() {
        uriList.clear()
    }

    private fun loadBitmapToFilesByUrl(url: String, fileNamePrefix: String): Uri? {
        // Loads the image synchronously with 1000 by 1000 passed as the size. A null bitmap yields
        // a null Uri, which mapToUri drops.
        return context.getBitmapSync(Uri.parse(url), 1000, 1000)?.let {
            bitmapToFileSaver.save(
                bitmap = it,
                fileName = "$fileNamePrefix${System.currentTimeMillis()}.${url.substringAfterLast(".")}"
            )
        }
    }

    // Keeps the list at no more than MAX_SIZE items
    private fun MutableList<Uri>.addAllUri(list: List<Uri>) {
        if (size >= MAX_SIZE) return

        // For example, with 7 URIs held and 5 offered, 12 ≥ 10, so only the first 3 are added,
        // bringing the list to 10.
        val sublist = if (size + list.size >= MAX_SIZE) {
            list.subList(0, MAX_SIZE - size)
        } else {
            list
        }
        addAll(sublist)
    }

    private fun <T> List<T>.mapToUri(transform: (T) -> Uri?): List<Uri> {
        // Trimming before transform means at most MAX_SIZE items are saved to files per call.
        // Items whose transform returns null are skipped, so fewer may come back.
        val sized = if (size > MAX_SIZE) {
            subList(0, MAX_SIZE)
        } else {
            this
        }
        return sized.mapNotNull { transform(it) }
    }
}
