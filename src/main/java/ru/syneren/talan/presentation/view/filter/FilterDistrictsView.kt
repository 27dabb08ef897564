/*
 * A FilterTagsView of String with JvmOverloads constructors and no members of its own.
 */
package ru.syneren.talan.presentation.view.filter

import android.content.Context
import android.util.AttributeSet

class FilterDistrictsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FilterTagsView<String>(context, attrs, defStyle)
