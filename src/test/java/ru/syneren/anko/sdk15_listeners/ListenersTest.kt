/*
 * Checks the listener DSL: the onClick block runs once per click, and onTextChanged inside
 * textChangedListener receives the new text.
 */
package ru.syneren.anko.sdk15_listeners

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListenersTest {

    @Test
    fun onClickAndTextChangedListenerRunTheirBlocks() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        var clicks = 0
        var changedTo = ""
        edit.onClick { clicks++ }
        edit.textChangedListener {
            onTextChanged { text, _, _, _ -> changedTo = text.toString() }
        }

        edit.performClick()
        // setText notifies text watchers synchronously, so changedTo is already set when asserted,
        // without idling a looper.
        edit.setText("abc")

        assertEquals(1, clicks)
        assertEquals("abc", changedTo)
    }
}
