/*
 * Declares a view type that is FilterTagsView with String as its type argument.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet

class FilterBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FilterTagsView<String>(context, attrs, defStyleAttr) {
}
