/*
 * Builds the interactive view's data. It resolves a city and its COMPLEX offer groups, or a single
 * requested group and its city, and fetches offers of the requested type for those groups. It then
 * nests each group's offers, paired with the user's orders, into blocks, sections and floors.
 * Groups left without blocks are dropped, and if none remain the call throws. Payment ways for the
 * city and a one-time info-dialog flag complete the result. The extensions at the top turn group
 * models into the mutable AvailableOfferGroup records that receive the block tree.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.OfferGroupType
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.GetRealEstateModelByTypeUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.toDefaultUserCityInfo

/**
 * Copies the group's fields, but an empty preorderPhone becomes null, so callers see a phone only
 * when it has content.
 */
fun OfferGroupModel.toAvailableOfferGroup(): AvailableOfferGroup {
    return AvailableOfferGroup(
            id = id,
            name = name,
            cityId = cityId,
            defaultImage = defaultImage,
            garageDefaultImage = garageDefaultImage,
            pantryDefaultImage = pantryDefaultImage,
            preorderPhone = this.preorderPhone.takeIf { it.isNotEmpty() }
    )
}

/**
 * The same mapping for owner groups, except that preorderPhone is passed through unchanged.
 */
fun OwnerOfferGroupModel.toAvailableOfferGroup(): AvailableOfferGroup {
    return AvailableOfferGroup(
            id = id,
            name = name,
            cityId = cityId,
            defaultImage = defaultImage,
            garageDefaultImage = garageDefaultImage,
            pantryDefaultImage = pantryDefaultImage,
            preorderPhone = preorderPhone
    )
}

fun OfferModel.with(order: OrderModel?, offerGroup: OfferGroupModel): OfferWithOrder {
    return OfferWithOrder(
            this, order, offerGroup
    )
}

class GetDataForInteractiveViewUseCase(
    private val catalogsApi: CatalogsApi,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val getRealEstateModelByTypeUseCase: GetRealEstateModelByTypeUseCase,
    private val getRealEstateListUseCase: GetRealEstateListUseCase,
    private val getUserOrders: GetUserOrders,
    private val preferences: Preferences,
    private val getBuyerCityModelUseCase: GetBuyerCityModelUseCase,
    private val getPaymentWaysUseCase: GetPaymentWaysUseCase,
    private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
    private val offerGroupsReader: OfferGroupReader,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val roomCountInfoStore: RoomCountInfoStore,
    private val getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase,
    private val getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds
) : UseCase<DataForInteractiveView, GetDataForInteractiveViewUseCase.Params> {
    /**
     * Returns the nested offer data for one real estate type and throws
     * NoValidInteractiveOffersException when no group keeps any offer after the block filter.
     */
    override suspend fun execute(params: Params, scope: CoroutineScope): DataForInteractiveView {
        val clientType = getClientTypeUseCase.execute(scope)

        // An explicit offerGroupId wins over cityId. With it, only that group is read and its city
        // is looked up. Without it, the requested or default city supplies all its COMPLEX groups.
        val (userCityInfo, offerGroups) = if (params.offerGroupId == null) {
            // first throws NoSuchElementException if no listed city has cityId. A null cityId
            // falls back to the user's default city.
            val requestedCityInfo = if (params.cityId != null) getBuyerCityModelUseCase.execute(scope).first { it.id == params.cityId }.toDefaultUserCityInfo() else null
            val userCityInfo = requestedCityInfo ?: getDefaultUserCityUseCase.execute(scope)
            userCityInfo to getBuyerOfferGroupsByCityIdAndTypeUseCase.execute(GetBuyerOfferGroupsByCityIdAndTypeUseCase.Params(userCityInfo.id, OfferGroupType.COMPLEX), scope)
        } else {
            val offerGroups = offerGroupsReader.read(arrayOf(params.offerGroupId))
            // If the read yields no group, or no city has the group's cityId, first throws
            // NoSuchElementException.
            val cityInfo = getBuyerCityModelUseCase.execute(scope).first { it.id == offerGroups.first().cityId }.let {
                it.toDefaultUserCityInfo()
            }
            cityInfo to offerGroups
        }


        val availableOfferGroups = offerGroups.map { it.toAvailableOfferGroup() }

        // One request covers every group id, and the offers are split per group below by shopId.
        val interactiveOfferModels = getInteractiveOffersForComplexIds.execute(
            GetInteractiveOffersForComplexIds.Params(
                params.type.toRealEstateType(),
                availableOfferGroups.map { it.id }
            ),
            scope
        )

        // Orders are looked up by offer id, and an offer with no entry is paired with a null
        // order.
        val orders = getUserOrders.execute(scope)
        availableOfferGroups.forEach { offerGroupInfo ->
            val interactiveOfferModels = interactiveOfferModels.filter { it.shopId == offerGroupInfo.id }
            // Groups offers by block, then section, then floor. When params.block is set, for
            // example to "2", every other block is skipped before any deeper grouping.
            val offersByBlock = interactiveOfferModels.groupBy { it.block }.mapNotNull { (block, offers) ->
                if (params.block != null && params.block != block) {
                    return@mapNotNull null
                }

                val offersBySection = offers.groupBy { it.section }.mapNotNull { (section, offers) ->
                    val offersByFloors = offers.groupBy { it.floor }.mapNotNull { (floor, offers) ->
                        offers.map { offer ->
                            OfferWithOrder(offer, orders[offer.id], offerGroups.firstOrNull { it.id == offer.shopId }!!)
                        }.takeIf { it.isNotEmpty() }?.let {
                            AvailableFloor(floor, it)
                        }
                    }.sortedBy { it.floor }
                    // A section with no floors is dropped, and a block with no sections is dropped
                    // the same way, so empty levels never reach the view.
                    if (offersByFloors.isNotEmpty()) {
                        AvailableSection(section, offersByFloors)
                    } else    {
                        null
                    }
                }.sortedBy { it.name.toInt() }
                if (offersBySection.isNotEmpty())   {
                    AvailableBlock(block, offersBySection)
                } else {
                    null
                }

            }.sortedBy { it.name.toInt() }
            offerGroupInfo.availableBlocks = offersByBlock
        }

        // A group whose offers all fell outside params.block ends up with no blocks and is left
        // out here.
        val availableOfferedGroupsWithAvailableBlocks = availableOfferGroups.filter { it.availableBlocks.isNotEmpty() }
        if (availableOfferedGroupsWithAvailableBlocks.isEmpty()) {
            throw NoValidInteractiveOffersException()
        }

        val realEstateType = when(params.type) {
            InteractiveOffer.Type.PANTRY -> RealEstateType.PANTRY
            InteractiveOffer.Type.GARAGE -> RealEstateType.GARAGE
        }

        // Its result is awaited only while the return value is built.
        val paymentWaysAsync = getPaymentWaysUseCase.invoke(realEstateType, userCityInfo.id, scope)
        // The flag defaults to true and is written as false on every call, so later calls read
        // false.
        val needShowInfoDialog = preferences.getBoolean("interactiveNeedShowInfoDialog", true)
        preferences.editor().putBoolean("interactiveNeedShowInfoDialog", false).apply()

        return DataForInteractiveView(
            interactiveOfferModels.map { offer -> OfferWithOrder(offer, orders[offer.id], offerGroups.firstOrNull { it.id == offer.shopId }!!) },
            needShowInfoDialog,
            availableOfferedGroupsWithAvailableBlocks,
            paymentWaysAsync.await(),
            userCityInfo,
            params.type
        )
    }

    /**
     * When offerGroupId is set, cityId is ignored. block limits the tree to the one block with
     * that name.
     */
    class Params(
        val type: InteractiveOffer.Type,
        val offerGroupId: String?,
        val block: String?,
        val cityId: String?
    )
}
