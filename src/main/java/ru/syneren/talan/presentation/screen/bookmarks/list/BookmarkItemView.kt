/*
 * A swipeable bookmark row built entirely in code: a strip of two action panels (notification and
 * delete) sits behind a foreground card showing name, price and description. The init block adds
 * the strip first and the card second, and the swipe layout reads its children by position, so
 * this order must be kept. bind then fills the card from a Bookmark and the selection flags, and
 * toggles between swipe mode and a checkbox selection mode. The notification and delete panels are
 * public so a caller can attach click handlers to them.
 */
package ru.syneren.talan.presentation.screen.bookmarks.list

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chauthai.swipereveallayout.SwipeRevealLayout
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.checkBox
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.leftPadding
import ru.syneren.anko.linearLayout
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.talan.R
import ru.syneren.talan.entity.Bookmark
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable

class BookmarkItemView(context: Context) : SwipeRevealLayout(context) {

    lateinit var notification: View
    lateinit var delete: View

    private val swipeLayout: ViewGroup
    private lateinit var notificationIcon: ImageView
    private lateinit var check: CheckBox
    private lateinit var name: TextView
    private lateinit var price: TextView
    private lateinit var description: TextView

    val mainLayout: ViewGroup

    init {
        // With the right drag edge, the strip is revealed on the right as the card is dragged to
        // the left.
        dragEdge = SwipeRevealLayout.DRAG_EDGE_RIGHT
        // One height, 130dp, is shared by the row, the strip, both panels and the card so that
        // they line up when the card slides.
        val itemSize = dip(130)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize)

        // The strip wraps its content, so its width is two 100dp panels, 200dp in all. This is how
        // far the card can slide open.
        swipeLayout = linearLayout {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemSize)
            isClickable = false

            frameLayout {
                backgroundColor = ContextCompat.getColor(this.context, R.color.french_blue)

                imageView {
                    imageResource = R.drawable.ic_notification_on
                    notificationIcon = this
                }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    gravity = Gravity.CENTER
                }
            }.lparams(dip(100), itemSize) {}.also { notification = it }

            frameLayout {
                backgroundColor = ContextCompat.getColor(this.context, R.color.jasper)

                imageView {
                    imageResource = R.drawable.ic_delete_white_24dp
                }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    gravity = Gravity.CENTER
                }
            }.lparams(dip(100), itemSize) {}.also { delete = it }
        }

        // The card is added after the strip, which makes it the second child and so the view that
        // slides.
        mainLayout = relativeLayout {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize)
            backgroundColor = ContextCompat.getColor(this.context, R.color.background)

            topPadding = dip(16)
            leftPadding = dip(16)

            // The checkbox stays hidden until bind turns on selection mode. It is not clickable,
            // so it never toggles itself; bind sets its checked state from the caller's value.
            checkBox {
                id = View.generateViewId()
                visibility = View.GONE
                isClickable = false
                setPadding(0, 0, 0, 0)
                background = RoundRectBackgroundDrawable(
                        Color.WHITE, dip(2).toFloat(), dip(7)
                )
            }.lparams {
                alignParentRight()
            }.also { check = it }

            textView {
                // RelativeLayout rules such as below(name) refer to siblings by id, so each anchor
                // needs a generated id. The description has none because nothing is placed
                // relative to it.
                id = View.generateViewId()
                textSize = 17f
                textColorResource = R.color.text_black
                compoundDrawablePadding = dip(7)
                maxLines = 1
                singleLine = true
                ellipsize = TextUtils.TruncateAt.END
                applyMediumFontFamily()
            }.lparams {
                // This leaves room at the right edge, where the checkbox appears in selection
                // mode.
                rightMargin = dip(30)
            }.also {
                name = it
            }

            textView {
                id = View.generateViewId()
                textSize = 18f
                textColorResource = R.color.text_black
                applyRegularFontFamily()
            }.lparams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                below(name)
            }.also {
                price = it
            }

            textView {
                textSize = 14f
                textColorResource = R.color.text_grey
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                applyRegularFontFamily()
            }.lparams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                below(price)
                topMargin = dip(20)
                rightMargin = dip(16)
            }.also {
                description = it
            }
        }

        // Children are built in code, so the swipe layout has to pick them up manually
        onFinishInflate()
    }

    /**
     * Every property is set in both branches, so nothing from an earlier bookmark survives when
     * the view is bound again. A bookmark whose filters are null is shown at half opacity and
     * loses its notification panel, which leaves only delete behind the card.
     */
    fun bind(bookmark: Bookmark, inSelectionMode: Boolean, isChecked: Boolean) {
        if (bookmark.filters == null) {
            name.alpha = .5f
            description.alpha = .5f
            notification.visibility = View.GONE
        } else {
            name.alpha = 1f
            description.alpha = 1f
            notification.visibility = View.VISIBLE
        }
        mainLayout.backgroundResource =
            if (isChecked) R.color.bookmarks_item_selected else R.color.background

        // The swipe position is restored from bookmark.swiped without animation, so a rebound row
        // appears already open or closed.
        if (bookmark.swiped) open(false) else close(false)
        // In selection mode dragging is locked and the strip is hidden, so the card cannot reveal
        // actions while the checkbox is shown.
        setLockDrag(inSelectionMode)
        swipeLayout.visibility = if (inSelectionMode) View.GONE else View.VISIBLE
        check.visibility = if (inSelectionMode) View.VISIBLE else View.GONE
        // The icon is inverted: a bookmark with notifications on shows the off icon.
        notificationIcon.imageResource =
            if (bookmark.notification) R.drawable.ic_notification_off else R.drawable.ic_notification_on
        // A "new" marker appears at the right end of the name for updated bookmarks, and passing 0
        // clears it otherwise.
        name.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (bookmark.isUpdated()) R.drawable.ic_new_bookmark else 0, 0
        )
        check.isChecked = isChecked
        name.text = bookmark.name
        // An empty prices string hides the price line completely rather than leaving a blank row.
        price.visibility = if (bookmark.prices.isNotEmpty()) View.VISIBLE else View.GONE
        price.text = bookmark.prices
        description.text = bookmark.description
    }
}
