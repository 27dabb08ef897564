/*
 * Layers a background under a progress image wrapped in a ClipDrawable, which reveals the image
 * from the left in proportion to its level.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

/**
 * Прогресс-драуэбл из произвольной картинки [progressDrawable] на фоне [backgroundDrawable].
 *
 * @param zeroIfComplete показывать ли пустую полосу в качестве индикатора завершения роста при
 *                       значении прогресса >= 1
 */
class ProgressDrawable(
    backgroundDrawable: Drawable,
    progressDrawable: Drawable,
    private val zeroIfComplete: Boolean = false
) : LayerDrawable(
    arrayOf(
        backgroundDrawable,
        ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
    )
) {

    private val progressDrawable: ClipDrawable

    init {
        // Tags the second layer (index 1, the ClipDrawable) so the lookup below can find it.
        setId(1, android.R.id.progress)
        this.progressDrawable = findDrawableByLayerId(android.R.id.progress) as ClipDrawable

    }

    fun setProgress(progress: Float) {
        when {
            // Maps [0, 1) onto levels 0..9999, so 0.25 becomes 2500. A value of 1 or more shows
            // the full image unless zeroIfComplete is set, and negative values or NaN fall through
            // to an empty bar.
            progress >= 0f && progress < 1f -> progressDrawable.level = (progress * 10000).toInt()
            progress >= 1f -> progressDrawable.level = if (zeroIfComplete) 0 else 10000
            else -> progressDrawable.level = 0
        }
    }
}
