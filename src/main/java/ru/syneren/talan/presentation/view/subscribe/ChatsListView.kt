/*
 * Shows a horizontal strip of chats with a single selected position, and acts as a ValidatableView
 * whose condition always passes and whose warning hooks do nothing. This view owns the selection.
 * The adapter asks isSelectedItem while binding and reports taps to onClick, which stores the new
 * index and chat and redraws every row. setData keeps the index inside the new list before handing
 * the list on.
 */
package ru.syneren.talan.presentation.view.subscribe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ru.syneren.anko.dip
import ru.syneren.talan.databinding.ItemChatsListBinding
import ru.syneren.talan.entity.ChatModel
import ru.syneren.talan.view.validatable_view.ValidatableView

class ChatsListView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), ValidatableView {

    /**
     * Null before any data arrives, and after setData gets an empty list; only this class assigns
     * it.
     */
    var selectedChatItem: ChatModel? = null
        private set
    private val binding = ItemChatsListBinding.inflate(LayoutInflater.from(context), this, true)
    private val chatListAdapter = AdapterChatList(
            ::onClick, ::isSelectedItem)

    override val condition: () -> Boolean = { true }

    /**
     * Starts at 0, so the first chat counts as selected once data arrives.
     */
    private var selectedItem = 0

    override fun showWarning() {

    }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = chatListAdapter
            val spacing = dip(16)
            val rowSpacing = dip(1)
            addItemDecoration(SpacingItemDecoration(spacing, rowSpacing))
        }
    }

    override fun hideWarning() {
    }

    internal fun isSelectedItem(position: Int) = selectedItem == position

    internal fun onClick(chatModel: ChatModel, position: Int) {
        synchronized(this) {
            selectedItem = position
            selectedChatItem = chatModel
            // A full rebind makes the old row lose its highlight and the new row gain it.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun setData(chatsList: List<ChatModel>) {
        // Clamps a stale index: a selection of 5 with 3 new chats becomes 2, and an empty list
        // gives 0, where getOrNull then leaves selectedChatItem null.
        if (selectedItem >= chatsList.size) {
            selectedItem = maxOf(chatsList.size - 1, 0)
        }
        selectedChatItem = chatsList.getOrNull(selectedItem)
        chatListAdapter.setData(chatsList)
    }

}
