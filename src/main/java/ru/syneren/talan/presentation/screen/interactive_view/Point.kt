package ru.syneren.talan.presentation.screen.interactive_view

/** The plan point of Lines.kt and Polygon.kt is the package's own x/y pair. */
typealias Point = Coordinates
