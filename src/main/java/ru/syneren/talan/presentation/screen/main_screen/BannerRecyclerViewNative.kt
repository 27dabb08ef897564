/*
 * Lays out a banner block as a ConstraintLayout that holds the inflated banner views and exposes
 * them through BannerStateView. At construction it reads the optional title, spacing and
 * orientation attributes. It then gives the list a linear layout manager in that orientation and a
 * transparent divider sized from the spacing.
 */
package ru.syneren.talan.presentation.screen.main_screen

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

/**
 * JvmOverloads adds the (Context, AttributeSet) constructor that XML inflation calls.
 */
class BannerRecyclerViewNative @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), BannerStateView {

    /**
     * Inflates the layout with this view as its parent, so the binding's views become this view's
     * children.
     */
    private val binding = BannerRecyclerNativeBinding.inflate(LayoutInflater.from(context), this)

    override val bannerBtnAllOuter: View
        get() = binding.bannerNativeBtnAllOuter

    override val btnAll: View
        get() = binding.bannerBtnAll
    /**
     * Returns this view itself, so showing or hiding the content covers the title, button, list
     * and progress together.
     */
    override val contentView: ViewGroup
        get() = this

    override val titleView: TextView
        get() = binding.bannerTitle

    override val recycler: RecyclerView
        get() = binding.bannerRecycler
    override val progress: LottieAnimationView
        get() = binding.bannerProgress

    init {
        val typedAttrs = context.theme.obtainStyledAttributes(attributeSet, R.styleable.BannerRecyclerViewNative, 0, 0)
        // A missing title attribute keeps the layout's own text.
        val title = typedAttrs.getString(R.styleable.BannerRecyclerViewNative_bannerTitle)
        if (title != null) {
            titleView.text = title
        }
        // Spacing is an int attribute, 17 when absent, and is passed through dip before it sizes
        // the divider.
        val dividerDecorationSize = typedAttrs.getInt(R.styleable.BannerRecyclerViewNative_bannerSpacing, 17)
        val direction = typedAttrs.getInt(R.styleable.BannerRecyclerViewNative_bannerOrientation, LinearLayoutManager.HORIZONTAL)
        // Recycled only after every attribute has been read.
        typedAttrs.recycle()

        // The divider runs across the scroll direction: a horizontal list gets the vertical
        // divider, and any other orientation value gets the horizontal one.
        val dividerDecoration = if (direction == LinearLayoutManager.HORIZONTAL) {
            VerticalDividerDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(context.dip(dividerDecorationSize))
                .build()
        } else {
            HorizontalDividerDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(context.dip(dividerDecorationSize))
                .build()
        }

        // With nested scrolling off, the list does not pass its scroll on to a nested-scrolling
        // parent.
        recycler.isNestedScrollingEnabled = false
        recycler.layoutManager = LinearLayoutManager(context, direction, false)
        recycler.addItemDecoration(dividerDecoration)
    }

}
