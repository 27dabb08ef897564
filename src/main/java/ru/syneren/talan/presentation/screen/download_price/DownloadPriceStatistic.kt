/*
 * Empty statistics type, given to the presenter as a type parameter.
 */
package ru.syneren.talan.presentation.screen.download_price

interface DownloadPriceStatistic
