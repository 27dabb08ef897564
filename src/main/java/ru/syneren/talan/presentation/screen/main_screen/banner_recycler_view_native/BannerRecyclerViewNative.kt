/*
 * Builds a titled banner block from a generated binding and sets up its list from XML attributes:
 * a title, a gap size in dp and an orientation. The orientation picks both the LinearLayoutManager
 * direction and which divider decoration spaces the items. The getters hand the binding's views to
 * BannerStateView callers.
 */
package ru.syneren.talan.presentation.screen.main_screen.banner_recycler_view_native

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BannerRecyclerNativeBinding
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.decoration.VerticalDividerDecoration
import ru.syneren.talan.view.banner_recycler_view_native.BannerStateView

class BannerRecyclerViewNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BannerStateView {

    /**
     * Declared before the init block so the binding already exists when init sets the title
     * through titleView, which reads binding.bannerTitle.
     */
    private val binding = BannerRecyclerNativeBinding.inflate(LayoutInflater.from(context),this)


    init {
        val style = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BannerRecyclerViewNative, 0, 0
        )
        style.getString(0)?.let { text ->
            titleView.text = text
        }
        // The gap defaults to 17 dp when the attribute is absent and is turned into pixels by dip
        // below.
        val spaceSizeDp = style.getInt(1, 17)
        // Falls back to horizontal; the value goes straight to LinearLayoutManager, so it must be
        // one of RecyclerView's orientation constants.
        val orientation = style.getInt(3, RecyclerView.HORIZONTAL)

        // Recycled only after every value has been read, because a recycled TypedArray can no
        // longer be read.
        style.recycle()

        // Horizontal lists get vertical dividers between items, vertical lists horizontal ones
        val itemDecoration =
            if (orientation == RecyclerView.HORIZONTAL) {
                // A transparent divider draws nothing, so it only adds empty space, for example 17
                // dp between neighbouring banners.
                VerticalDividerDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(dip(spaceSizeDp))
                    .build()
            } else {
                HorizontalDividerDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(dip(spaceSizeDp))
                    .build()
            }
        binding.bannerRecycler.apply {
            // Keeps the list out of nested scrolling with an enclosing scroll container.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, orientation,false)
            addItemDecoration(itemDecoration)
        }
    }

    override fun getContentView(): ViewGroup =
        this

    override fun getBtnAll(): View =
        binding.bannerBtnAll

    override fun getTitleView(): TextView =
        binding.bannerTitle

    override fun getRecycler(): RecyclerView =
        binding.bannerRecycler

    override fun getProgress(): LottieAnimationView =
        binding.bannerProgress

}
