package ru.syneren.talan.view.validatable_view

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.syneren.talan.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatableEmailTest {

    /** The forms send an e-mail only when its field holds a name, an '@' and a dotted domain. */
    @Test
    fun rejectsEmptyAndMalformedAddressesAndAcceptsAGoodOne() {
        val field = ValidatableEmail(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val verdicts = listOf("", "ivanov", "ivanov@mail", "ivanov@mail.ru").associateWith {
            field.setText(it)
            field.isValid()
        }
        assertEquals(mapOf("" to false, "ivanov" to false, "ivanov@mail" to false, "ivanov@mail.ru" to true), verdicts)
    }

    /** A form reads the e-mail through its field, which is the edit itself. */
    @Test
    fun textEnteredThroughTheFieldIsValidated() {
        val email = ValidatableEmail(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        email.field.setText("ivanov@mail.ru")
        assertEquals(true, email.isValid())
    }
}
