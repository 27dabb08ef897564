/*
 * A ConstraintLayout that inflates its banner layout into itself as soon as it is constructed. The
 * overloaded constructors let it be created either from code or from XML attributes.
 */
package ru.syneren.talan.view.residential_complex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import ru.syneren.talan.databinding.Tour3dBannerLayoutViewBinding

class Tour3DBannerView @JvmOverloads constructor(context: Context,
                                                  attributeSet: AttributeSet? = null,
                                                  defStyle:Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = Tour3dBannerLayoutViewBinding.inflate(LayoutInflater.from(context), this, true)
}
