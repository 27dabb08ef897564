/*
 * Navigation the reservation presenter needs: opening the support screen.
 */
package ru.syneren.talan.presentation.screen.academy.request

interface RequestProductRouter {
    fun toSupportScreen()
}
