/*
 * Wraps a string into lines that fit a width and draws them on a Canvas. A first pass picks each
 * line's start and end index, breaking at newlines, spaces or hyphens, stores them in two arrays
 * and sums the block height. A second pass places the block by gravity and draws the stored lines
 * one below another, adding the ellipsis to the last line when the line limit was hit.
 */
package ru.syneren.talan.presentation.common.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity

private val MAX_LINES = 256

/**
 * Draws [text] wrapped into lines no wider than [maxWidth], placed relative to ([x], [y]) by [gravity].
 * When the text needs more than [maxLines] lines, the last drawn line ends with [ellipsize].
 */
fun Canvas.drawText(text: String,
                    x: Float,
                    y: Float,
                    maxWidth: Float,
                    maxLines:Int = MAX_LINES,
                    paint: Paint,
                    gravity: Int = Gravity.LEFT or Gravity.TOP,
                    ellipsize: String? = "...") {
    val fm = paint.fontMetricsInt

    var lineWidth = 0
    var height = 0

    val lineStarts = IntArray(MAX_LINES)

    val lineEnds = IntArray(MAX_LINES)

    var selectedLines = 0

    val tempRect = Rect()

    paint.getTextBounds("i", 0, 1, tempRect)
    // The width of "i" serves as a narrow character, so the division gives a generous first guess
    // at how many characters fit; a 200px width and a 4px "i" give 50, capped at the text length.
    var estimatedCharactersInLine = maxWidth.toInt() / tempRect.width()

    val len = text.length

    var truncated = false

    if (len > 0) {

        val lineHeight = -fm.ascent + fm.descent

        if (estimatedCharactersInLine > len) {
            estimatedCharactersInLine = len
        }

        var start = 0

        do {
            // skip whitespace at the beginning of the line
            while (start < len && (text[start] == '\n' || text[start] == '\r' || text[start] == '\t' || text[start] == ' ')) {
                start += 1
            }

            // measured is an exclusive end index into text; from the second line on it starts at
            // the text length and shrinks from there.
            var measured = estimatedCharactersInLine

            var previous = measured + 1

            // shrink the line until it fits and contains no line break
            while (measured < previous && measured >= start + 1) {
                val lineBreak = text.indexOf("\n", start)

                var newLineIndex = lineBreak

                paint.getTextBounds(text, start, measured, tempRect)

                lineWidth = tempRect.width()

                // A line is cut when a newline falls inside it or its measured width exceeds
                // maxWidth; otherwise the current end is accepted.
                if (start <= newLineIndex && newLineIndex <= measured - 1 || (lineWidth > maxWidth)) {
                    if (newLineIndex < start || newLineIndex > measured - 1) {
                        // Without a newline inside the line, the last space before the end is the
                        // break point, and a hyphen after start replaces it when there is no space
                        // after start or the hyphen comes later.
                        newLineIndex = text.lastIndexOf(" ", measured - 1)

                        val cross = text.lastIndexOf("-", measured - 1)

                        // either there is no whitespace on the line or
                        // hyphenless Han spans
                        // across the whole line
                        if (newLineIndex <= start || (cross >= start && newLineIndex <= cross)) {
                            // accept a hyphen that is not the last character
                            // of the line
                            newLineIndex = if (cross > start) cross else lineBreak
                        }
                    }

                    previous = measured

                    if (newLineIndex >= start && newLineIndex <= measured - 1) {
                        val ch = text[measured - 1]

                        measured = newLineIndex

                        if (ch != '\n' && ch != ' ') {
                            measured += 1
                        }
                    } else {
                        // With no break point inside the line, one character is dropped and the
                        // width measured again; the loop ends once the end stops shrinking or
                        // reaches start.
                        measured -= 1
                    }

                } else {
                    break
                }

            }

            val remaining = measured

            if (start < remaining) {

                var trailingWhitespace = false

                if (remaining < len) {

                    val ch = text[remaining - 1]

                    // A newline or space that ends a line is left out of the stored end index.
                    trailingWhitespace = ch == '\n' || ch == ' ' // whitespace doesn't need to be shown at the end of a line
                }

                // Reaching the limit before another line is stored marks the text as truncated, so
                // the last stored line gets the ellipsis.
                if (selectedLines >= maxLines) {
                    truncated = true
                    break
                }

                lineStarts[selectedLines] = start
                lineEnds[selectedLines] = remaining - (if (trailingWhitespace) 1 else 0)

                selectedLines++

                if (selectedLines > maxLines) {
                    if (lineWidth > maxWidth) {
                        truncated = true
                    }
                    break
                } else {
                    // Leading is added only between lines, so three lines give three line heights
                    // plus two leadings.
                    if (height > 0) {
                        height += fm.leading
                    }
                    height += lineHeight

                    if (remaining < len) {
                        start = remaining
                        estimatedCharactersInLine = len
                    } else {
                        break
                    }
                }


            } else {
                break
            }

        } while (true)
    }

    var y = y
    var x = x

    // Empty or whitespace-only text leaves height at zero, and nothing is drawn.
    if (height == 0) {
    } else {
        val topY = y
        val bottomY = y

        val baseline = -fm.ascent
        val internalHeight = baseline + fm.descent + fm.leading

        // Any vertical gravity other than bottom puts y at the top of the block; bottom moves it
        // up by the block height, so the given y becomes the bottom edge.
        if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP || gravity and Gravity.BOTTOM != Gravity.BOTTOM) {
            y = topY
        } else if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            y = bottomY - height
        }

        if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.LEFT || gravity and Gravity.HORIZONTAL_GRAVITY_MASK != Gravity.RIGHT) {
            x = x
        } else if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) {
            // Right gravity shifts x left by maxWidth so the given x is the right edge of the wrap
            // width; other values keep x as the left edge.
            x = x - maxWidth
        }

        val saveLine = selectedLines - 1

        for (selectedLine in 0..saveLine) {

            // On a truncated last line longer than three characters the tail is replaced by
            // ellipsize; "abcdefgh" with "..." ends at index 8 - 3 = 5 and becomes "abcde...".
            val suffix = if (truncated && selectedLine == saveLine
                    && lineEnds[selectedLine] - lineStarts[selectedLine] > 3) {
                val end = lineEnds[selectedLine] - (ellipsize
                        ?: "").length
                text.substring(lineStarts[selectedLine], end) + (ellipsize ?: "")
            } else {

                text.substring(lineStarts[selectedLine], lineEnds[selectedLine])
            }

            // Each line is drawn at its baseline, one ascent below the line top, and the next line
            // starts ascent plus descent plus leading lower.
            val lineY = y + baseline;

            drawText(suffix,
                    x,
                    lineY.toFloat(),
                    paint)

            y += internalHeight
        }


    }
}
