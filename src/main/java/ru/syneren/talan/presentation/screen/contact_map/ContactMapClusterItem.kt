/*
 * Wraps an office record as a map cluster item, giving its office name as the title and its info
 * as the snippet.
 */
package ru.syneren.talan.presentation.screen.contact_map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.syneren.talan.entity.OfficeInfo

class ContactMapClusterItem(val officeInfo: OfficeInfo) : ClusterItem {
    /**
     * The coordinates are converted once here, and getPosition returns this same LatLng on every
     * call.
     */
    private val position: LatLng = LatLng(officeInfo.lat.toDouble(), officeInfo.lon.toDouble())
    override fun getSnippet(): String? = officeInfo.info

    override fun getTitle(): String? = officeInfo.officeName

    override fun getPosition(): LatLng = position
}
