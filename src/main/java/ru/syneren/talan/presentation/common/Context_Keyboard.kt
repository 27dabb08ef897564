/*
 * Kotlin extensions that show or hide the soft keyboard through the imported inputMethodManager
 * extension.
 */
package ru.syneren.talan.presentation.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import ru.syneren.anko.inputMethodManager

/**
 * Toggles with SHOW_FORCED and needs no view, so a second call may hide the keyboard again.
 */
fun Context.showKeyboard() { inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0) }
/**
 * Hiding works through the view's window token, so the view must be attached to a window.
 */
fun Context.hideKeyboard(view: View) { inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0) }
fun Context.showKeyboard(view: View) { inputMethodManager.showSoftInput(view, 0) }
fun View.hideKeyboard() { context.inputMethodManager.hideSoftInputFromWindow(windowToken, 0) }
