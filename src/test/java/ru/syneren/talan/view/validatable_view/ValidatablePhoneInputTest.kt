package ru.syneren.talan.view.validatable_view

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.syneren.talan.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatablePhoneInputTest {

    /**
     * Digits typed one by one go into the slots of the +7 mask; the field is valid only once all
     * ten are there, and erasing a fixed character of the mask erases the digit before it.
     */
    @Test
    fun typedDigitsFillThePhoneMask() {
        val phone = ValidatablePhoneInput(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        assertEquals("+7 (___) ___-__-__", phone.text.toString())

        "912345678".forEach { phone.text!!.insert(phone.selectionStart, it.toString()) }
        assertEquals("+7 (912) 345-67-8_", phone.text.toString())
        assertFalse(phone.isValid())

        phone.text!!.insert(phone.selectionStart, "9")
        assertEquals("+7 (912) 345-67-89", phone.text.toString())
        assertEquals("9123456789", phone.rawText)
        assertTrue(phone.isValid())

        // ") " after the area code: deleting the space takes the 2 with it.
        phone.text!!.delete(8, 9)
        assertEquals("913456789", phone.rawText)
        assertEquals("+7 (913) 456-78-9_", phone.text.toString())
    }
}
