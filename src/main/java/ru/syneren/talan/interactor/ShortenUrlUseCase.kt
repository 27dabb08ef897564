package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.interactor.source.UrlShortener

class ShortenUrlUseCase(
    private val urlShortener: UrlShortener
): UseCase<String, ShortenUrlUseCase.Params> {

    class Params(val url: String)

    /**
     * Any Exception from the shortener makes the caller's own URL the result, so callers always
     * get a usable link.
     */
    override suspend fun execute(params: Params, scope: CoroutineScope): String = try {
        urlShortener.shorten(params.url)
    } catch (e: Exception) {
        params.url
    }

}
