/*
 * Draws a titled filter block: a header row with a bold name and a details link that starts
 * hidden, and below it a horizontally scrolling row of tappable tags. Callers set the title with
 * setData or title, then fill the tags with updateData. They pass either a list whose items are
 * shown through toString, or a map whose keys identify tags and whose values are shown. Each tap
 * flips the tag's isSelected and reports its key and new state to the listener set by
 * onTagChecked. In single-choice mode the click handler also clears other selected tags, using the
 * selectedCount shared by every tag.
 */
package ru.syneren.talan.presentation.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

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

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.setVisible

/**
 * TK is the key type of a tag; its Comparable bound is not used for ordering, so tags appear in
 * the iteration order of the data passed in.
 */
abstract class FilterTagsView<TK: Comparable<TK>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The lateinit views below are all assigned in init, so every public method can use them right
     * after construction.
     */
    private lateinit var nameText: TextView
    private lateinit var details: TextView
    private lateinit var containerLayout: _LinearLayout
    /**
     * Starts as a no-op, so taps made before onTagChecked is called are ignored; a later call
     * replaces the listener rather than adding one.
     */
    private var onTagChecked: (TK, Boolean) -> Unit = { _, _ -> }
    /**
     * Shared by every tag in single-choice mode: 0 means no tag is picked yet (by a click or a
     * preselection), and it is reset to 0 when the picked tag is tapped off.
     */
    private var selectedCount: Int = 0

    init {
        orientation = VERTICAL

        verticalPadding = context.dimen(R.dimen.padding_horizontal)
        backgroundResource = R.drawable.bg_list_item_gray

        relativeLayout {
            // details is built before nameText because nameText's leftOf rule refers to it.
            details = textView {
                textColorResource = R.color.nice_blue
                textSizeDimen = R.dimen.text_middle

                applyRegularFontFamily()

                setVisible(false)

                // A generated id is needed so the RelativeLayout rule leftOf(details) can point at
                // this view.
                id = View.generateViewId()

                text = context.getString(R.string.buyer_filter_detail)

                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                }
            }

            nameText = textView {
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                singleLine = true
                maxLines = 1
                applyBoldFontFamily()

                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    addRule(RelativeLayout.ALIGN_PARENT_START)

                    // Keeps the single-line name to the left of the details link with a 10 dp gap,
                    // so the two do not overlap.
                    leftOf(details)
                    marginEnd = dip(10)
                }
            }
        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
            bottomMargin = context.dimen(R.dimen.padding_horizontal)
            horizontalMargin = context.dimen(R.dimen.padding_horizontal)
        }

        horizontalScrollView {
            isHorizontalScrollBarEnabled = false

            // containerLayout is the only parent of tag views; both updateData overloads clear and
            // refill it.
            containerLayout = linearLayout {
                horizontalPadding = context.dimen(R.dimen.padding_horizontal)
                verticalPadding = context.dimen(R.dimen.filter_tag_vertical_padding)
            }.lparams(width = matchParent, height = wrapContent)

        }
    }

    /**
     * Shows the details link, which stays hidden until this is called, and routes its clicks to
     * listener; a second call swaps the listener.
     */
    fun onDetailsClick(listener: () -> Unit) {
        details.setVisible(true)
        details.setOnClickListener { listener() }
    }

    fun onTagChecked(listener: (TK, Boolean) -> Unit) {
        onTagChecked = listener
    }

    /**
     * Sets only the title from a string resource id and leaves the tags as they are.
     */
    fun setData(name: Int) {
        nameText.textResource = name
    }

    /**
     * Sets the title, then rebuilds all tags through the map overload of updateData.
     */
    fun setData(
        name: String,
        all: Map<TK, String>,
        selected: List<TK>,
        enableOnlyOneVariant: Boolean = false
    ) {
        nameText.setText(name)
        updateData(all, selected, enableOnlyOneVariant)
    }

    /**
     * Reads and writes the same name text that setData sets.
     */
    var title: String
        get() = nameText.text.toString()
        set(value) {
            nameText.text = value
        }

    /**
     * List overload: each item is both the key passed to the listener and, through toString, the
     * tag's text.
     */
    fun updateData(all: List<TK>, selected: List<TK>, enableOnlyOneVariant: Boolean = false) {
        // Empty input hides the whole block; the old tags are still removed below.
        if (all.isEmpty()) setVisible(false)
        containerLayout.removeAllViews()

        with(containerLayout) {
            all.toList().forEach { item ->
                textView {
                    backgroundResource = R.drawable.bg_tag_select

                    text = item.toString()
                    setTextColor(ContextCompat.getColorStateList(context, R.color.tag_select))
                    textSizeDimen = R.dimen.text_large

                    gravity = Gravity.CENTER
                    // A tag starts selected only when its item is in selected, since a new
                    // TextView is enabled by default; selection is kept only in these isSelected
                    // flags, and no separate set of keys is stored.
                    isSelected = (selected.contains(item) && isEnabled)
                    // In single-choice mode a preselected tag sets the count to 1, so the first
                    // tap on another tag goes through the clearing branch.
                    if (enableOnlyOneVariant && isSelected) selectedCount = 1

                    applyRegularFontFamily()

                    // Single-choice mode: selecting a tag deselects any other selected tag first
                    if (enableOnlyOneVariant) setOnClickListener {
                        // A tap on the selected tag turns it off, reports false and resets the
                        // count to 0, leaving no tag selected.
                        if (selectedCount >= 1) {
                            if (this.isSelected) {
                                this.isSelected = !this.isSelected
                                onTagChecked(item, this.isSelected)
                                selectedCount = 0
                            } else {
                                (0..containerLayout.childCount).forEach {
                                    val view = containerLayout.getChildAt(it) as? TextView

                                    view?.let {
                                        if (view.text != item && view.isSelected) {
                                            view.isSelected = !view.isSelected
                                            onTagChecked(
                                                all.filter { it == view.text }.first(),
                                                view.isSelected
                                            )
                                        }
                                    }
                                }
                                // The tapped tag is turned on only after the others are off; the
                                // count is left unchanged because one tag is still selected.
                                this.isSelected = !this@textView.isSelected
                                onTagChecked(item, this@textView.isSelected)
                            }
                        } else {
                            // No tag was selected, so this tap selects one and the count goes from
                            // 0 to 1.
                            selectedCount++
                            this.isSelected = !this.isSelected
                            onTagChecked(item, this.isSelected)
                        }
                    } else setOnClickListener {
                        this.isSelected = !this.isSelected
                        onTagChecked(item, this.isSelected)
                    }
                }.lparams {
                    height = dimen(R.dimen.filter_tag_height)
                    width = LayoutParams.WRAP_CONTENT
                    marginEnd = dip(10)
                }
            }
        }
    }

    /**
     * Map overload: keys identify tags and go to the listener, while values are the visible text,
     * so two keys with the same value look identical.
     */
    fun updateData(
        all: Map<TK, String>,
        selected: List<TK>,
        enableOnlyOneVariant: Boolean = false
    ) {
        if (all.isEmpty()) setVisible(false)
        containerLayout.removeAllViews()

        with(containerLayout) {
            // Each map entry becomes one tag, in the map's iteration order.
            all.toList().forEach { (key, value) ->
                textView {
                    backgroundResource = R.drawable.bg_tag_select

                    text = value
                    setTextColor(ContextCompat.getColorStateList(context, R.color.tag_select))
                    textSizeDimen = R.dimen.text_large

                    gravity = Gravity.CENTER
                    isSelected = (selected.contains(key) && isEnabled)
                    if (enableOnlyOneVariant && isSelected) selectedCount = 1

                    applyRegularFontFamily()

                    // Single-choice mode: selecting a tag deselects any other selected tag first
                    if (enableOnlyOneVariant) setOnClickListener {
                        // For {1:"A", 2:"B", 3:"C"} with selected [2], B starts on and the count
                        // is 1. Tapping C turns B off, reports (2, false), then turns C on with
                        // (3, true). Tapping C again reports (3, false) and sets the count to 0.
                        // Tapping A then raises the count to 1 and reports (1, true).
                        if (selectedCount >= 1) {
                            if (this.isSelected) {
                                this.isSelected = !this.isSelected
                                onTagChecked(key, this.isSelected)
                                selectedCount = 0
                            } else {
                                (0..containerLayout.childCount).forEach {
                                    val view = containerLayout.getChildAt(it) as? TextView

                                    view?.let {
                                        if (view.text != value && view.isSelected) {
                                            view.isSelected = !view.isSelected
                                            // The key of the tag being turned off is found by
                                            // matching its text against the map values; with
                                            // duplicate values the first matching key in map order
                                            // is reported.
                                            onTagChecked(
                                                all.filter { it.value == view.text }.keys.first(),
                                                view.isSelected
                                            )
                                        }
                                    }
                                }
                                this.isSelected = !this@textView.isSelected
                                onTagChecked(key, this@textView.isSelected)
                            }
                        } else {
                            selectedCount++
                            this.isSelected = !this.isSelected
                            onTagChecked(key, this.isSelected)
                        }
                    } else setOnClickListener {
                        this.isSelected = !this.isSelected
                        onTagChecked(key, this.isSelected)
                    }
                }.lparams {
                    height = dimen(R.dimen.filter_tag_height)
                    width = LayoutParams.WRAP_CONTENT
                    marginEnd = dip(10)
                }
            }
        }
    }

    /**
     * Changes only the title color, given as a color resource id.
     */
    fun setNameTextColor(colorRes: Int) {
        nameText.textColorResource = colorRes
    }
}
