/*
 * Specialises InteractiveView for OfferWithOrder data; @JvmOverloads generates the one-, two- and
 * three-argument constructors that layout inflation calls.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.util.AttributeSet

class OfferModelInteractiveView @JvmOverloads
constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : InteractiveView<OfferWithOrder>(context, attributeSet, defStyleAttr)
