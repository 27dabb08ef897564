/*
 * Assembles the bonus club screen data by calling several other use cases in turn within the given
 * coroutine scope and packing their results into one BonusClubData. Ratings, upcoming events and
 * products are each loaded inside their own try block, so a failure there becomes an empty value.
 * The wallet and default city calls have no such guard, so their exceptions reach the caller.
 */
package ru.syneren.talan.interactor.academy

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.academy.BonusClubData
import ru.syneren.talan.entity.academy.RatingData
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPromotionsUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.DeepLinkUtils
import java.util.Date

class GetBonusClubDataUseCase(
        private val defaultUserCityUseCase: GetDefaultUserCityUseCase,
        private val getWalletUseCase: GetWalletUseCase,
        private val getRatingListUseCase: GetRatingDataUseCase,
        private val getTalanProductListUseCase: GetTalanProductListUseCase,
        private val getPromotionsUseCase: GetPromotionsUseCase,
        private val academyApi: AcademyApi,
        private val preferences: Preferences
) : UseCase<BonusClubData, GetBonusClubDataUseCase.Params> {

    class Params(val cityId: String? = null, val uid: String? = null)

    override suspend fun execute(params: Params, scope: CoroutineScope): BonusClubData {

        /**
         * A failed rating load is reported to Crashlytics and replaced by an empty list, which
         * then passes through the trimming below unchanged.
         */
        val ratingsData = (try {
                    getRatingListUseCase.execute(GetRatingDataUseCase.Params(), scope)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    RatingData(listOf())
                })
                .let { ratingData ->
                    val ratings =
                            if (ratingData.ratingList.size > 3)
                                ratingData.ratingList.subList(0, 3)
                            else ratingData.ratingList.subList(0, ratingData.ratingList.size)
                    RatingData(
                            ratingList = ratings,
                            // the user's own rating is kept separately only when it is not in the top list
                            yourRating = ratingData.yourRating.takeIf {
                                // When yourRating is null, takeIf still yields null. Entries with
                                // a null id never count as a match, so they cannot suppress the
                                // user's rating.
                                ratings.none { rating ->
                                    rating.id != null && rating.id == ratingData.yourRating?.id
                                }
                            },
                            state = ratingData.state
                    )
                }

        /**
         * Captured once so every event is compared against the same moment.
         */
        val loadDate = Date()

        val events = try {
            getPromotionsUseCase.execute(Unit, scope).events.map { it as EventModel }.filter {
                // eventDate is multiplied by 1000 because Date expects milliseconds, so the stored
                // value is read as seconds. Only academy events strictly after loadDate are kept.
                it.isAcademy && Date(it.eventDate * 1000).after(loadDate)
            }.sortedBy {
                it.eventDate
            }.subList(0, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }

        val talans = try {
                    getTalanProductListUseCase.execute(GetTalanProductListUseCase.Params(), scope)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    listOf()
                }

        /**
         * Wallet and city are fetched here, after the guarded loads, so an exception from either
         * discards all the results gathered above.
         */
        return BonusClubData(
                wallet = getWalletUseCase.execute(GetWalletUseCase.Params(), scope),
                ratingData = ratingsData,
                products = talans,
                events = events,
                cityName = defaultUserCityUseCase.execute(Unit, scope).name,
                conditionUrl = DeepLinkUtils.getAcademyWalletConditionsDeepLink(preferences),
                shortCondition = "С момента регистрации Участника на обучение он имеет право проходить обучение и тестирование, получать ТАЛАНы за успешное прохождение тестирования.\n" +
                        "Обучение состоит из обучающих курсов и их количество определяется в начале сессии.\n" +
                        "После прохождения обучения Агенту необходимо пройти тест.\n" +
                        "Тестирование возможно пройти только один раз.\n" +
                        "ТАЛАНы начисляются в течение 5 рабочих дней с даты прохождения тестирования.\n" +
                        "ТАЛАНы используются Участником в течение квартала, следующего за месяцем, в котором успешно завершено тестирование.\n" +
                        "В мобильном приложении Талан Риэлтор формируется рейтинг участников по заработанным ТАЛАНам.\n" +
                        "Размер начисляемых ТАЛАНов зависит от результатов тестирования."
        )
    }
}
