/*
 * Implements UrlShortener by returning the given URL unchanged, with no request through the
 * injected OkHttpClient.
 */
package ru.syneren.talan.data.urlShortener

import mu.KLogging

import okhttp3.OkHttpClient

import ru.syneren.talan.interactor.source.UrlShortener

class TinyAndBitlyUrlShortener(
    private val okHttpClient: OkHttpClient
) : UrlShortener {

    override fun shorten(url: String): String {
        return url
    }

    companion object : KLogging()
}
