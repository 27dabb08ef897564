/*
 * Extensions that pull image URLs out of a media list, skipping other media kinds, and wrap URLs
 * back into image items.
 */
@file:JvmName("MediaKt")

package ru.syneren.talan.presentation.screen.interactive_view

fun List<Media>.getImageUrlList(): List<String> = this.mapNotNull {
    when(it) {
        is MediaImage -> it.url
        else -> null
    }
}

fun String.toMediaImage() = MediaImage(this)

fun List<String>.toMediaImageList() = this.map { MediaImage(it) }
