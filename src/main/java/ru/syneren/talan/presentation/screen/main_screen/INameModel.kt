/*
 * Contract for models that expose a display name.
 */
package ru.syneren.talan.presentation.screen.main_screen

interface INameModel {
    val name: String
}
