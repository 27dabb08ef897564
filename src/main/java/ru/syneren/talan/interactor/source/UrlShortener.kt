/*
 * Turns a URL into a shortened string.
 */
package ru.syneren.talan.interactor.source

interface UrlShortener {
    fun shorten(url: String): String
}
