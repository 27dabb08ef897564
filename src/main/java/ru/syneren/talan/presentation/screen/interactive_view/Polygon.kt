package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.presentation.common.extensions.neq

class Polygon<T>(val coordinateList: List<Coordinates>, val color: Int, val item: T) {

    override fun toString(): String {
        return coordinateList.joinToString(", ") { "[x = ${it.x}, y = ${it.y}]" }
    }

    /**
     * Casts a ray from the point straight up and counts how many edges it crosses; an odd count
     * means inside.
     */
    fun isPointInside(x: Float, y: Float): Boolean {
        if (coordinateList.size < 3) {
            //не многоугольник
            return false
        }

        //проведем линию из точки
        //от точки вверх до бесконечности
        val pointUp = Point(x, y + 1)
        val ldUp = Point(x, y).generalLine(
            pointUp
        )
        var count = 0

        coordinateList.forEachIndexed { index, coordinates ->
            val A = Point(coordinates.x, coordinates.y)
            // The last vertex pairs with the first, which closes the outline.
            val B = Point(
                coordinateList[(index + 1) % coordinateList.size].x,
                coordinateList[(index + 1) % coordinateList.size].y
            )
            //по уравнению вычисляем пересечение
            val ldAB = A.generalLine(B)
            val C = ldUp.intersect(ldAB)
            //мы еще не знаем, пересекаются ли отрезки
            if (C != null) {
                //мы знаем что есть единственное пересечение между двумя прямыми
                if (C.y > y) {
                    //С лежит между А и В
                    val t: Float? = if (B.x.neq(A.x)) {
                        (C.x - A.x) / (B.x - A.x)
                    } else if (B.y.neq(A.y)) {
                        (C.y - A.y) / (B.y - A.y)
                    } else null

                    // t is the fraction along AB, and crossings exactly at a vertex are not
                    // counted.
                    if (t != null && t > 0f && t < 1f) {
                        count++
                    }
                }
            }

        }
        // For a square with the point in its middle, only the top edge is crossed, so count is 1
        // and the point is inside.
        return count % 2 != 0

    }

}
