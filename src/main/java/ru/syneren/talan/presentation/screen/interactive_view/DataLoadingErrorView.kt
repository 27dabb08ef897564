/*
 * A frame layout that inflates its error layout into itself and lets a caller attach a retry
 * action to the layout's retry control.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.syneren.talan.databinding.DataLoadingErrorViewBinding

class DataLoadingErrorView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DataLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous click listener, so only the latest retry lambda runs.
     */
    fun onRetry(retry: () -> Unit) {
        binding.errorDataLoadingRetry.setOnClickListener {
            retry()
        }
    }
}
