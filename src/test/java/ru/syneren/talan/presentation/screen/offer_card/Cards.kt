package ru.syneren.talan.presentation.screen.offer_card

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertTrue
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/** The seed's realtor logged in (as HomeJobTest stores a login), the app started on Home's MAIN tab. */
fun loggedInApp(): AppDriver {
    val app = RealtorJobTest.startLoggedIn()
    assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null })
    return app
}

/** Follows an app link (talan://talan/<path>) as a tapped link or push delivers it to the running app. */
fun AppDriver.openLink(path: String) {
    controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("talan://talan/$path")))
    settle()
}

/** Opens the offer card of the seed's catalog item [id] through the app's catalog link. */
fun AppDriver.openOffer(id: String) = openLink("catalog?id[]=$id")

/** The first visible view of class [simpleName]. */
fun AppDriver.viewOf(simpleName: String): View = views().first { it.javaClass.simpleName == simpleName }

const val HOUSE_ID = "ead79869-3106-58a2-9bd6-4dc105553478"
const val PANTRY_ID = "22c99854-e5e1-558a-a7d7-6c4702f4834a"
const val NEW_ID = "98cffdf4-93f0-5341-8490-1c57e4317a1e"
