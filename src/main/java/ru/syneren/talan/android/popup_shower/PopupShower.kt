/*
 * Declares the popup operations for card views, reserving, app rating, update prompts, office
 * feedback and two-views prompts. Implementations decide what each call shows. Most calls take a
 * Context and return nothing. Results flow back only through the callback parameters.
 */
package ru.syneren.talan.android.popup_shower

import android.content.Context
import com.bluelinelabs.conductor.RouterTransaction
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.offerCard.OfferCardModel

interface PopupShower {

    /**
     * Mutable flags that callers can read and set between popup calls.
     */
    var needShowPopupWithUpdate: Boolean
    var notificationShowingInSession: Boolean

    fun shownRealEstateCard(context: Context)

    fun recommendUpdatePopup()

    fun shownRealEstateCardForAppRating(context: Context)

    fun shownComplexCard(context: Context)

    fun showCloseReservePopup(context: Context, realEstateType: RealEstateType)

    fun closeReserveForm(context: Context, realEstateType: RealEstateType)

    fun successReserve(context: Context)

    fun showAppRatingPopup(context: Context)

    fun showEstimateOffice(ymapUrl: String, dgisUrl: String)

    /**
     * The callback receives the chosen rate as an Int.
     */
    fun showToEstimateMapOnMap(onEstimate: (rate: Int) -> Unit)

    fun feedbackOffice(toFeedback: () -> Unit)

    fun madeConversionAction(context: Context)

    fun setNeedShowTwoViewsPopup(cardModel: OfferCardModel)

    /**
     * The callback receives the popup as a Conductor RouterTransaction for the caller to route.
     */
    fun showTwoViewsPopup(onBtnReserveClick: (popup: RouterTransaction) -> Unit)
}
