/*
 * An immutable value of three float coefficients a, b and c, compared by structural equality.
 */
package ru.syneren.talan.presentation.screen.interactive_view

data class GeneralLine(
        val a : Float,
        val b : Float,
        val c : Float
)
