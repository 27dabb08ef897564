/*
 * Wraps a lambda as a View.OnClickListener, passing each click's nullable view.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View

class Sdk15ListenersListenersKt10(private val function: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = function(view)
}
