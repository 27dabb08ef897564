/*
 * The XML-inflatable version of the empty-state placeholder. It inflates its layout through view
 * binding and fills the title, description and image from the EmptyLayoutNative styled attributes.
 * setData can later replace all three with resource IDs.
 */
package ru.syneren.talan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.syneren.anko.imageResource
import ru.syneren.anko.textResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.EmptyLayoutViewBinding

class EmptyLayoutNative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    private val binding = EmptyLayoutViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyLayoutNative, 0, 0)
        // Attributes are read by position in the styleable array. A missing string falls back to
        // empty text.
        binding.emptyLayoutTitle.text = typedArray.getString(
            2
        ) ?: ""
        binding.emptyLayoutDescription.text = typedArray.getString(
            0
        ) ?: ""
        // A missing drawable attribute passes null, which leaves the image empty.
        binding.emptyLayoutImage.setImageDrawable(typedArray.getDrawable(
            1)
        )

        // The array must not be read after it is recycled, so every value is read before this
        // call.
        typedArray.recycle()
    }

    fun setData(@DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        binding.emptyLayoutImage.imageResource = drawableRes
        binding.emptyLayoutTitle.textResource = titleRes
        binding.emptyLayoutDescription.textResource = descriptionRes
    }

}
