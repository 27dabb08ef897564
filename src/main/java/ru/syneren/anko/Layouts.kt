/*
 * Layout-param helpers for use inside lparams init blocks: size constants, write-only margin
 * setters and RelativeLayout rule functions. Each rule function adds one verb to the params. The
 * overloads that take a view resolve the anchor's id first and throw AnkoException when it has
 * none, while the overloads that take an id pass it unchecked.
 */
package ru.syneren.anko

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.internals.AnkoInternals.NO_GETTER

/**
 * Both constants are the platform values, so they can be passed wherever a LayoutParams width or
 * height is taken, as in lparams(matchParent, wrapContent).
 */
const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * The margin setters change only their own sides and keep the others.
 */
var ViewGroup.MarginLayoutParams.margin: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) {
        // Left and right are absolute sides here; start and end margins are not touched.
        leftMargin = v
        rightMargin = v
        topMargin = v
        bottomMargin = v
    }

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) {
        leftMargin = v
        rightMargin = v
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) {
        topMargin = v
        bottomMargin = v
    }

/**
 * A rule naming another view takes that view's id, so the view needs one set before.
 */
private fun View.idForRule(): Int {
    val id = id
    // View.NO_ID is what a view holds until an id is assigned, so an anchor built in code must be
    // given an id before another view refers to it.
    if (id == View.NO_ID) throw AnkoException("Id is not set for $this")
    return id
}

fun RelativeLayout.LayoutParams.above(view: View) = addRule(RelativeLayout.ABOVE, view.idForRule())

fun RelativeLayout.LayoutParams.below(view: View) = addRule(RelativeLayout.BELOW, view.idForRule())

fun RelativeLayout.LayoutParams.below(id: Int) = addRule(RelativeLayout.BELOW, id)

/**
 * Same as below: this view's top goes under view's bottom.
 */
fun RelativeLayout.LayoutParams.bottomOf(view: View) = addRule(RelativeLayout.BELOW, view.idForRule())

fun RelativeLayout.LayoutParams.leftOf(view: View) = addRule(RelativeLayout.LEFT_OF, view.idForRule())

fun RelativeLayout.LayoutParams.leftOf(id: Int) = addRule(RelativeLayout.LEFT_OF, id)

fun RelativeLayout.LayoutParams.rightOf(view: View) = addRule(RelativeLayout.RIGHT_OF, view.idForRule())

fun RelativeLayout.LayoutParams.rightOf(id: Int) = addRule(RelativeLayout.RIGHT_OF, id)

fun RelativeLayout.LayoutParams.startOf(view: View) = addRule(RelativeLayout.START_OF, view.idForRule())

/**
 * The one-argument addRule marks the verb as set with no anchor; adding the same verb again only
 * rewrites its value.
 */
fun RelativeLayout.LayoutParams.alignParentTop() = addRule(RelativeLayout.ALIGN_PARENT_TOP)

fun RelativeLayout.LayoutParams.alignParentBottom() = addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

/**
 * Left and right rules are absolute, while the start and end variants follow the layout direction.
 */
fun RelativeLayout.LayoutParams.alignParentLeft() = addRule(RelativeLayout.ALIGN_PARENT_LEFT)

fun RelativeLayout.LayoutParams.alignParentRight() = addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

fun RelativeLayout.LayoutParams.alignParentStart() = addRule(RelativeLayout.ALIGN_PARENT_START)

fun RelativeLayout.LayoutParams.alignParentEnd() = addRule(RelativeLayout.ALIGN_PARENT_END)

fun RelativeLayout.LayoutParams.centerHorizontally() = addRule(RelativeLayout.CENTER_HORIZONTAL)

fun RelativeLayout.LayoutParams.centerVertically() = addRule(RelativeLayout.CENTER_VERTICAL)

fun RelativeLayout.LayoutParams.centerInParent() = addRule(RelativeLayout.CENTER_IN_PARENT)
