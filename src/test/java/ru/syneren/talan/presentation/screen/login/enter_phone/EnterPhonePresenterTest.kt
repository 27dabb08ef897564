package ru.syneren.talan.presentation.screen.login.enter_phone

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.syneren.talan.extensions.trimToPhoneNumber

class EnterPhonePresenterTest {

    /**
     * The masked field text becomes the international number the SMS code screen shows, and the
     * use cases still get the ten digits they send.
     */
    @Test
    fun maskedPhoneBecomesInternationalNumber() {
        val phone = EnterPhonePresenter.phoneForCode("+7 (912) 345-67-89")
        assertEquals("+79123456789", phone)
        assertEquals("9123456789", phone.trimToPhoneNumber())
    }
}
