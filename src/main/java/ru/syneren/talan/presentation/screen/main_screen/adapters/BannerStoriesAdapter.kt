/*
 * Binds StoryModel items into story rows, each showing a title, a preview image and a border. The
 * rows come from the layout passed to DefaultBannerIdAdapter, and a tap on the image hands the
 * item to the onItemClick callback.
 */
package ru.syneren.talan.presentation.screen.main_screen.adapters

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.talan.R
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.main_screen.banner_recycler_view_native.DefaultBannerIdAdapter

class BannerStoriesAdapter(val onItemClick: (story: StoryModel) -> Unit) : DefaultBannerIdAdapter<StoryModel>(
    layoutId = R.layout.buyer_main_story_item
) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to 10 off-screen rows cached, and up to 10 recycled holders of view type 0, so
        // the layout is inflated less often.
        recyclerView.setItemViewCacheSize(10)
        recyclerView.recycledViewPool.setMaxRecycledViews(0,10)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
    /**
     * Views are looked up again on every bind. Any exception is logged under the "JCD" tag and
     * swallowed, and the row then keeps whatever it showed before.
     */
    override fun bindViewHolder(holder: ViewHolder, item: StoryModel) {
        try {
            val storyName = holder.containerView.findViewById<TextView>(R.id.storyTitle)
            val storyImage = holder.containerView.findViewById<SimpleDraweeView>(R.id.buyerMainStoryItemImage)
            val storyBorder = holder.containerView.findViewById<View>(R.id.story_border)
            storyName.text = item.name
            storyImage.setImageUrl(item.previewImage)
            // The border is shown only for stories that are not yet viewed.
            storyBorder.visible = item.isViewed().not()
            // The listener is replaced on each bind, so it always refers to the item currently
            // shown in this row.
            storyImage.setOnClickListener {
                onItemClick(item)
            }
        }catch (e: Throwable) {Log.e("JCD", "", e)}
    }

}
