/*
 * Implements the main screen's one-off view actions for MainScreenController: it opens the city
 * picker, info and promotion dialogs through the controller's dialogHolder, and it starts a phone
 * dial. getSelectCityView builds the city picker and wires a SelectCityAdapter, stored on the
 * controller, to the presenter. A picked city goes to onCitySelected, and any other dismissal goes
 * to onDismissChangeCity. Calls that need an Activity do nothing when the controller has none.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.getRealSize
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.view.card.promotion_popup.PromotionPopupDialog

internal class MainScreenControllerViewMethods(private val controller: MainScreenController) : MainScreenView.Methods {

    override fun showSelectCityDialog(cityState: MainScreenView.CityState) {
        controller.dialogHolder.bottomSheetDialogExpanded(
            controller,
            init = SelectCityDialogSetup(this, cityState, controller)
        )
    }

    /**
     * Fills a bottom sheet dialog that already exists with the city list; it sets the dialog's
     * content view and dismiss listener itself and returns the view.
     */
    fun getSelectCityView(cityState: MainScreenView.CityState, activity: AppCompatActivity, dialog: BottomSheetDialog): View {
        val selectCityView = SelectCityView(activity)

        val realSize = activity.getRealSize()
        // Caps the list at 70% of the real screen height; for example, a screen 2000 px tall gives
        // 1400 px.
        selectCityView.setMaxViewHeight((realSize.y * 0.7).toInt())

        // Replaced once a city is picked, so dismissing the dialog then does not report a cancel
        var dismissCallback: () -> Unit = { controller.presenter.onDismissChangeCity() }

        selectCityView.buyerSelectCityRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter's name argument is unused; only the picked index reaches the presenter,
            // after the dismiss callback has been swapped for the no-op.
            controller.selectCityAdapter = SelectCityAdapter<CityModel> { name, pos ->
                dismissCallback = {}
                dialog.dismiss()
                controller.presenter.onCitySelected(pos)
            }
            adapter = controller.selectCityAdapter

            addItemDecoration(HorizontalDividerDecoration.Builder(context)
                    .colorRes(R.color.pale_grey_three)
                    .margins(context.dip(16))
                    .sizeRes(R.dimen.select_city_item_divider_size)
                    .showFirstDivider()
                    .showLastDivider()
                    .build())
        }

        // Cities must be set before checkedIdx, because the cities setter clears checkedIdx.
        controller.selectCityAdapter?.cities = cityState.all
        controller.selectCityAdapter?.checkedIdx = cityState.pos

        selectCityView.buyerSelectCityBtnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            dismissCallback()
        }

        dialog.setContentView(selectCityView)

        return selectCityView
    }

    override fun showInfo() {
        controller.dialogHolder.bottomSheetDialogExpanded(init = SearchResultInfoSetup(controller))
    }

    override fun showPromotionPopup(promotionModel: PromotionModel) {
        controller.activity?.also {
            controller.dialogHolder.showAlertDialog(dialog = PromotionPopupDialog(it,
                    controller.presenter::onPromotionPopupClick,
                    controller.presenter::onPromotionPopupClose,
                    promotionModel))
            // The presenter is told the popup was shown only when an activity exists and the
            // dialog was handed to dialogHolder.
            controller.presenter.onPromotionPopupShown(promotionModel)
        }
    }

    override fun dial(clientPhone: String) {
        controller.activity?.also { it.startDial(clientPhone) }
    }
}
