/*
 * Builds shared pieces of an offer card screen: one extension opens the image viewer on a chosen
 * slide, and two Anko DSL extensions add the manager contact button and the bottom action button.
 * The contact button must be added inside a _LinearLayout DSL block, and the action button inside
 * a _CoordinatorLayout block, because the lparams each one sets belong to that parent. The action
 * button takes its label, its enabled state and where its click goes from one OfferModel.
 */
package ru.syneren.talan.presentation.screen.offer_card.base.view

import android.content.Intent
import android.view.Gravity
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityOptionsCompat
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.textResource
import ru.syneren.anko.wrapContent
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.design._CoordinatorLayout
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.view.WhiteButton

// Parts the second-hand and the house cards share: the gallery viewer, the manager button and the
// bottom button.

fun AppCompatActivity.showCardImageViewer(slideUrls: List<String>, currentSlideIndex: Int) {
    val target = Intent(this, ImageViewerActivity::class.java)
    // The fade in and fade out animations reach the viewer as the options bundle passed to
    // startActivity.
    val bundle = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
    // The list is copied into an ArrayList because putStringArrayListExtra accepts only that type.
    target.putStringArrayListExtra("IMAGES", slideUrls.toCollection(ArrayList()))
    target.putExtra("CURRENT_POSITION", currentSlideIndex)
    startActivity(target, bundle.toBundle())
}

fun _LinearLayout.contactWithManagerButton(onClick: () -> Unit): WhiteButton =
    ankoView({ WhiteButton(it) }, theme = 0) {
        setData(
            imageRes = R.drawable.ic_phone_blue_24dp,
            textRes = R.string.card_contact_with_manager
        )
        setOnClickListener {
            onClick()
        }
    }.lparams(width = matchParent, height = wrapContent) {
        // A 1dp top margin separates the button from the view above it.
        topMargin = context.dip(1)
    }

fun _CoordinatorLayout.cardActionButton(
    offer: OfferModel,
    onConsultationClick: () -> Unit,
    onReservationPressed: () -> Unit
): Button = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
    id = R.id.bottom_button
    isEnabled = true

    // The first matching branch wins. For example, an offer with status NOPRICE that is also sold
    // gets the call label and stays enabled, because the sold check comes later.
    when {
        offer.status == OfferStatus.NOPRICE -> textResource = R.string.card_reservation_call
        offer.isNotFinalPrice -> textResource = R.string.card_reservation_consultation
        offer.hasSoldStatus -> {
            // Only sold offers disable the button, so they never reach the click listener.
            isEnabled = false
            textResource = R.string.card_sold
        }
        offer.hasBookedStatus -> textResource = R.string.card_queue_up
        else -> textResource = R.string.card_reservation
    }
    applyMediumFontFamily()

    setOnClickListener {
        // This repeats the first two label branches, so the call and consultation labels lead to
        // onConsultationClick. Booked offers and all other offers lead to onReservationPressed.
        if (offer.status == OfferStatus.NOPRICE || offer.isNotFinalPrice) {
            onConsultationClick()
        } else {
            onReservationPressed()
        }
    }

}.lparams(matchParent, context.dimen(R.dimen.round_floating_bottom_button_height)) {
    // The button is pinned to the bottom of the coordinator, and its height comes from a dimension
    // resource.
    gravity = Gravity.BOTTOM
}
