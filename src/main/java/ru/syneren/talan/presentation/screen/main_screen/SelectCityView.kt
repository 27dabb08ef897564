/*
 * A ConstraintLayout that inflates the city-selection layout into itself and exposes its back
 * arrow, city list and close button to callers. The list always gets a vertical
 * LinearLayoutManager, and an optional maximum height set through setMaxViewHeight is applied on
 * every measure pass.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.syneren.talan.databinding.BuyerSelectCityScreenBinding

class SelectCityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The single-argument parent form of inflate adds the layout's views directly as children of
     * this view.
     */
    private val binding  = BuyerSelectCityScreenBinding.inflate(LayoutInflater.from(context), this)

    val buyerSelectCityArrow = binding.buyerSelectCityArrow
    val buyerSelectCityRecyclerView = binding.buyerSelectCityRecyclerView
    val buyerSelectCityBtnClose = binding.buyerSelectCityBtnClose


    init {
        buyerSelectCityRecyclerView.layoutManager = LinearLayoutManager(context)
    }


    /**
     * Any value of zero or below, including this default of -1, turns the height cap off.
     */
    private var mMaxheight: Int = -1

    fun setMaxViewHeight(height: Int) {
        mMaxheight = height
    }

    /**
     * With an 800 px cap, AT_MOST 1200 becomes AT_MOST 800, EXACTLY 600 stays EXACTLY 600, and
     * UNSPECIFIED becomes AT_MOST 800, so the parent's mode is kept unless it had no limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (mMaxheight > 0) {
            val hSize = MeasureSpec.getSize(heightMeasureSpec)
            val hMode = MeasureSpec.getMode(heightMeasureSpec)

            when (hMode) {
                MeasureSpec.AT_MOST ->
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(hSize, mMaxheight),
                        MeasureSpec.AT_MOST
                    )
                MeasureSpec.UNSPECIFIED ->
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxheight, MeasureSpec.AT_MOST)
                MeasureSpec.EXACTLY ->
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(hSize, mMaxheight),
                        MeasureSpec.EXACTLY
                    )
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
