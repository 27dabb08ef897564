/*
 * Declares a chainable builder that collects views, image URIs or image URLs (with an optional
 * file-name prefix), then shares or resets them.
 */
package ru.syneren.talan.interactor.source.image_sharing

import android.net.Uri
import android.view.View

interface ImageSharingBuilder {
    fun reset()

    fun share()

    fun addViewListForSharing(viewList: List<View>, fileNamePrefix: String = ""):ImageSharingBuilder
    fun addImageUriListForSharing(uriList: List<Uri>):ImageSharingBuilder
    fun addImageUrlListForSharing(urlList: List<String>, fileNamePrefix: String = ""):ImageSharingBuilder

}
