/*
 * Checks RoomCountInfoStoreImpl backed by PublicPreferences over a real SharedPreferences file.
 * Each store() call builds a new instance over the same file, so reading through a fresh one shows
 * that the list survives a restart.
 */
package ru.syneren.talan.data

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.syneren.talan.data.preference.PublicPreferences
import ru.syneren.talan.entity.RoomCountInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomCountInfoStoreImplTest {

    private fun store() = RoomCountInfoStoreImpl(
        PublicPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("public", Context.MODE_PRIVATE))
    )

    /**
     * Offers show the catalogue's wording for their room count, kept across restarts.
     */
    @Test
    fun roomCountIsShownInTheStoredCatalogueWording() {
        // Before anything is stored, the list is null and a room count is shown as its raw key.
        assertNull(store().roomCountInfoList)
        assertEquals("2", store().getRoomCountDisplay("2"))

        store().roomCountInfoList = listOf(
            RoomCountInfo("studio", 0, "Квартиры", "studio.png", realEstateDescription = "Студия"),
            RoomCountInfo("2", 2, "Квартиры", "2.png", realEstateDescription = "2-комнатная"),
            RoomCountInfo("4+", 4, "Квартиры", "4.png", isShowRoomCountAsDescription = true)
        )

        val restarted = store()
        assertEquals(3, restarted.roomCountInfoList?.size)
        // Entries with a realEstateDescription show it; "4+" is flagged
        // isShowRoomCountAsDescription and shows its key; "3" has no entry and falls back to its
        // key.
        assertEquals("Студия", restarted.getRoomCountDisplay("studio"))
        assertEquals("2-комнатная", restarted.getRoomCountDisplay("2"))
        assertEquals("4+", restarted.getRoomCountDisplay("4+"))
        assertEquals("3", restarted.getRoomCountDisplay("3"))
    }
}
