/*
 * Builds a static placeholder screen entirely from its argument Bundle: a top toolbar with a
 * title, centered header text, an image above the header and a description below it. Content comes
 * from the keys "title_res", "header", "image_res" and "description", and the header serves as the
 * layout anchor that the image and description are positioned against. The class also declares
 * ChildWithBottomMenu.
 */
package ru.syneren.talan.presentation.screen.home

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.Controller

import ru.syneren.anko.above
import ru.syneren.anko.alignParentTop
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText

class HomeStubController(args: Bundle) : Controller(args), ChildWithBottomMenu {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): RelativeLayout
      = container.context.relativeLayout {
    backgroundColor = Color.WHITE

    toolbar {
      // The title is the integer resource id stored under "title_res".
      titleResource = args.getInt("title_res")
      applyDefaultStyle()
      applyDefaultElevation()
    }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height)) {
      alignParentTop()
    }

    val title = textView {
      // RelativeLayout rules refer to views by id, so the header needs an id before above(title)
      // and below(title) can position the other views.
      id = View.generateViewId()
      gravity = Gravity.CENTER
      buildText {
        // A missing "header" key falls back to an empty string, so the block receives text rather
        // than null.
        block(args.getString("header", "")) {
          applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
          // dip converts the 17 dp text size to pixels for the size span.
          applySizeSpan(context.dip(17))
        }
      }
    }.lparams(width = wrapContent, height = wrapContent) {
      // The header is centered in the parent, and the image and description attach to it, so the
      // whole group stays arranged around the center.
      centerInParent()
    }

    imageView {
      imageResource = args.getInt("image_res")
    }.lparams(width = wrapContent, height = wrapContent) {
      centerHorizontally()
      above(title)
      // Leaves a 39 dp gap between the image and the header.
      bottomMargin = context.dip(39)
    }

    textView {
      gravity = Gravity.CENTER
      buildText {
        // As with the header, a missing "description" key falls back to an empty string.
        block(args.getString("description", "")) {
          applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
          applySizeSpan(context.dip(14))
        }
      }
    }.lparams(width = wrapContent, height = wrapContent) {
      centerHorizontally()
      below(title)
      // Leaves a 22 dp gap below the header.
      topMargin = context.dip(22)
    }
  }
}
