/*
 * Empty view-methods contract for the 3D tour screen; it declares nothing.
 */
package ru.syneren.talan.presentation.screen.air_tour

interface Tour3DViewMethods {}
