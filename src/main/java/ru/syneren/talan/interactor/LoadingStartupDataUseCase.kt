/*
 * Pulls startup data from remote catalog, collection, document and info-system APIs and stores it
 * through local writers and Preferences, reporting progress as it goes. execute is the only entry
 * point: on Dispatchers.IO it resets preference flags, runs clearLocalDataUseCase and the
 * agent-info load, then loads mobile constants, cities, building attributes and shops in that
 * fixed order. After that it runs three more use cases concurrently. Preferences is the shared
 * state: it caches the mobile constants document id and build marker and receives the constant
 * values, while each loader hands its mapped result to one writer.
 */
package ru.syneren.talan.interactor

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

import java.io.FileReader
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import ru.syneren.sl.ApiException
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.CollectionsApi
import ru.syneren.sl.api.DocumentsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.CollectionRow
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.toRealEstateModel
import ru.syneren.talan.extensions.row
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase
import ru.syneren.talan.interactor.apartmentViews.ClearApartmentViewsUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.createCity
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.request
import ru.syneren.talan.interactor.extensions.sl_api_extensions.shopsRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.toOfferGroupModel
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.interactor.onboard.LoadOnBoardSlidesUseCase
import ru.syneren.talan.interactor.source.AttributesWriter
import ru.syneren.talan.interactor.source.CitiesWriter
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.interactor.source.OfferGroupWriter
import ru.syneren.talan.interactor.source.RealEstateWriter
import ru.syneren.talan.presentation.common.extensions.contains

/**
 * Holds the API clients used as data sources and the writers that receive the mapped results; the
 * internal use-case fields are invoked from execute.
 */
class LoadingStartupDataUseCase(private val shopsApi: ShopsApi,
                                private val catalogsApi: CatalogsApi,
                                private val infoSystemsApi: InfosystemsApi,
                                private val documentsApi: DocumentsApi,
                                private val collectionsApi: CollectionsApi,
                                private val citiesWriter: CitiesWriter,
                                private val offerGroupWriter: OfferGroupWriter,
                                private val realEstateWriter: RealEstateWriter,
                                private val attributesWriter: AttributesWriter,
                                private val preferences: Preferences,
                                private val filterStorage: FilterStorage,
                                internal val loadingRoomCountInfoUseCase: LoadingRoomCountInfoUseCase,
                                internal val clearApartmentViewsUseCase: ClearApartmentViewsUseCase,
                                private val getAgentInfoUseCase: GetAgentInfoUseCase,
                                internal val clearLocalDataUseCase: ClearLocalDataUseCase,
                                internal val loadOnBoardSlidesUseCase: LoadOnBoardSlidesUseCase) {

    /**
     * onProgressChange receives 0.2, 0.4, 0.6 and 0.8 after the four main loaders; completion is
     * signalled only by the returned Deferred finishing.
     */
    class Params(val onProgressChange: suspend (progress: Float) -> Unit)

    /**
     * The steps inside the async block run one after another, so an exception thrown by any loader
     * fails the returned Deferred and skips every later step and progress report; the resulting
     * list holds the Units of the three final use cases.
     */
    suspend fun execute(params: Params, scope: CoroutineScope): Deferred<List<Unit>> =
            scope.async(Dispatchers.IO) {
                updatePreferences()
                clearLocalDataUseCase(scope)
                agencyInfoLoad(scope)
                loadAndSaveMobileConstants()
                params.onProgressChange(0.2F)
                loadAndSaveCityList()
                params.onProgressChange(0.4F)
                loadAndSaveAttributesInfoSystem()
                params.onProgressChange(0.6F)
                loadAndSaveShopList()
                params.onProgressChange(0.8F)
                /**
                 * These three async blocks are children of the outer coroutine and run
                 * concurrently; awaitAll fails as soon as any of them fails.
                 */
                listOf(
                        async { loadingRoomCountInfoUseCase.execute(Unit, scope) },
                        async { clearApartmentViewsUseCase.execute(Unit, scope) },
                        async { loadOnBoardSlidesUseCase.execute(Unit, scope) }
                ).awaitAll()
            }

    internal suspend fun clearLocalDataUseCase(scope: CoroutineScope) {
        clearLocalDataUseCase.execute(Unit, scope)
    }

    /**
     * Both collection lookups match a tuple to a city when any row in it, whatever its key, has a
     * value equal to the id as text, so a city with id 5 takes the first tuple holding a row with
     * value "5".
     */
    internal fun loadAndSaveCityList() {
        val cityToAddress = collectionsApi.postStaticCollectionByCollectionkeyTupleSelect(
                "contact_info", CollectionRow().key("anchor").value("contact_info"))
        val shopsGroups = shopsApi.staticShopsGroups.groups
        val cities = shopsGroups.map { shopsGroupWithRelations ->
            val cityAddress = cityToAddress.firstOrNull { it.contains { row -> row.value == shopsGroupWithRelations.id.toString() } }
            createCity(shopsGroupWithRelations, cityAddress)
        }

        val clientContacts = collectionsApi.postStaticCollectionByCollectionkeyTupleSelect(
                "contacts_client", CollectionRow().key("anchor").value("contacts_client"))

        cities.forEach { city ->
            val cityContact = cityToAddress.firstOrNull { it.contains { row -> row.value == city.id.toString() } }
            if (cityContact != null) {
                city.managerEmail = cityContact.row("manager_email")?.value ?: ""
                city.managerName = cityContact.row("manager_name")?.value ?: ""
                city.managerPhoto = cityContact.row("manager_photo")?.value ?: ""
                city.managerPhone = cityContact.row("manager_phone")?.value ?: ""
                // Commission strings are parsed as floats: "2.5" becomes 2.5F, while a missing row
                // or text such as "n/a" becomes 0F.
                city.commissionNew = cityContact.row("commission_apartment")?.value?.toFloatOrNull() ?: 0F
                city.commissionSecond = cityContact.row("commission_second")?.value?.toFloatOrNull() ?: 0F
                city.commissionCommercial = cityContact.row("commission_commercial")?.value?.toFloatOrNull() ?: 0F
                city.commissionHouse = cityContact.row("commission_house")?.value?.toFloatOrNull() ?: 0F
                city.site = cityContact.row("site")?.value ?: ""
            }

            // Client contacts come from a separate collection but are matched by the same
            // id-as-text rule; cities without a match keep whatever values createCity set.
            val clientContact = clientContacts.firstOrNull { it.contains { row -> row.value == city.id.toString() } }
            if (clientContact != null) {
                city.clientEmail = clientContact.row("email")?.value ?: ""
                city.clientPhone = clientContact.row("phone")?.value ?: ""
                city.clientTelegram = clientContact.row("telegram")?.value ?: ""
                city.clientViber = clientContact.row("viber")?.value ?: ""
                city.clientWhatsapp = clientContact.row("whatsapp")?.value ?: ""
            }
        }

        // Every city built from the shop groups is written, whether or not a contact tuple was
        // found for it.
        citiesWriter.write(cities)
    }

    internal suspend fun loadAndSaveAttributesInfoSystem() {
        val attributesOfGroupBuildings = infoSystemsApi.request("Attributes_of_group_buildings") {
            // Only the first 1000 info items come back from this single request.
            limit = 1000
        }.results.map { infoItem ->
            AttributeModel.fromInfoItem(infoItem)
        }
        attributesWriter.write(attributesOfGroupBuildings)
    }

    /**
     * Marks each shop as empty until some real estate group reports it in its housingComplex
     * aggregation; for example a shop whose id appears among the terms for group "Flats" ends with
     * realEstateIsEmpty set to false, while a shop never reported stays true.
     */
    internal suspend fun loadAndSaveShopList() {
        val shops = shopsApi.shopsRequest { }.results

        // Keys are the shop objects themselves, and the map keeps the order of the shops list, so
        // the written groups follow the API order.
        val utilitiesIsEmpty = shops.associateBy({ it }, { true })
                .toMutableMap()

        // Groups whose toRealEstateModel returns null are dropped, and the remaining ones are
        // written before any shop flags are computed.
        val realEstateGroups = catalogsApi.staticCatalogGroups.mapNotNull { it.toRealEstateModel() }
        realEstateWriter.write(realEstateGroups)

        for (realEstate in realEstateGroups) {
            // limit(0) requests no result rows; only the aggregation is read back, restricted to
            // offers in this group with one of the five listed statuses.
            val response = catalogsApi.postStaticCatalogRequest(
                    SearchRequest()
                            .limit(0)
                            .filter(SearchFilter()
                                    .mode(SearchFilter.ModeEnum.AND)
                                    .field("groups")
                                    .value(realEstate.id)
                                    .subFilter(mutableListOf<SearchFilter>().apply {
                                        statusFilter(listOf(OfferStatus.SALE, OfferStatus.BOOKED,
                                                OfferStatus.NOPRICE, OfferStatus.PRESALE, OfferStatus.SOLD))
                                    })
                            )
                            .aggregations(ArrayList<Aggregation>().apply {
                                // The aggregation is named after the group name so getStringTherms
                                // below can read it back under the same name.
                                propertyStringAggregation(Aggregation.ModeEnum.TERMS, realEstate.name, "housingComplex")
                            })
            )

            response.getStringTherms(realEstate.name).forEach { key ->
                val shop = shops.find { it.id == key }
                // Terms that match no shop id are ignored.
                if (shop != null) {
                    utilitiesIsEmpty[shop] = false
                }
            }
        }

        val shopGroups = utilitiesIsEmpty.entries
                .map { it.key.toOfferGroupModel().apply { realEstateIsEmpty = it.value } }

        offerGroupWriter.write(shopGroups)
    }

    /**
     * The cached document id is reused across launches; a 400 or 404 response drops it, looks the
     * id up again and retries the download once, and a failure of that retry propagates to
     * execute.
     */
    internal fun loadAndSaveMobileConstants() {
        var mobileId = preferences.getString("mobile_constants_id")

        // mobileId пустой, если его ещё не получали по API
        if (mobileId.isNullOrEmpty()) {
            mobileId = id() ?: return  // не нашли id c таким названием
            preferences.editor().putString("mobile_constants_id", mobileId).apply()
        }

        val file = try {
            documentsApi.getStaticDocumentsItemsByDocumentidBody(mobileId)
        } catch (e: ApiException) {
            when (e.code) {
                400, 404 -> {
                    // When no document is found after the delete, the key stays removed, so the
                    // next run searches for the id again.
                    preferences.editor().delete("mobile_constants_id").apply()
                    val newId = id() ?: return
                    preferences.editor().putString("mobile_constants_id", newId).apply()
                    documentsApi.getStaticDocumentsItemsByDocumentidBody(newId)
                }
                // если не 400 или 404 код ошибки, то пробрасываем её дальше
                else -> {
                    throw e
                }
            }
        }


        // A file that is not valid JSON or whose root is not an object is logged and the method
        // returns without writing any constant.
        val jsonObject = try {
            FileReader(file).use {
                val element = JsonParser().parse(it)
                element.asJsonObject
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // A missing key or a non-primitive value such as JSON null, an object or an array
            // becomes an empty string; numeric primitives are stored as their text form.
            val appLink = (jsonObject["android_app_link"] as? JsonPrimitive)?.asString.orEmpty()
            val companyLink = (jsonObject["company_link"] as? JsonPrimitive)?.asString.orEmpty()
            val waitingTime = (jsonObject["waiting_time_after_booked"] as? JsonPrimitive)?.asString.orEmpty()
            val agreementUrl = (jsonObject["agreement_url"] as? JsonPrimitive)?.asString.orEmpty()
            val realtorAgreementUrl = (jsonObject["realtor_agreement_url"] as? JsonPrimitive)?.asString.orEmpty()
            val policyUrl = (jsonObject["policy_url"] as? JsonPrimitive)?.asString.orEmpty()
            val officeEmail = (jsonObject["office_email"] as? JsonPrimitive)?.asString.orEmpty()
            val academyWalletConditions = (jsonObject["academy_wallet_conditions"] as? JsonPrimitive)?.asString.orEmpty()
            // Defaults to 7 when the key is missing or not a primitive. A primitive that is not an
            // integer throws, and the catch below then skips writing all ten values.
            val daysForUserDeletion = (jsonObject["days_for_user_deletion"] as? JsonPrimitive)?.asInt ?: 7
            val daysForViews = (jsonObject["days_for_views"] as? JsonPrimitive)?.asInt ?: 7
            // All ten values are put inside a single editor block, after every one of them has
            // been read successfully.
            preferences.editor().use {
                putString("android_app_link", appLink)
                putString("company_link", companyLink)
                putString("waiting_time_after_booked", waitingTime)
                putString("office_email", officeEmail)
                putString("agreement_url", agreementUrl)
                putString("policy_url", policyUrl)
                putString("realtor_agreement_url", realtorAgreementUrl)
                putString("academy_wallet_conditions", academyWalletConditions)
                putInt("days_for_user_deletion", daysForUserDeletion)
                putInt("days_for_views", daysForViews)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lists all static documents and returns the id of the first one named exactly
     * "mobile_constants", or null when there is none.
     */
    private fun id(): String? {
        return documentsApi.staticDocuments.documents.firstOrNull { it.name == "mobile_constants" }?.id?.toString()
    }

    /**
     * Hands the outer scope to the agent-info use case; this call is not suspending, so execute
     * continues as soon as it returns.
     */
    internal fun agencyInfoLoad(scope: CoroutineScope) {
        getAgentInfoUseCase.execute(scope)
    }

    // Сбрасываем флаг показа попапа, сохраняем номер сборки и после обновления включаем онбординг
    internal fun updatePreferences() {
        preferences.editor().use {
            putBoolean("was_popup_shown", false)

            // A missing value reads as -1, which is below 228, so a first install and any older
            // build both store 228 and turn onboarding on; a stored 228 or higher leaves both keys
            // unchanged.
            val versionNumber = preferences.getInt("the_latest_build_name", -1)
            if (228 > versionNumber) {
                putInt("the_latest_build_name", 228)
                putBoolean("onboard", true)
            } else if (versionNumber == -1) {
                putInt("the_latest_build_name", 228)
            }
        }
    }

}

/**
 * Runs block asynchronously and adds the given progress only after it completes normally; an
 * exception skips the progress call, and the block's result is discarded in the returned
 * Deferred<Unit>.
 */
private fun <T> CoroutineScope.asyncWithProgress(
    addToProgress: suspend (progress: Float) -> Unit,
    progress: Float = 0.2f,
    block: suspend CoroutineScope.() -> T
): Deferred<Unit> = async {
    block()
    addToProgress(progress)
}
