/*
 * Adapts a (View?) -> Unit function to View.OnClickListener, forwarding each click.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View

class ClickListenerAdapter(private val function: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = function(view)
}
