/*
 * Plane geometry helpers that build a line ax + by + c = 0 from two points and intersect two
 * lines.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.presentation.common.extensions.eq

/**
 * a = y2 - y1, b = x1 - x2 and c = y1*x2 - x1*y2, so both points satisfy ax + by + c = 0.
 */
fun Point.generalLine(pt: Point): GeneralLine =
    GeneralLine(pt.y - y, x - pt.x, y * pt.x - x * pt.y)

fun GeneralLine.intersect(line: GeneralLine): Point? {
    val d = line.b * a - line.a * b
    // A zero determinant means the lines are parallel
    if (!d.eq(0f)) {
        return Point((b * line.c - line.b * c) / d, (line.a * c - a * line.c) / d)
    } else {
        return null
    }
}
