/*
 * A retry-on-error view: it inflates the loading-error layout into this frame and lets a caller
 * attach an action to its retry button.
 */
package ru.syneren.talan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.syneren.talan.databinding.DataLoadingErrorViewBinding

class ErrorDataLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous click listener, and the action runs on every tap.
     */
    fun onRetry(retry: () -> Unit) {
        binding.errorDataLoadingRetry.setOnClickListener { retry.invoke() }
    }
}
