/*
 * Holds no data; serves only as the screen's initial state type.
 */
package ru.syneren.talan.presentation.screen.air_tour

class Tour3DInitialState
