/*
 * WebView that resets its layout params to LinearLayout WRAP_CONTENT on both axes after every
 * loadData call. Because setting layoutParams requests a new layout, the view can resize to fit
 * content loaded later.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.LinearLayout

class ResizableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        super.loadData(data, mimeType, encoding)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
