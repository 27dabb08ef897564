/*
 * Small general helpers: an exception type for this package's own failures, an alpha-replacing
 * colour function, a Bundle builder that dispatches on each value's type, and a depth-first view
 * walker.
 */
package ru.syneren.anko

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import java.io.Serializable

class AnkoException(message: String = "") : RuntimeException(message)

/**
 * alpha (0..255) replaces the colour's own alpha; the RGB part stays.
 */
fun Int.withAlpha(alpha: Int): Int {
    /**
     * An alpha outside 0..255 fails the require with an IllegalArgumentException. Example:
     * 0xFF336699.withAlpha(0x80) masks to 0x00336699 and ORs in 0x80000000, giving 0x80336699.
     */
    require(alpha in 0..0xFF)
    return this and 0x00FFFFFF or (alpha shl 24)
}

/**
 * Each value is put with the Bundle method for its type; null is stored as a null String.
 */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val b = Bundle()
    for (p in params) {
        val (k, v) = p
        // Branch order matters: String is tested before CharSequence, and every typed case comes
        // before the Serializable catch-all, because boxed numbers, strings and primitive arrays
        // are also Serializable and would otherwise go through putSerializable.
        when (v) {
            null -> b.putSerializable(k, null)
            is Boolean -> b.putBoolean(k, v)
            is Byte -> b.putByte(k, v)
            is Char -> b.putChar(k, v)
            is Short -> b.putShort(k, v)
            is Int -> b.putInt(k, v)
            is Long -> b.putLong(k, v)
            is Float -> b.putFloat(k, v)
            is Double -> b.putDouble(k, v)
            is String -> b.putString(k, v)
            is CharSequence -> b.putCharSequence(k, v)
            is Parcelable -> b.putParcelable(k, v)
            is BooleanArray -> b.putBooleanArray(k, v)
            is ByteArray -> b.putByteArray(k, v)
            is CharArray -> b.putCharArray(k, v)
            is DoubleArray -> b.putDoubleArray(k, v)
            is FloatArray -> b.putFloatArray(k, v)
            is IntArray -> b.putIntArray(k, v)
            is LongArray -> b.putLongArray(k, v)
            is Array<*> -> {
                @Suppress("UNCHECKED_CAST")
                when {
                    // Object arrays are told apart by their runtime component type, so an
                    // Array<Any> that happens to hold only strings still ends in AnkoException.
                    v.isArrayOf<Parcelable>() -> b.putParcelableArray(k, v as Array<out Parcelable>)
                    v.isArrayOf<CharSequence>() -> b.putCharSequenceArray(k, v as Array<out CharSequence>)
                    v.isArrayOf<String>() -> b.putStringArray(k, v as Array<out String>)
                    else -> throw AnkoException("Unsupported bundle component (${v.javaClass})")
                }
            }
            is ShortArray -> b.putShortArray(k, v)
            is Serializable -> b.putSerializable(k, v)
            else -> throw AnkoException("Unsupported bundle component (${v.javaClass})")
        }
    }
    return b
}

/**
 * f runs on this view first, then on every descendant, depth first.
 */
fun View.applyRecursively(f: (View) -> Unit): View {
    f(this)
    if (this is ViewGroup) {
        // The child count is read once, after f has run on this group, so children that f adds to
        // or removes from this group are taken into account.
        for (i in 0 until childCount) {
            getChildAt(i).applyRecursively(f)
        }
    }
    return this
}
