package ru.syneren.anko.sdk15_listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import android.widget.TextView

/**
 * Replaces any click listener set before.
 */
fun View.onClick(l: (v: View?) -> Unit) {
    setOnClickListener(ClickListenerAdapter(l))
}

/**
 * l's Boolean tells whether the touch is consumed; false leaves it to the view's own handling.
 */
fun View.onTouch(l: (v: View, event: MotionEvent) -> Boolean) {
    setOnTouchListener { v, event -> l(v, event) }
}

/**
 * Adds a watcher (earlier ones stay); init picks which of its callbacks to fill in.
 */
fun TextView.textChangedListener(init: __TextWatcher.() -> Unit) {
    val listener = __TextWatcher()
    listener.init()
    addTextChangedListener(listener)
}

/**
 * Replaces any seek bar listener set before.
 */
fun SeekBar.onSeekBarChangeListener(init: __SeekBar_OnSeekBarChangeListener.() -> Unit) {
    val listener = __SeekBar_OnSeekBarChangeListener()
    listener.init()
    setOnSeekBarChangeListener(listener)
}

/**
 * A TextWatcher whose callbacks are set one by one; a callback not set does nothing.
 */
class __TextWatcher : TextWatcher {

    private var _beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        _beforeTextChanged?.invoke(s, start, count, after)
    }

    fun beforeTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        _beforeTextChanged = listener
    }

    private var _onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        _onTextChanged?.invoke(s, start, before, count)
    }

    fun onTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        _onTextChanged = listener
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

/**
 * An OnItemSelectedListener whose callbacks are set one by one; a callback not set does nothing.
 */
class __AdapterView_OnItemSelectedListener : AdapterView.OnItemSelectedListener {

    private var _onItemSelected: ((AdapterView<*>?, View?, Int, Long) -> Unit)? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        _onItemSelected?.invoke(parent, view, position, id)
    }

    fun onItemSelected(listener: (AdapterView<*>?, View?, Int, Long) -> Unit) {
        _onItemSelected = listener
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

/**
 * An OnSeekBarChangeListener whose callbacks are set one by one; a callback not set does nothing.
 */
class __SeekBar_OnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    private var _onProgressChanged: ((SeekBar?, Int, Boolean) -> Unit)? = null

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        _onProgressChanged?.invoke(seekBar, progress, fromUser)
    }

    fun onProgressChanged(listener: (SeekBar?, Int, Boolean) -> Unit) {
        _onProgressChanged = listener
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
