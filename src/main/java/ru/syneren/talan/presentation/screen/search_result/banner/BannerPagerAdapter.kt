/*
 * Feeds banner pages to a ViewPager, pulling the count and items from caller-supplied lambdas each
 * time they are needed. instantiateItem creates a BannerView, loads the banner's image into it and
 * adds it to the container, and the view itself serves as the page key.
 */
package ru.syneren.talan.presentation.screen.search_result.banner

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3

class BannerPagerAdapter(
        private val modelsCount: () -> Int,
        private val bannerAt: (Int) -> Banner,
        private val onBannerClick: (String) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With no banners, Unit is returned as a key that matches no view and that destroyItem
        // skips.
        if (modelsCount.invoke() == 0) {
            return Unit
        }
        val model = bannerAt.invoke(position)

        return BannerView(container.context).apply {
            layoutParams = ViewPager.LayoutParams()
            // Clicks report the banner id, not its link.
            setOnClickListener { onBannerClick(model.id) }
            picture.setImageUrl(
                    model.link.setSizeUrlPictureFromS3(UrlSize.MIDDLE),
                    width,
                    height
            )
            container.addView(this)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = modelsCount.invoke()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) container.removeView(obj)
    }
}
