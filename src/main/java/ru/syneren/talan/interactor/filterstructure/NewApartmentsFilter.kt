/*
 * Holds the search filter for new apartments, combining the user's choices (ranges, flags,
 * selected complexes, rooms, blocks, sections, tags and a number) with option lists taken from
 * search results. Choices live in the constructor and are parcelized and serialized, while the
 * body lists of available blocks, sections, delivery terms and acceptance dates are rebuilt only
 * by applyAggregation. selectedFilters reports how many criteria are active and clear resets the
 * choices.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation

@Parcelize
@Serializable
data class NewApartmentsFilter(
    override var cityModel: CityModel,
    var offerGroupModels: List<OfferGroupModel>,
    override var realEstateModel: RealEstateModel,
    override var priceFrom: Float,
    override var priceTo: Float,
    override val complexes: HashMap<String, String>,
    override val selectedComplexes: MutableList<String>,
    override val selectedRooms: MutableList<String>,
    val selectedBlocks: MutableList<String>,
    val selectedSections: MutableList<String>,
    var selectionTags: MutableList<Tag> = mutableListOf(),
    override var areaFrom: Int,
    override var areaTo: Int,
    override var floorFrom: Int,
    override var floorTo: Int,
    override var withoutFirstFloor: Boolean,
    override var withoutLastFloor: Boolean,
    override var floorMin: Int = -1,
    override var floorMax: Int = -1,
    val selectedTermsDelivery: MutableList<String> = mutableListOf(),
    val selectedDateAcceptance: MutableList<String> = mutableListOf(),
    var tags: List<Tag> = emptyList(),
    override var onlyWithAward: Boolean = false,
    override var status: FilterStructure.Status = FilterStructure.Status.NULL,
    override var forceStatus: Boolean = false,
    var number: Int? = null,
    override var onlyWithPromotion: Boolean = false
) : ApartmentsFilter(), IComplexes {

    /**
     * Marked transient and declared outside the constructor, so neither serialization nor
     * Parcelize carries it; after restoring, it stays empty until applyAggregation refills it.
     */
    @Transient
    val blocks: MutableList<String> = ArrayList()
    @Transient
    val sections: MutableList<String> = ArrayList()
    @Transient
    val termsDelivery: MutableList<String> = ArrayList()
    @Transient
    var dateAcceptance: MutableList<String> = ArrayList()

    override fun hasPromotionPrice(): Boolean = onlyWithPromotion

    /**
     * Both key and value are tag_title, so tags sharing a title collapse into one entry.
     */
    fun getTagsMap(): Map<String, String> {
        val mapList = HashMap<String, String>()
        for (item in tags) {
            mapList[item.tag_title] = item.tag_title
        }
        return mapList
    }

    /**
     * True when at most one complex exists or exactly one is selected; for example, three
     * complexes with two selected gives false.
     */
    val areBlocksAndSectionsAvailable: Boolean
        get() = complexes.size <= 1 || selectedComplexes.size == 1

    /**
     * Counts active criteria groups, not values: -1 marks an unset bound, so priceFrom 100 with
     * priceTo -1 adds one, and each non-empty selection list adds one whatever its size.
     */
    override fun selectedFilters(): Int {
        var selectedFilters = 0
        if (priceFrom != -1F || priceTo != -1F) {
            selectedFilters++
        }
        // A non-NULL status counts only when forceStatus is false.
        if (!forceStatus) {
            when (status) {
                FilterStructure.Status.NULL -> {
                }
                else -> {
                    selectedFilters++
                }
            }
        }
        if (areaFrom != -1 || areaTo != -1) {
            selectedFilters++
        }
        if (floorFrom != -1 || floorTo != -1) {
            selectedFilters++
        }
        if (withoutFirstFloor) {
            selectedFilters++
        }
        if (withoutLastFloor) {
            selectedFilters++
        }
        if (!selectedBlocks.isEmpty()) {
            selectedFilters++
        }
        if (!selectedSections.isEmpty()) {
            selectedFilters++
        }
        if (!selectedRooms.isEmpty()) {
            selectedFilters++
        }
        if (!selectedComplexes.isEmpty()) {
            selectedFilters++
        }
        if (!selectionTags.isEmpty()) {
            selectedFilters++
        }

        // Any non-null number counts, zero included.
        number?.let {
            selectedFilters++
        }

        return selectedFilters
    }

    override fun selectedOfferGroupsCount(): Int = selectedComplexes.size

    /**
     * Beyond the base reset this empties only selections; the option lists and tags are not
     * touched here.
     */
    override fun clear() {
        super.clear()
        selectedSections.clear()
        selectedBlocks.clear()
        selectedTermsDelivery.clear()
        selectedDateAcceptance.clear()
        selectedComplexes.clear()
        selectionTags.clear()
        number = null
    }

    /**
     * Copies ranges and flags from the aggregation, so selections stay as they were while the
     * available options change.
     */
    override fun applyAggregation(aggregation: SearchAggregation) {
        onlyWithAward = aggregation.onlyWithAward
        priceMin = aggregation.priceMin
        priceMax = aggregation.priceMax
        areaMin = aggregation.areaMin
        areaMax = aggregation.areaMax
        floorMin = aggregation.floorMin
        floorMax = aggregation.floorMax
        // Clearing and refilling keeps the same list instances, so anyone holding these lists sees
        // the new contents.
        blocks.also {
            it.clear()
            it.addAll(aggregation.blocks)
        }
        sections.also {
            it.clear()
            it.addAll(aggregation.sections)
        }
        // Rooms and tags are replaced by reference instead of being copied in place.
        rooms = aggregation.rooms
        termsDelivery.also {
            it.clear()
            it.addAll(aggregation.termsDelivery)
        }
        dateAcceptance.also {
            it.clear()
            it.addAll(aggregation.dateAcceptance)
        }
        onlyWithPromotion = aggregation.onlyWithPromotion
        tags = aggregation.tags
        // Keep only the selected tags that are still offered
        selectionTags = selectionTags.filter { tags.contains(it) }.toMutableList()
    }
}
