/*
 * Shares an offer group's presentation link. The raw link is first shortened by the controller's
 * shortenUrlUseCase and awaited. It is then sent through a plain-text share chooser, with a
 * subject built from the group name.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.os.Bundle
import androidx.core.app.ShareCompat
import kotlinx.coroutines.CoroutineScope
import ru.syneren.talan.entity.OfferGroupModel

private suspend fun sharePresentation(
    offerGroup: OfferGroupModel,
    controller: BuyerResidentialComplexController,
    scope: CoroutineScope,

    ) {
    // A null or empty presentation skips the whole body, so nothing is shortened or shared.
    offerGroup.presentation.takeIf {
        !it.isNullOrEmpty()
    }?.let { initialLink ->
        val complexLink = controller.shortenUrlUseCase.execute(Bundle().apply { putString("url", initialLink) }, scope)
            .await()
        // With no activity attached, the shortened link is dropped and no chooser opens.
        controller.activity?.let {
            ShareCompat.IntentBuilder.from(it)
                .setSubject(
                    String.format(
                        it.getString(ru.syneren.talan.R.string.card_presentation_title),
                        offerGroup.name,
                    ),
                )
                .setText(
                    String.format(
                        it.getString(ru.syneren.talan.R.string.card_presentation_complex),
                        complexLink,
                    ),
                )
                .setType("text/plain")
                .startChooser()
        }
    }
}
