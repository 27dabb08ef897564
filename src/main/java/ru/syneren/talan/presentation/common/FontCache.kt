/*
 * Caches the Roboto typefaces loaded from assets. init must run before getFont.
 */
package ru.syneren.talan.presentation.common

import android.content.Context
import android.graphics.Typeface

object FontCache {

    private val fontMap = HashMap<String, Typeface>()

    fun init(context: Context) = listOf("light", "regular", "medium", "bold")
        .map { "roboto-$it" }
        .forEach {
            // Loads fonts such as "roboto-bold" from font/roboto-bold.ttf.
            fontMap[it] = Typeface.createFromAsset(context.assets, "font/$it.ttf")
        }

    /**
     * getValue throws NoSuchElementException for a name that isn't cached, including any name
     * requested before init runs.
     */
    fun getFont(fontName: String): Typeface = fontMap.getValue(fontName)

}
