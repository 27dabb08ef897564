/*
 * Navigation contract that opens the 3D tour chosen on the screen.
 */
package ru.syneren.talan.presentation.screen.air_tour

import ru.syneren.talan.entity.offer.Tour3DItem

interface Tour3DRouter {
    fun to3DTour(tour3DItem: Tour3DItem)
}
