/*
 * Open subclass of FilterTagsView with String as its type argument, passing all constructor
 * arguments through unchanged.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet

open class FilterRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FilterTagsView<String>(context, attrs, defStyle)
