/*
 * Interactive plan view for polygons carrying OfferWithOrder, with all its behavior taken from
 * InteractiveView.
 */
package ru.syneren.talan.view.interactive

import android.content.Context
import android.util.AttributeSet
import ru.syneren.talan.presentation.screen.interactive_view.OfferWithOrder

class OfferModelInteractiveView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : InteractiveView<OfferWithOrder>(context, attr, defStyleAttr) {
}
