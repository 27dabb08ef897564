/*
 * A runtime error reporting that no valid interactive offers are available.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class NoValidInteractiveOffersException : RuntimeException("No valid interactive offers")
