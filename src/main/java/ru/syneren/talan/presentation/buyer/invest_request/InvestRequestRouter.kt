/*
 * Navigation for the presenter, which calls back after every send attempt.
 */
package ru.syneren.talan.presentation.buyer.invest_request

interface InvestRequestRouter {
    fun back()
}
