/*
 * Subclass of FilterTagsView with String as its type argument, adding nothing and passing
 * constructor arguments through.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet

class FilterTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FilterTagsView<String>(context, attrs, defStyle)
