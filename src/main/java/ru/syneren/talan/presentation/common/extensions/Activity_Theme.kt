/*
 * Window helpers for an AppCompatActivity: three set the status bar appearance and two set how the
 * window reacts to the soft keyboard. The status bar helpers act only on Lollipop and later and do
 * nothing on older devices.
 */
package ru.syneren.talan.presentation.common.extensions

import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ru.syneren.talan.R

private fun AppCompatActivity.applyStatusBarColor(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = window

        // The status bar color is ignored while the translucent flag is set, so the flag is
        // cleared before the color is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = color
    }
}

fun AppCompatActivity.applyDefaultStatusBarColor() {
    applyStatusBarColor(color = ContextCompat.getColor(this, R.color.status_bar_default))
}

fun AppCompatActivity.applyAccentStatusBarColor() {
    applyStatusBarColor(color = ContextCompat.getColor(this, R.color.status_bar_accent))
}

fun AppCompatActivity.applyTranslucentStatusBarColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = window

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // With the translucent flag the layout can extend under the status bar, which is then
        // colored transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
    }
}

fun AppCompatActivity.applySoftInputAdjustPan() {
    // Pan shifts the window so the focused field stays visible, resize shrinks it instead; both
    // modes keep the keyboard hidden when the window first gets focus.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

fun AppCompatActivity.applySoftInputAdjustResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}
