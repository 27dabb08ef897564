/*
 * Declares the screen-side operations that filter logic can call: refreshing fields, showing
 * selection lists together with their current picks, showing room-count groups, prompting to save
 * a bookmark, and toggling the clear button.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RoomCountInfoGroup

interface FilterControllerMethods {
    fun updateFields()
    /**
     * Each show method that takes two lists gets the full choice list plus the already selected
     * subset, so several entries may start out marked.
     */
    fun showResidentialOffer(offerGroupModels: List<OfferGroupModel>, selectedItems: List<OfferGroupModel>)
    fun showRealEstateTypeSelect(realEstateTypes: List<RealEstateModel>, selectedItem: List<RealEstateModel>)
    fun showCitySelect(cities: List<CityModel>, selectedItem: List<CityModel>)
    fun showRoomsInfo(roomCountInfoList: List<RoomCountInfoGroup>)

    fun showSaveBookmarks()

    fun changeClearButtonState(isActive: Boolean)
}
