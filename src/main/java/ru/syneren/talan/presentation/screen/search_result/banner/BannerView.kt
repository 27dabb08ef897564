/*
 * Banner page: a white frame holding one image view that the pager adapter loads pictures into.
 */
package ru.syneren.talan.presentation.screen.search_result.banner

import android.content.Context
import android.graphics.Color
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder

class BannerView(context: Context) : FrameLayout(context) {
    /**
     * Exposed so the adapter can load the banner image into it; assigned once in init.
     */
    val picture: SimpleDraweeView

    init {
        backgroundColor = Color.WHITE

        val manager: ViewManager = this
        picture = AnkoInternals.initiateView(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0),
                SimpleDraweeView::class.java
        ).apply {
            backgroundColor = ContextCompat.getColor(this.context, R.color.preview_background)
            // Height follows from width at this ratio, so a picture 1000px wide is about 303px
            // tall.
            aspectRatio = 3.30319148936.toFloat()
            applyPlaceholder()
        }
        AnkoInternals.addView(manager, picture)
    }
}
