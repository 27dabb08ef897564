package ru.syneren.talan.presentation.screen.contact

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.start.RealtorJobTest

/**
 * The city manager's contacts from the complex card's consultation: the city's (Ижевск) manager from the
 * stand-in's contact info; call starts the dialer with the manager's phone, e-mail a send-to intent with the
 * address; the office contacts open the offices map screen, which loads the city's offices from the stand-in (the
 * map itself needs Google Play services: checked up to the load, when the loading indicator goes).
 */
class ContactsJobTest : RealtorJobTest() {

    @Test
    fun managerContactsDialMailAndOpenTheOfficesMap() {
        // A mail app on the device (the app sends to mail only when one can take the intent).
        val mail = ComponentName("com.android.email", "com.android.email.ComposeActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(mail)
        pm.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val app = openComplexCard()
        app.tap("Получить консультацию")
        assertTrue(app.screen(), app.waitFor { app.shows("Олег Коммерсантов") })

        app.tap("Позвонить")
        val dial = startedIntent()
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:+7 900 100-03-00", dial?.data?.toString())

        app.tap("Написать на почту")
        val send = startedIntent()
        assertEquals(Intent.ACTION_SENDTO, send?.action)
        assertArrayEquals(arrayOf("commerce3@example.org"), send?.getStringArrayExtra(Intent.EXTRA_EMAIL))

        app.tap("Контакты офиса")
        assertTrue(app.screen(), app.waitFor { app.shows("Офисы продаж") })
        assertTrue(app.screen(), app.waitFor { app.views().none { it is LottieAnimationView } })
    }
}
