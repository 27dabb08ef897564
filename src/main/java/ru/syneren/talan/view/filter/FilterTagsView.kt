/*
 * Builds a filter row: a header with a bold name and an optional details link, above a
 * horizontally scrolling strip of selectable tag views, one per item. Callers set the header
 * through setData or setTitle and fill the strip through updateData, which removes and rebuilds
 * every tag view and marks those found in the selected list. Each tap toggles a tag and reports
 * its key and new state through onTagChecked. In single-variant mode the tag listeners share
 * selectedCount, which decides whether other selected tags are cleared first. The callback
 * defaults to a no-op, so it should be set before taps happen.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import ru.syneren.talan.R

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.horizontalScrollView
import ru.syneren.anko.leftOf
import ru.syneren.anko.linearLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.visible

/**
 * The shown code uses TK keys only through equality (contains, ==) and, in the list overload,
 * through toString() as the tag label.
 */
abstract class FilterTagsView<TK>@JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyle: Int = 0)
                                                : LinearLayout(context, attrs, defStyle) where TK : Comparable<TK> {

    /**
     * Top-end link, kept hidden until onDetailsClick is called.
     */
    private lateinit var details: TextView

    private lateinit var nameText: TextView

    /**
     * Set by updateData to the number of preselected tags and read only by single-variant
     * listeners. It goes up on a first selection and back to 0 when a selected tag is tapped off.
     */
    private var selectedCount = 0

    /**
     * Called with the tag key and its new selected state after every toggle. It is replaced by
     * onTagChecked(listener) or set directly within the module.
     */
    internal var onTagChecked: (TK, Boolean) -> Unit = {k, v -> }

    private lateinit var containerLayout: _LinearLayout

    /**
     * Builds the view tree once. The lateinit fields details, nameText and containerLayout are
     * assigned here, so every other method relies on construction having finished.
     */
    init {
        orientation = VERTICAL
        verticalPadding = context.dimen(R.dimen.padding_horizontal)
        backgroundResource = R.drawable.bg_list_item_gray
        relativeLayout {
            textView {
                textColorResource = R.color.nice_blue
                textSizeDimen = R.dimen.text_middle
                applyRegularFontFamily()
                visible = false
                // A generated id lets the name view below be anchored to the left of this view.
                id = View.generateViewId()
                text = context.getString(R.string.buyer_filter_detail)
            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }.also {
                details = it
            }
            textView {
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                singleLine = true
                maxLines = 1
                applyBoldFontFamily()
            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                // Anchoring to details keeps a long single-line name from running under the
                // details link.
                leftOf(details)
                setMarginEnd(context.dip(10))
            }.also {
                nameText = it
            }
        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
            // The same dimen spaces the header from the tag strip and from the row's sides.
            bottomMargin = context.dimen(R.dimen.padding_horizontal)
            horizontalMargin = context.dimen(R.dimen.padding_horizontal)
        }

        // The strip scrolls sideways with its bar hidden. containerLayout is the inner row that
        // updateData fills and clears.
        horizontalScrollView {
            isHorizontalScrollBarEnabled = false
            linearLayout {
                containerLayout = this
                horizontalPadding = context.dimen(R.dimen.padding_horizontal)
                verticalPadding = context.dimen(R.dimen.filter_tag_vertical_padding)
            }.lparams(width = matchParent, height = wrapContent)
        }
    }

    /**
     * Each call shows the link and replaces any earlier click listener.
     */
    open fun onDetailsClick(listener: () -> Unit) {
        details.visible = true
        details.setOnClickListener { listener.invoke() }
    }

    open fun onTagChecked(listener: (TK, Boolean) -> Unit) {
        onTagChecked = listener
    }

    /**
     * Changes only the header; the tag strip stays as it is.
     */
    fun setData(@StringRes name: Int) {
        nameText.textResource = name
    }

    /**
     * Sets the header text, then rebuilds the tags from the map overload of updateData.
     */
    fun setData(name: String,
                all: Map<TK, String>,
                selected: List<TK>,
                enableOnlyOneVariant: Boolean = false) {

        nameText.text = name
        updateData(all, selected, enableOnlyOneVariant)

    }

    fun setTitle(title: String) {
        nameText.text = title
    }

    fun getTitle() : String {
        return nameText.text.toString()
    }

    /**
     * List overload: each item is both the key and, via toString(), the label. An empty list hides
     * the whole view, and the strip is cleared either way.
     */
    fun updateData(
            all: List<TK>,
            selected: List<TK>,
            enableOnlyOneVariant: Boolean = false
    ) {
        if (all.isEmpty()) {
            visible = false
        }

        containerLayout.removeAllViews()
        // Example: all = [A, B, C] and selected = [B, D] gives selectedCount 1, because D is not
        // among all and is ignored.
        selectedCount = all.count { selected.contains(it) }

        for (item in all.toList()) {
            containerLayout.textView {
                backgroundResource = R.drawable.bg_tag_select
                text = item.toString()
                setTextColor(ContextCompat.getColorStateList(context, R.color.tag_select))
                textSizeDimen = R.dimen.text_large
                gravity = Gravity.CENTER
                // isEnabled here is the new tag view's own flag, checked when it is created.
                isSelected = selected.contains(item) && isEnabled
                applyRegularFontFamily()
                // Single-variant example starting with nothing selected: tapping A raises the
                // count to 1 and selects A. Tapping B then clears A (reporting A, false) and
                // selects B (reporting B, true). Tapping B again reports B, false and resets the
                // count to 0.
                if (enableOnlyOneVariant) {
                    setOnClickListener {
                        if (selectedCount >= 1) {
                            if (isSelected) {
                                isSelected = !isSelected
                                onTagChecked.invoke(item, isSelected)
                                // This branch resets selectedCount; updateData sets it from the
                                // preselected tags.
                                selectedCount = 0

                            } else {

                                // Only one tag may stay selected: deselect the others first
                                for (i in 0..containerLayout.childCount) {
                                    val child = containerLayout.getChildAt(i) as? TextView
                                    if (child != null) {
                                        if ((child.text != item) && child.isSelected) {
                                            child.isSelected = !child.isSelected
                                            onTagChecked.invoke(all.filter { it == child.text }.first(), child.isSelected)

                                        }
                                    }
                                }

                                isSelected = !isSelected
                                onTagChecked.invoke(item, isSelected)
                            }

                        } else {
                            selectedCount += 1
                            isSelected = !isSelected
                            onTagChecked.invoke(item, isSelected)

                        }
                    }
                } else {
                    // Multi-select mode: each tap toggles only this tag and never touches
                    // selectedCount.
                    setOnClickListener {
                        isSelected = !isSelected
                        onTagChecked.invoke(item, isSelected)
                    }
                }
            }.layoutParams = LinearLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_tag_height)).apply {
                // Tags wrap their text in width, share a fixed height from filter_tag_height, and
                // sit 10dp apart.
                setMarginEnd(context.dip(10))
            }
        }
    }

    /**
     * Map overload: keys identify tags and values are the labels. Visibility is switched off when
     * the map is empty and back on otherwise.
     */
    fun updateData(
            all: Map<TK, String>,
            selected: List<TK>,
            enableOnlyOneVariant: Boolean = false
    ) {
        if (all.isEmpty()) {
            visible = false
        } else {
            visible = true
        }

        containerLayout.removeAllViews()
        // Only keys present in the map count, so stale selected keys do not raise selectedCount.
        selectedCount = all.keys.count { selected.contains(it) }

        for ((key, value) in all.toList()) {
            containerLayout.textView {
                backgroundResource = R.drawable.bg_tag_select
                text = value
                setTextColor(ContextCompat.getColorStateList(context, R.color.tag_select))
                textSizeDimen = R.dimen.text_large
                gravity = Gravity.CENTER
                isSelected = selected.contains(key) && isEnabled
                applyRegularFontFamily()
                if (enableOnlyOneVariant) {
                    setOnClickListener {
                        if (selectedCount >= 1) {
                            if (isSelected) {
                                isSelected = !isSelected
                                onTagChecked.invoke(key, isSelected)
                                selectedCount = 0

                            } else {

                                // Only one tag may stay selected: deselect the others first
                                for (i in 0..containerLayout.childCount) {
                                    val child = containerLayout.getChildAt(i) as? TextView
                                    if (child != null) {
                                        if ((child.text != value) && child.isSelected) {
                                            child.isSelected = !child.isSelected
                                            // Maps a label back to its key. If two keys share a
                                            // label, the first key in map iteration order is
                                            // reported.
                                            onTagChecked.invoke(all.filterValues { it == child.text }.keys.first(), child.isSelected)

                                        }
                                    }
                                }

                                isSelected = !isSelected
                                onTagChecked.invoke(key, isSelected)
                            }

                        } else {
                            selectedCount += 1
                            isSelected = !isSelected
                            onTagChecked.invoke(key, isSelected)

                        }
                    }
                } else {
                    // Each tap in multi-select mode reports this key's new state without
                    // consulting the other tags.
                    setOnClickListener {
                        isSelected = !isSelected
                        onTagChecked.invoke(key, isSelected)
                    }
                }
            }.layoutParams = LinearLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_tag_height)).apply {
                setMarginEnd(context.dip(10))
            }
        }
    }

    /**
     * Takes a color resource id, not a color value, and applies it only to the header name.
     */
    fun setNameTextColor(@ColorRes color: Int) {
        nameText.textColorResource = color
    }

}
