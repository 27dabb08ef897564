/*
 * Declares the back and accept navigation calls a filter router implements.
 */
package ru.syneren.talan.presentation.screen.filter

interface FilterControllerRouter {

    fun back()

    fun accept()

}
