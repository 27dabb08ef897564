/*
 * Fills a bottom sheet dialog with a list of offers on other floors: a header with a close button
 * and a bold one-line title, then a vertical list. The list's row taps and share actions go to the
 * controller's presenter. The class is itself a function of the dialog, so the caller builds the
 * content by invoking it with that dialog. It also clears the controller's dialog reference on
 * dismissal, and it gives the sheet a 320dp peek height and lets it be hidden.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.lines
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily

class SameItemsDialogSetup(
    private val controller: NewOfferCardController,
    private val items: List<OfferModel>
) : (BottomSheetDialog) -> Unit {
    override fun invoke(bottomSheetDialog: BottomSheetDialog) = with(bottomSheetDialog) {
        // Any dismissal clears this reference, whether from the close button or another way of
        // closing the dialog, so the controller never keeps pointing at a closed dialog.
        setOnDismissListener {
            controller.sameItemsDialog = null
        }

        val content = context.verticalLayout {
            backgroundResource = R.drawable.bottom_sheet_background

            layoutParams = CoordinatorLayout.LayoutParams(matchParent, matchParent).apply {
                // The sheet can be hidden and peeks at 320dp. The same two values are set again at
                // the end, on the behavior of the dialog's own sheet container.
                behavior = BottomSheetBehavior<LinearLayout>().also {
                    it.isHideable = true
                    it.peekHeight = dip(320)
                }
            }

            relativeLayout {

                val closeImage = imageView {
                    // The close image gets a generated id so the title can be placed below it with
                    // a RelativeLayout rule.
                    id = View.generateViewId()
                    topPadding = dip(16)
                    horizontalPadding = dip(16)
                    bottomPadding = dip(8)
                    setOnClickListener { bottomSheetDialog.dismiss() }
                    setImageResource(R.drawable.ic_close_popup)
                }
                closeImage.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }

                textView {
                    id = View.generateViewId()
                    textSizeDimen = R.dimen.another_floors_title
                    textColor = ContextCompat.getColor(context, R.color.black)
                    horizontalPadding = dip(26)
                    lines = 1
                    maxLines = 1
                    singleLine = true
                    applyBoldFontFamily()
                    setText(R.string.on_other_floors)
                }.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    // The title sits under the close image, 11dp further down, with the close
                    // button pinned to the top end corner above it.
                    below(closeImage)
                    topMargin = dip(11)
                }

            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                gravity = Gravity.TOP
            }

            recyclerView {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Taps and share actions are wrapped as SameItemClick and SameItemShareClick
                // around the controller's presenter. The this@ label reaches this setup's
                // controller from inside the nested layout builders.
                adapter = SameOffersAdapter(
                    items,
                    SameItemClick(this@SameItemsDialogSetup.controller.presenter),
                    SameItemShareClick(this@SameItemsDialogSetup.controller.presenter)
                )
                // The dividers between rows are 1dp thick, with 20dp inset at each side.
                addItemDecoration(
                    HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.munsell)
                        .size(dip(1))
                        .margins(dip(20), dip(20))
                        .build()
                )
                this.isNestedScrollingEnabled = true
            }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        }

        // Content must be set before the lookups below, because they search the dialog for the
        // container that now holds it.
        setContentView(content)

        // Clear the default background of the bottom sheet container
        findViewById<View>(R.id.design_bottom_sheet)?.background = null
        // The !! throws NullPointerException if the dialog has no design_bottom_sheet view. This
        // container's behavior is the one that moves the sheet, so it too is made hideable with a
        // 320dp peek.
        val behavior = BottomSheetBehavior.from(findViewById<View>(R.id.design_bottom_sheet)!!)
        behavior.isHideable = true
        behavior.peekHeight = context.dip(320)
    }

}
