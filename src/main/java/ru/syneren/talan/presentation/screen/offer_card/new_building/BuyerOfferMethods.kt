/*
 * Declares the screen-side actions of the buyer offer card: sharing, dialing a phone, opening a
 * link, scrolling to top, the image viewer, showing or hiding similar items, the favorites check
 * state, an error dialog and popups.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.offerCard.OfferCardModel

interface BuyerOfferMethods {

    fun shareItem(offerModel: OfferModel, offerGroupModel: OfferGroupModel, paymentWay: List<PaymentWay>)
    fun dial(phone: String)
    fun openLink(url: String)
    fun scrollToTop()
    fun showImageViewer(urls: List<String>, pos: Int)
    fun hideSameItems()
    fun showSameItems(items: List<OfferModel>)
    fun setFavoritesChecked(isChecked: Boolean)
    fun showErrorDialog()
    fun showNoSameItemsBottomSheet()
    /**
     * Receives the whole card model rather than a flag.
     */
    fun setNeedShowTwoViewsPopup(cardModel: OfferCardModel)
    fun showPopup()
    /**
     * Unlike shareItem, this takes a ready URL together with the offer and its group.
     */
    fun share(url: String, offerModel: OfferModel, offerGroupModel: OfferGroupModel)

}
