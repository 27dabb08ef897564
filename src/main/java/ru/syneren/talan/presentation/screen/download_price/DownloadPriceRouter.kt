/*
 * Routing contract for the price download screen, with a single back action.
 */
package ru.syneren.talan.presentation.screen.download_price

interface DownloadPriceRouter {

    fun back()
}
