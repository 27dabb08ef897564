/*
 * Group of chess buttons whose spacing comes from MarginCustom XML integers converted to pixels,
 * and whose layout switches between two modes. In split mode a chess button and an other-floors
 * button sit side by side; otherwise a single chess block spans the width. chessOnClick gives both
 * chess buttons the same callback, so either mode triggers it, and showSecondButton chooses the
 * mode.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ChessButtonResizableViewBinding
import ru.syneren.talan.presentation.common.extensions.visible

class ChessButtonsResizableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ChessButtonResizableViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Margins in pixels, set once in init and not read afterwards.
     */
    private var marginTop: Int = 0
    private var marginBottom: Int = 0
    private var startMargin: Int = 0
    private var endMargin: Int = 0

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.MarginCustom, 0, 0).let { typedArray ->
            marginTop = dip(typedArray.getInteger(3, 0))
            marginBottom = dip(typedArray.getInteger(0, 0))

            startMargin = dip(typedArray.getInteger(2, 0))
            endMargin = dip(typedArray.getInteger(1, 0))

            // Layout params are mutated in place during construction, before the first layout
            // pass, so the margins take effect without a further layout request.
            val paramsToChess = binding.buyerNewOfferCardToChess.layoutParams as LayoutParams
            paramsToChess.setMarginStart(startMargin)
            paramsToChess.topMargin = marginTop

            val paramsInOtherFloors = binding.buyerNewOfferCardInOtherFloors.layoutParams as LayoutParams
            paramsInOtherFloors.setMarginEnd(endMargin)
            paramsInOtherFloors.topMargin = marginTop

            val paramsToChessBlock = binding.buyerNewOfferCardToChessBlock.layoutParams as LayoutParams
            paramsToChessBlock.horizontalMargin = startMargin
            paramsToChessBlock.topMargin = marginTop

            val paramsBottom = binding.chessButtonResizableViewHelpView.layoutParams as LayoutParams
            paramsBottom.topMargin = marginBottom
            typedArray.recycle()

        }
    }

    fun chessOnClick(block: () -> Unit) {
        binding.buyerNewOfferCardToChessBlock.setOnClickListener{
            block()
        }

        binding.buyerNewOfferCardToChess.setOnClickListener{
            block()
        }
    }

    fun anotherFloorOnClick(block: () -> Unit){
        binding.buyerNewOfferCardInOtherFloors.setOnClickListener{
            block()
        }
    }

    /**
     * true shows the split pair and hides the full-width block, and false does the reverse.
     */
    fun showSecondButton(showing: Boolean){
        if (showing){
            binding.buyerNewOfferCardToChess.visible = true
            binding.buyerNewOfferCardToChessBlock.visible = false
            binding.buyerNewOfferCardInOtherFloors.visible = true

        } else {
            binding.buyerNewOfferCardToChess.visible = false
            binding.buyerNewOfferCardToChessBlock.visible = true
            binding.buyerNewOfferCardInOtherFloors.visible = false
        }
    }
}
