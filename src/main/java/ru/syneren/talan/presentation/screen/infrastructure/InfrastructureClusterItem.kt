/*
 * Wraps an InfrastructureItem for the map clustering library: the position is built once from lat
 * and lon, the title comes from name and the snippet from description.
 */
package ru.syneren.talan.presentation.screen.infrastructure

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.syneren.talan.entity.InfrastructureItem

class InfrastructureClusterItem(
    val infrastructureItem: InfrastructureItem
) : ClusterItem {

    private val position = LatLng(infrastructureItem.lat.toDouble(), infrastructureItem.lon.toDouble())

    override fun getSnippet() = infrastructureItem.description

    override fun getTitle() = infrastructureItem.name

    override fun getPosition() = position

}
