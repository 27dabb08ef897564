/*
 * A RelativeLayout that inflates its loading layout through view binding, sets a white background
 * and starts a looping Lottie spinner when constructed. Assigning text copies it into the label
 * and hides the label whenever the string is empty.
 */
package ru.syneren.talan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.LoadingIndicatorViewBinding
import ru.syneren.talan.presentation.common.extensions.visible

class LoadingIndicatorViewNative: RelativeLayout {

    /**
     * The label's visibility changes only through this setter, so before the first assignment it
     * keeps whatever the layout declares.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.loadingIndicatorText.also {
                it.text = value
                it.visible = value.isNotEmpty()
            }
        }

    /**
     * The binding is created before the constructor body runs, so the spinner already exists
     * there.
     */
    private val binding = LoadingIndicatorViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        backgroundResource = R.color.white
        binding.loadingIndicatorSpinner.also {
            it.setAnimation("spinner.json")
            it.loop(true)
            it.playAnimation()
        }
    }
}
