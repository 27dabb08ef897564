/*
 * Formats numbers as strings with digit groups, currency suffixes and percent signs, and builds
 * styled text by attaching spans to a SpannableString and appending it to a
 * SpannableStringBuilder. The number helpers format with DecimalFormat to at most two fraction
 * digits, then insert separators every three digits, working leftward from the decimal point. The
 * span helpers change the SpannableString in place and return it, so one block lambda can chain
 * several of them. block, htmlBlock and drawableBlock then append that result. Extensions are
 * chosen by static receiver type, so Double.toMoneyString drops the fraction while
 * Number.toMoneyString keeps it.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.SuperscriptSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.text.DecimalFormat

import kotlin.math.roundToInt

import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.CustomTypefaceSpan

const val ROUBLE_CHAR = '\u20BD'

/**
 * "#.##" keeps up to two fraction digits, drops trailing zeros and adds no grouping, so 12.50f
 * gives "12.5" and 3.0f gives "3". The decimal separator follows the default locale and may be a
 * comma.
 */
fun Float.toTrimmedZerosString(): String = DecimalFormat("#.##").format(this)

fun Float.toRoubleMoneyStringNonBreaking(): String =
    this.toMoneyStringNonBreaking(ROUBLE_CHAR)

/**
 * Groups with no-break spaces, then trimPenny cuts the fraction without rounding. For example,
 * 1234.56f becomes "1 234" followed by a no-break space and the currency, so the amount never
 * wraps across lines.
 */
fun Float.toMoneyStringNonBreaking(currency: Char): String =
    "${toStringWithSpacesNonBreaking().trimPenny()}\u00A0$currency"

fun Float.toStringWithSpacesNonBreaking(): String =
    StringBuffer(DecimalFormat("#.##").format(this)).withSpaces('\u00A0').toString()

fun Int.toStringWithSpacesNonBreaking(): String =
    StringBuffer(this.toString()).withSpaces('\u00A0').toString()

/** Inserts [char] between groups of three digits of the integer part. */
private fun StringBuffer.withSpaces(char: Char = ' '): StringBuffer {
    // Uses the last '.' or ',' as the decimal point; with neither, grouping counts from the end of
    // the string.
    val floatDelim = when {
        contains(".") -> lastIndexOf(".")
        contains(",") -> lastIndexOf(",")
        else -> -1
    }
    // Index of the first insertion, three digits left of the point: for "1234567.5" floatDelim is
    // 7, which gives 4.
    var stepCount =
        length - 3 - (if (floatDelim > 0) length - floatDelim else 0)
    // Inserts right to left so earlier indices stay valid: "1234567.5" becomes "1234 567.5", then
    // "1 234 567.5", and the step to -2 ends the loop. A leading minus raises the bound to 1, so
    // "-123" gets no separator after the sign while "-1234" gives "-1 234".
    while (stepCount > (if (startsWith("-")) 1 else 0)) {
        insert(stepCount, char)
        stepCount -= 3
    }
    return this
}

/**
 * replaceAfter keeps the delimiter and drops what follows its first occurrence; trim then removes
 * the leftover delimiter. For example, "1 234,56" gives "1 234," and then "1 234". Text without a
 * delimiter is unchanged, and the cut truncates rather than rounds.
 */
fun String.trimPenny(): String = this
    .replaceAfter(",", "")
    .replaceAfter(".", "")
    .trim(',', '.')

/**
 * Turns a locale comma into a dot, so "12,5" becomes "12.5".
 */
fun Float.toTrimmedZerosStringWithoutComma(): String = this.toTrimmedZerosString().replace(",", ".")

fun Number.toStringWithSpaces(): String {
    val format = DecimalFormat("#.##")
    val strBuilder: StringBuffer = StringBuffer(format.format(this))
    // Same grouping as withSpaces, but keyed to the first delimiter and using an ordinary space.
    val floatDelim = strBuilder.indexOfFirst { it == ',' || it == '.' }
    var stepCount = (if (floatDelim > 0) floatDelim else strBuilder.length) - 3
    while (stepCount > (if (strBuilder.startsWith("-")) 1 else 0)) {
        strBuilder.insert(stepCount, " ")
        stepCount -= 3
    }
    return strBuilder.toString()
}

fun Int.toStringWithSpaces(): String {
    val strBuilder: StringBuffer = StringBuffer(this.toString())
    var stepCount = strBuilder.length - 3
    // The sign is checked on the value itself: -1234 has length 5, so step 2 > 1 and the result is
    // "-1 234".
    while (stepCount > (if (this < 0) 1 else 0)) {
        strBuilder.insert(stepCount, " ")
        stepCount -= 3
    }
    return strBuilder.toString()
}

fun Long.toStringWithSpaces(): String {
    val strBuilder: StringBuffer = StringBuffer(this.toString())
    var stepCount = strBuilder.length - 3
    while (stepCount > (if (this < 0) 1 else 0)) {
        strBuilder.insert(stepCount, " ")
        stepCount -= 3
    }
    return strBuilder.toString()
}

/**
 * Goes through withSpaces with its default ordinary space.
 */
fun Double.toStringWithSpaces(): String =
    StringBuffer(DecimalFormat("#.##").format(this)).withSpaces().toString()

fun Double.toRubleMoneyString(): String =
    this.toMoneyString(ROUBLE_CHAR)

fun Float.toRubleMoneyString(): String =
    this.toMoneyString(ROUBLE_CHAR)

fun Int.toRubleMoneyString(): String =
    this.toMoneyString(ROUBLE_CHAR)

/**
 * With a Number receiver this resolves to Number.toMoneyString even when the runtime value is a
 * Double, so the fraction is kept.
 */
fun Number.toRoubleMoneyString(): String =
    this.toMoneyString(ROUBLE_CHAR)

/**
 * The receiver is statically Number here, so Number.toStringWithSpaces runs whatever the runtime
 * type, keeping up to two fraction digits.
 */
fun Number.toMoneyString(currency: Char): String =
    "${toStringWithSpaces()} $currency"

/**
 * Drops the fraction, so 1234.56 becomes "1 234" followed by a space and the currency.
 */
fun Double.toMoneyString(currency: Char): String =
    "${toStringWithSpaces().trimPenny()} $currency"

/**
 * When hasZeroAfterPoint holds, the value is rounded to an Int. Otherwise Kotlin's toString is
 * used, which always prints a dot and is not limited to two digits, so 12.5 gives "12.5%".
 */
fun Double.toPercentString(): String =
    if (this.hasZeroAfterPoint()) this.roundToInt().toString() + "%"
    else "${this}%"

fun Float.toPercentString(): String =
    if (this.hasZeroAfterPoint()) this.roundToInt().toString() + "%"
    else "${this}%"

fun Int.toPercentString(): String =
    "${this}%"

fun SpannableString.applySizeSpan(
    size: Int,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString = applySpan(AbsoluteSizeSpan(size), start, end, flags)

fun SpannableString.applyColorSpan(
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString = applySpan(ForegroundColorSpan(color), start, end, flags)

fun SpannableString.applyLightFontFamilySpan(
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString =
    applySpan(CustomTypefaceSpan(FontCache.getFont("roboto-light")), start, end, flags)

fun SpannableString.applyRegularFontFamilySpan(
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString =
    applySpan(CustomTypefaceSpan(FontCache.getFont("roboto-regular")), start, end, flags)

fun SpannableString.applyMediumFontFamilySpan(
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString =
    applySpan(CustomTypefaceSpan(FontCache.getFont("roboto-medium")), start, end, flags)

fun SpannableString.applyBoldFontFamilySpan(
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString =
    applySpan(CustomTypefaceSpan(FontCache.getFont("roboto-bold")), start, end, flags)

fun SpannableString.applyScaleXSpan(
    proportion: Float,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString {
    return applySpan(ScaleXSpan(proportion), start, end, flags)
}

fun SpannableString.applyRelativeSizeSpan(
    proportion: Float,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString {
    return applySpan(RelativeSizeSpan(proportion), start, end, flags)
}

fun SpannableString.applySuperscriptSpan(
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString {
    return applySpan(SuperscriptSpan(), start, end, flags)
}

fun SpannableString.applyLineSpacingSpan(
    spacing: Int,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString {
    return applySpan(LineSpacingSpan(spacing), start, end, flags)
}

fun SpannableString.applySpan(
    what: Any,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString {
    // Changes this instance and returns it so calls chain; the default range covers the whole
    // text.
    this.setSpan(what, start, end, flags)
    return this
}

fun SpannableString.applyImageSpan(
    drawable: Drawable,
    verticalAlign: Int = ImageSpan.ALIGN_BASELINE,
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString = applySpan(ImageSpan(drawable, verticalAlign), start, end, flags)

fun SpannableStringBuilder.block(
    text: CharSequence,
    f: SpannableString.() -> SpannableString
): SpannableStringBuilder =
    this.append(SpannableString(text).f()) ?: this

fun SpannableStringBuilder.block(text: CharSequence): SpannableStringBuilder =
    this.append(text) ?: this

/**
 * Appends one space covered by an ImageSpan, so the drawable is drawn in place of that character;
 * start 0 and the default end cover exactly that space.
 */
fun SpannableStringBuilder.drawableBlock(
    drawable: Drawable,
    verticalAlign: Int = ImageSpan.ALIGN_BASELINE,
    width: Int? = null,
    height: Int? = null
): SpannableStringBuilder = this.append(
    SpannableString(" ").applyImageSpan(
        drawable.also {
            // ImageSpan sizes and draws from the drawable's bounds, so they are set here from
            // width/height or the intrinsic size. This changes the caller's drawable.
            it.bounds.set(0, 0, width ?: it.intrinsicWidth, height ?: it.intrinsicHeight)
        },
        verticalAlign,
        0
    )
) ?: this

fun SpannableStringBuilder.drawableBlock(
    @DrawableRes resId: Int,
    context: Context,
    verticalAlign: Int = ImageSpan.ALIGN_BASELINE,
    width: Int? = null,
    height: Int? = null
): SpannableStringBuilder {
    // The `!!` makes a missing resource fail with NullPointerException. The bounds set here are
    // set again by the overload this delegates to.
    val drawable = ContextCompat.getDrawable(context, resId)!!.apply {
        this.bounds.set(0, 0, width ?: this.intrinsicWidth, height ?: this.intrinsicHeight)
    }
    return this.drawableBlock(drawable, verticalAlign, width, height)
}

fun SpannableStringBuilder.space(): SpannableStringBuilder = block(" ")

/**
 * A count of zero or less gives an empty range and appends nothing.
 */
fun SpannableStringBuilder.space(count: Int): SpannableStringBuilder =
    block((1..count).joinToString("") { " " })

fun SpannableStringBuilder.lineFeed(count: Int = 1): SpannableStringBuilder =
    block((1..count).joinToString("") { "\n" })

/**
 * The lambda styles the newlines, for example with a size span that changes the height of the gap.
 */
fun SpannableStringBuilder.lineFeed(
    count: Int = 1,
    f: SpannableString.() -> SpannableString
): SpannableStringBuilder =
    block((1..count).joinToString("") { "\n" }, f)

fun SpannableStringBuilder.htmlBlock(
    htmlText: String,
    f: SpannableString.() -> SpannableString
): SpannableStringBuilder =
    this.append(SpannableString(htmlText.fromHtml()).f()) ?: this

fun String.fromHtml(): Spanned {
    // API 24 and above need a mode flag; FROM_HTML_MODE_LEGACY matches what the one-argument form
    // does on older releases.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun SpannableString.applyClickableSpan(
    start: Int = 0,
    end: Int = this.length,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    underline: Boolean = false,
    onClick: () -> Unit
): SpannableString =
    applySpan(
        object : ClickableSpan() {
            // super applies the link colour and underline; the flag is then overridden, so
            // underline=false keeps the colour without the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }

            // Clicks only reach this span when the TextView uses a movement method such as
            // LinkMovementMethod.
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, end, flags
    )
