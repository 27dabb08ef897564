/*
 * Builds in code the content of a congratulation popup: a picture with rounded top corners, a
 * close icon pinned over its top-right corner, and a white block under it holding a bold header, a
 * description and a full-width button. The description, button text, picture and header arrive as
 * resource ids, and the two lambdas run when the button or the close icon is tapped. Views are
 * constrained to each other through generated ids, so the picture gets its id before the other
 * views refer to it.
 */
package ru.syneren.talan.presentation.common.dialog

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.makeramen.roundedimageview.RoundedImageView
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.imageView
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class CongratulationsDialogView(
    context: Context,
    description: Int,
    buttonText: Int,
    picture: Int,
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    header: Int = R.string.partner_program_congratulation
) : _ConstraintLayout(context) {

    init {
        fitsSystemWindows = true
        setBackgroundResource(R.color.transparent)
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent)
        id = generateViewId()

        imageView()

        val img = customView<RoundedImageView> {
            id = generateViewId()
            setImageResource(picture)
            // Rounds only the two top corners to 13 dp, so the picture's bottom edge meets the
            // white block below without a gap.
            val corner = dip(13).toFloat()
            setCornerRadius(corner, corner, 0f, 0f)
            setBackgroundResource(R.color.white)
            // Stretches the picture to the full width, ignoring its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        }.lparams(matchParent, wrapContent) {
            topToTop = PARENT_ID
        }

        imageView {
            setOnClickListener { onCloseClick.invoke() }
            setImageResource(R.drawable.ic_close_popup)
        }.lparams(wrapContent, wrapContent) {
            rightToRight = PARENT_ID
            // Anchored to the picture's top rather than the parent's, and inset 17 dp from the top
            // and the right edge.
            topToTop = img.id
            topMargin = dip(17)
            rightMargin = dip(17)
        }

        // Consumes taps on the view so they don't reach whatever lies beneath it.
        isClickable = true
        verticalLayout {
            setBackgroundResource(R.color.white)

            textView {
                textResource = header
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_huge
                applyBoldFontFamily()
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(20)
                leftMargin = dip(17)
            }

            textView {
                id = generateViewId()
                textResource = description
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()
            }.lparams(matchParent, wrapContent) {
                // margin sets all four sides to 17 dp, and the next line then lowers only the
                // bottom to 10 dp, so the order of these two lines matters.
                margin = dip(17)
                bottomMargin = dip(10)
            }

            // Built through ankoView so the style attribute can be passed to the button's
            // constructor; theme 0 adds no extra theme wrapper.
            ankoView({ ctx -> AppCompatButton(ctx, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
                isEnabled = true
                textSizeDimen = R.dimen.text_large
                textResource = buttonText
                applyMediumFontFamily()
                setOnClickListener { onButtonClick.invoke() }
            }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height))
        }.lparams(matchParent, wrapContent) {
            // Starts at the picture's bottom and ends at the parent's bottom, so the popup's
            // height is the picture plus this block.
            topToBottom = img.id
            bottomToBottom = PARENT_ID
        }

    }

}
