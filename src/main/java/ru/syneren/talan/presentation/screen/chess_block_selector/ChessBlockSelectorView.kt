/*
 * Builds the block selector layout in code: a toolbar installed as the activity's support action
 * bar, a radio group with one button per block, and a bottom Done button. setData works only after
 * createView, because it fills the radio group captured during layout. setData clears the group
 * and adds one button per block, using the name's hashCode both as the button id and as the key
 * that maps back to the name. Blocks missing from the active list are shown but disabled. Done
 * looks up the checked id and passes the matching name to the controller.
 */
package ru.syneren.talan.presentation.screen.chess_block_selector

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import javax.inject.Inject

import ru.syneren.anko._RadioGroup
import ru.syneren.anko.alignParentBottom
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.tintedRadioButton
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.radioGroup
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyNoneImage
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.setRightDrawableAttr

class ChessBlockSelectorView @Inject constructor(private val activity: AppCompatActivity) :
    ChessBlockSelectorContract.View {

    private lateinit var controller: ChessBlockSelectorContract.Controller

    private val typefaceRegular = FontCache.getFont("roboto-regular")

    /**
     * Set inside createView and used later by setData and the Done handler.
     */
    private lateinit var optionsView: _RadioGroup
    // Radio button id (block name hash) to block name
    private val options = mutableMapOf<Int, String>()

    @Inject
    override fun setController(controller: ChessBlockSelectorContract.Controller) {
        this.controller = controller
    }

    override fun createView(container: ViewGroup) = container.context.relativeLayout {
          backgroundResource = R.color.white_smoke
          toolbar {
              id = R.id.toolbar
              navigationIconResource = R.drawable.ic_back_black_24dp
              applyDefaultStyle()
              applyDefaultElevation()
              titleResource = R.string.chess_block
              // Making the toolbar the action bar routes its home click through the options menu
              // to the controller's android.R.id.home branch.
              activity.setSupportActionBar(this)
              activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
              activity.supportActionBar?.setDisplayShowHomeEnabled(true)
          }.lparams(matchParent, wrapContent)

          radioGroup {
              optionsView = this
          }.lparams(matchParent, wrapContent) {
              topMargin = dip(12)
              // Needs the toolbar id set earlier in this layout.
              below(R.id.toolbar)
          }

          ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
              id = R.id.bottom_button
              isEnabled = true
              text = context.getString(R.string.done)
              applyMediumFontFamily()
              onClick {
                  // With nothing checked, checkedRadioButtonId is -1, which has no entry in
                  // options, so done is not called.
                  options[optionsView.checkedRadioButtonId]?.let { controller.done(it) }
              }
          }.lparams(width = matchParent, height = dimen(R.dimen.round_floating_bottom_button_height)) {
              alignParentBottom()
          }
    }

    override fun setData(blockList: List<String>, activeBlockList: List<String>, selectedBlock: String) {
        // Clears earlier buttons so that calling setData again rebuilds the list instead of adding
        // to it.
        optionsView.removeAllViews()
        blockList.toList().forEach { text ->
            val id_ = text.hashCode()
            options.put(id_, text)
            // With blocks [A, B], active [A] and selected B, button B starts checked but disabled,
            // and A is enabled and unchecked. The 1dp top margin leaves a gap between rows.
            optionsView.addRadio(id_, text, text == selectedBlock, activeBlockList.contains(text), optionsView.dip(1))
        }
    }

    private fun _RadioGroup.addRadio(id_: Int, text: String, checked_: Boolean, enable_: Boolean, topMargin_: Int) {
        tintedRadioButton {
            setText(text)
            id = id_
            backgroundResource = R.color.background
            horizontalPadding = dip(16)
            typeface = typefaceRegular
            textSize = 17f

            setRightDrawableAttr(android.R.attr.listChoiceIndicatorSingle)
            applyNoneImage()
            applyRegularFontFamily()
            isChecked = checked_
            // isClickable follows isEnabled, so a disabled row cannot be toggled.
            isEnabled = enable_
            isClickable = enable_
        }.lparams(matchParent, dip(48)) {
            topMargin = topMargin_
        }
    }
}
