/*
 * Renders Markdown into a TextView with Markwon, sets uniform auto-sizing in dp, and applies a
 * text appearance through the API-specific call. The string-resource overload resolves the text
 * and passes it to the String version with the default no-op link handler.
 */
package ru.syneren.talan.presentation.common.extensions

import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import ru.noties.markwon.AbstractMarkwonPlugin
import ru.noties.markwon.Markwon
import ru.noties.markwon.MarkwonConfiguration

fun TextView.setMarkdown(markdown: String, linkClick: (String) -> Unit = {}) {
    //для того, чтобы работал перенос абзаца одним \n вместо \n\n
    var regexp = Regex("([^ \n])\n")
    // Example: "a\nb" becomes "a  \nb". The second pass turns "a \nb" into the same result. Lines
    // already ending in two spaces, and empty lines such as the second "\n" in "\n\n", match
    // neither pattern.
    val replaceSingleBr = regexp.replace(markdown) { it.groups[1]!!.value + "  \n" }
    regexp = Regex("([^ \n]) \n")
    val replaceSingleSpaceBr = regexp.replace(replaceSingleBr) { it.groups[1]!!.value + "  \n" }
    val markwon = Markwon.builder(context).usePlugin(object : AbstractMarkwonPlugin() {
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            // Each tapped link's string goes to linkClick; the view argument is not used.
            builder.linkResolver { view, link ->
                linkClick(link)
            }
        }
    }).build()
    markwon.setMarkdown(this, replaceSingleSpaceBr)
}

fun TextView.setMarkdown(@StringRes stringRes: Int) {
    val text = context.getString(stringRes)
    setMarkdown(text)
}

fun TextView.setAutoSize(
    minSize: Int = 1,
    maxSize: Int = 32,
    step: Int = 1
) {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        this,
        minSize,
        maxSize,
        step,
        TypedValue.COMPLEX_UNIT_DIP
    )
}

fun TextView.setStyle(resId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(resId)
    } else {
        @Suppress("DEPRECATION")
        setTextAppearance(context, resId)
    }
}
