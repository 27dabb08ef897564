/*
 * Shows a list of ChatModel entries, each row with the chat's image and title, and styles
 * whichever row the owner reports as selected. The adapter holds only the data: selection is asked
 * of the owner through selectedItem on every bind, and taps go back through onClick with the
 * tapped chat and its current position. setData swaps the whole list and rebinds every row.
 */
package ru.syneren.talan.presentation.view.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.ChatModel

class AdapterChatList(
        private val onClick: (chat: ChatModel, position: Int) -> Unit,
        private val selectedItem: (position: Int) -> Boolean
) :
        RecyclerView.Adapter<AdapterChatList.ChatHolder>() {

    /**
     * Filled only by setData, which copies the given elements in, so later edits to the caller's
     * list show up only after another setData call.
     */
    private var chats = mutableListOf<ChatModel>()

    fun setData(list: List<ChatModel>) {
        chats.clear()
        chats.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chats.size

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        return ChatHolder(view)
    }

    inner class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // NO_POSITION (-1) comes up for a holder that is being removed or not yet laid
                // out; without this return, chats[-1] would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is read at tap time rather than kept from bind, so the reported
                // chat matches the row's current place in the list.
                with(chats[adapterPosition]) {
                    onClick(this, adapterPosition)
                }
            }
        }

        fun bind(position: Int) {
            val item = chats[position]
            with(itemView) {
                findViewById<ImageView>(R.id.chatImage).setImageResource(item.image)
                val title = findViewById<TextView>(R.id.chatTitle)
                title.setText(item.title)
                // Both branches set the background and title color because holders are reused;
                // dropping the else would leave a recycled row looking selected.
                if (selectedItem(position)) {
                    setBackgroundResource(R.drawable.ic_back_chat_selected)
                    title.textColorResource = R.color.dark_cyan_lime_green
                } else {
                    setBackgroundResource(R.color.white)
                    title.textColorResource = R.color.very_dark_grayish_blue_title_chat
                }
            }
        }
    }
}
