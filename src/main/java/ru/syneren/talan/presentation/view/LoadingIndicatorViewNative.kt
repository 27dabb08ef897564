/*
 * Provides the loading overlay from an XML binding, with a white background, a looping Lottie
 * spinner started at construction, and a caption controlled through text. JvmOverloads supplies
 * the constructors used when the view is inflated from layouts.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.LoadingIndicatorViewBinding
import ru.syneren.talan.presentation.common.extensions.setVisible

class LoadingIndicatorViewNative @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : RelativeLayout(context, attr, defAttrStyle) {

    /**
     * The layout is inflated with this view as its parent, so the binding's views become its
     * children.
     */
    private val binding = LoadingIndicatorViewBinding.inflate(LayoutInflater.from(context), this)

    var text: String = ""
        set(value) {
            field = value
            binding.loadingIndicatorText.apply {
                text = value
                // Caption visibility follows content: an empty string passes false to setVisible.
                setVisible(value.isNotEmpty())
            }
        }

    init {
        setBackgroundResource(R.color.white)
        binding.loadingIndicatorSpinner.apply {
            setAnimation("spinner.json")
            loop(true)
            playAnimation()
        }
    }

}
