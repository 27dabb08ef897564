/*
 * Fades one view between alpha 0.8 and 0, either at once or over 200 ms with a ValueAnimator.
 * value keeps the last alpha applied, so a reversed fade starts from where the current one is.
 */
package ru.syneren.talan.view.anim

import android.animation.ValueAnimator
import android.view.View
import ru.syneren.talan.presentation.common.extensions.visible

class AlphaAnimator(val view: View) {

    private val animator = ValueAnimator()
    private var currentVisible = true

    private var value: Float = 0.8f

    init {
        // Every animation frame goes through setAlpha, so alpha, value and the visible flag stay
        // in step.
        animator.addUpdateListener { setAlpha(it.animatedValue as Float) }
        setAlpha(value)
    }

    fun updateVisibility(visible: Boolean, smooth: Boolean) {
        if (visible != currentVisible) {
            val finalAlpha = if (visible) 0.8f else 0f

            if (smooth) {
                animator.run {
                    cancel()
                    duration = 200L
                    setFloatValues(value, finalAlpha)
                    start()
                }
            } else {
                animator.cancel()
                setAlpha(finalAlpha)
            }

            currentVisible = visible
        }
    }

    private fun setAlpha(value: Float) {
        view.alpha = value
        this.value = value
        // Visible is true only at alpha 0.001 or more, so a finished fade-out to 0 leaves it
        // false.
        view.visible = value >= 0.001f
    }
}
