/*
 * Appends an offer's details to a spannable builder: rooms if present, then area with its last
 * character superscripted, then floor with floor count. The dialog only supplies a context for
 * string resources. Blocks are separated by space(3) calls.
 */
package ru.syneren.talan.android.popup_shower

import android.text.SpannableStringBuilder
import ru.syneren.talan.R
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString

internal class TwoViewsDetailsBuilder(
    private val model: OfferCardModel,
    private val dialog: BottomSheetDialogExpanded,
) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(builder: SpannableStringBuilder) {
        // When roomsDisplay is null, the rooms block and its gap are both skipped, so the area
        // comes first.
        if (model.offerModel.roomsDisplay != null) {
            builder.block(model.offerModel.roomsDisplay)
            builder.block("\u00A0")
            builder.space(3)
        }

        builder.block(
            dialog.context.getString(
                R.string.card_area_pattern,
                model.offerModel.area.toTrimmedZerosString(),
            ).replace(" ", "\u00A0"),
            AreaSuperscriptFormatter,
        )

        builder.space(3)

        builder.block(
            dialog.context.getString(
                R.string.card_floor_pattern,
                model.offerModel.floor,
                model.offerModel.floorCount,
            ).replace(" ", "\u00A0"),
        )
    }
}
