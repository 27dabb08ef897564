/*
 * Builds the default city info from the user's saved city. With no saved id it returns
 * EmptyDefaultUserCityInfo at once. Otherwise it loads that city and fetches its offices, then
 * stores the feedback map links of the first office that has any. It returns the city's local and
 * remote ids, name and manager phone.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import mu.KLogging
import ru.syneren.anko.bundleOf
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

class GetDefaultUserCityUseCase(
    private val userDataStorage: UserDataStorage,
    private val getCityByIdsUseCase: GetCityListByIdsUseCase,
    private val putCityOfficeMapsUseCase: PutCityOfficeMapsUseCase,
    private val getOfficeInfoListUseCase: GetOfficeInfoListUseCase
) : UseCase<DefaultUserCityInfo, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): DefaultUserCityInfo {

        val userCityId = userDataStorage.userSelectedCityId
            ?: return EmptyDefaultUserCityInfo


        // first() throws NoSuchElementException if the lookup returns no city for the saved id.
        val city = getCityByIdsUseCase.execute(
            GetCityListByIdsUseCase.Params(
                listOf(
                    userCityId
                )
            ),
            scope
        ).first()

        logger.info { "Default city name = ${city.name}" }
        logger.info { "Default city phone = ${city.managerPhone}" }

        val cityOffices = getOfficeInfoListUseCase
            .execute(
                bundleOf("city_id" to userCityId),
                scope
            )
            .await()

        // An office with either link qualifies. When none has one, office is null and both map
        // links below are stored as empty strings.
        val office = cityOffices.firstOrNull { it.feedbackYandex != null || it.feedbackDgis != null }

        putCityOfficeMapsUseCase.execute(
            PutCityOfficeMapsUseCase.Params(
                urlToDGis = office?.feedbackDgis ?: "",
                urlToYandexMap = office?.feedbackYandex ?: ""
            ),
            scope
        )

        return DefaultUserCityInfo(
            userCityId,
            city.remoteId,
            city.name,
            city.managerPhone
        )
    }

    companion object : KLogging()

}
