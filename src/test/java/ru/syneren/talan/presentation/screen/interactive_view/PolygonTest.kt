package ru.syneren.talan.presentation.screen.interactive_view

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PolygonTest {

    /**
     * A tap on the plan picks the lot whose outline holds the point, and no lot for a point beside
     * it (a lot opens its card).
     */
    @Test
    fun tapInsideOutlineHitsTheLotAndBesideItMisses() {
        val square = Polygon(
            listOf(Coordinates(0f, 0f), Coordinates(10f, 0f), Coordinates(10f, 10f), Coordinates(0f, 10f)),
            0,
            "lot"
        )
        assertTrue(square.isPointInside(5f, 5f))
        assertFalse(square.isPointInside(15f, 5f))
    }
}
