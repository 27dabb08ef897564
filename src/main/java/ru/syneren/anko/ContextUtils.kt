/*
 * Typed shortcuts for system services and view lookup; each getter calls getSystemService afresh
 * and casts the result, and the find helpers cast findViewById's result to the reified view type,
 * so a view of the wrong type throws a ClassCastException.
 */
package ru.syneren.anko

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * Throws (a cast failure) when no view with this id is there.
 */
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T
