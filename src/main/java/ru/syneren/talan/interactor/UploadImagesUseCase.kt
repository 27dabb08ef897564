/*
 * Uploads a list of image URIs for the stored user and returns the resulting file URLs. Each URI
 * is wrapped in a holder whose url is filled by a parallel upload on the IO dispatcher. Once all
 * of those finish, any holder still without a url gets one sequential retry, and holders that
 * remain unresolved are dropped from the result.
 */
package ru.syneren.talan.interactor

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import mu.KLogging
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.FileApi
import ru.syneren.talan.interactor.source.UserDataStorage

class UploadImagesUseCase(
        private val fromUriToFileUseCase: FromUriToFileUseCase,
        private val userDataStorage: UserDataStorage,
        private val filesApi: FileApi
) : UseCase<List<String>, UploadImagesUseCase.Params?> {

    class Params(
            val imagesUris: List<Uri>
    )

    override suspend fun execute(params: Params?, scope: CoroutineScope): List<String> {
        /**
         * Null params throw NullPointerException here, and the smart cast lets later lines use
         * params directly.
         */
        params!!

        val uid = userDataStorage.uid

        val images = params.imagesUris.map {
            ImageLoader(it)
        }

        images.map {
            scope.async(Dispatchers.IO) {
                // Each coroutine writes only its own holder's url, so holders never share state.
                it.url = loadBitmapToServer(scope, it.uri, uid)
                logger.info { "bitmap loaded async ${it.url}" }
            }
        }.awaitAll()

        // Retry sequentially whatever failed to upload in parallel
        images.forEach {

            if (it.url == null) {
                it.url = loadBitmapToServer(scope, it.uri, uid)
                logger.info { "bitmap loaded sync ${it.url}" }
            }
        }

        /**
         * Results keep the input order; three URIs whose second fails twice yield two URLs.
         */
        return images.mapNotNull { it.url }

    }

    class ImageLoader(
            val uri: Uri,
            var url: String? = null
    )

    private suspend fun loadBitmapToServer(scope: CoroutineScope, uri: Uri, uid: String): String? {

        /**
         * A conversion failure is logged and the method returns null without calling the upload
         * API.
         */
        val file: File = withContext(Dispatchers.IO) {
            try {
                fromUriToFileUseCase.execute(FromUriToFileUseCase.Params(uri, 60), this)

            } catch (e: Throwable) {
                logger.error(e) { "can't load $uri" }
                null
            }
        } ?: return null
        return filesApi.postFilesUploadUserByUserid(uid, file).fileUrl
    }

    companion object : KLogging()

}
