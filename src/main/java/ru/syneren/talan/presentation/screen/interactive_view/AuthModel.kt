/*
 * Sealed base for auth models, so every subclass must sit in this package and module.
 */
package ru.syneren.talan.presentation.screen.interactive_view

sealed class AuthModel
