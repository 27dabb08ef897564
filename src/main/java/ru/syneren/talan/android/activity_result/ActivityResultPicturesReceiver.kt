/*
 * Turns a picture-picking activity result into a list of content URIs. One picked item comes from
 * the intent's data and several come from its clip data. A different request code, a result other
 * than RESULT_OK, a null intent, or an intent carrying neither gives an empty list.
 */
package ru.syneren.talan.android.activity_result

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ActivityResultPicturesReceiver : ActivityResultReceiver<List<Uri>> {

    override fun receive(
        requestCode: Int,
        userRequestCode: Int,
        resultCode: Int,
        data: Intent?
    ): List<Uri> {
        if (requestCode == userRequestCode && resultCode == Activity.RESULT_OK) {
            data?.let {
                return when {
                    // A single data URI takes priority, so clip data is read only when data is
                    // null.
                    it.data != null -> listOf(it.data!!)
                    it.clipData != null -> {
                        val count: Int = data.clipData!!.itemCount

                        val paths: MutableList<Uri> = mutableListOf()

                        //TODO Инвертить список эл-тов, если выбрано видео
                        for (i in 0 until count) {
                            // Items are added in clip order, index 0 first.
                            paths.add(data.clipData!!.getItemAt(i).uri)
                        }

                        paths
                    }
                    else -> emptyList()
                }
            }
        }

        return emptyList()
    }
}
