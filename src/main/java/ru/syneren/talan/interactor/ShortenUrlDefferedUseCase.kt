/*
 * Shortens a URL taken from a Bundle on the IO dispatcher and returns a Deferred at once. If
 * shortening fails, the Deferred holds the original URL.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.source.UrlShortener

class ShortenUrlDefferedUseCase(
    private val urlShortener: UrlShortener
) : DeferredUseCase<String> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<String> = scope.async(Dispatchers.IO) {
        // This read is outside the try, so a failure here is not replaced by a fallback. It
        // surfaces through the Deferred instead.
        val url = params.getOrExcept<String>("url")
        try {
            urlShortener.shorten(url)
        } catch (e: Exception) {
            url
        }
    }

}
