/*
 * Feeds a RecyclerView that lists agencies under a fixed "add new agency" row. Position 0 is
 * always the header, a TextView built in code, and each later position p shows items[p - 1] from
 * an inflated layout. The caller supplies three callbacks: row and radio taps report the agency,
 * the header reports a new-agency request, and a predicate decides which radio is checked. refresh
 * swaps the whole list and redraws everything.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.dip
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R
import ru.syneren.talan.entity.agency.AgencyInfo

class AgencyListAdapter(
        private val onClickItem: (AgencyInfo) -> Unit,
        private val needShowAgencyCheckBox: (AgencyInfo) -> Boolean,
        private val onClickNewAgency: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER_VIEW_TYPE = 0
        const val ITEM_VIEW_TYPE = 1
    }


//     Сначала элемент для добавления, потом список агенств по INN

    private val items = mutableListOf<AgencyInfo>()

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows a single "add new" row.
        return items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER_VIEW_TYPE) {
            val view = TextView(parent.context).apply {
                id = View.generateViewId()
                text = context.getString(R.string.choose_agency_add_new)
                textColorResource = R.color.interactive_view_legend_free
                textSizeDimen = R.dimen.text_large
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                verticalPadding = context.dip(16)
            }
            return AddNewAgencyHolder(view)
        }
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_request_register_choose_agency, parent, false)
        return AgencyHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header needs no binding, because its text is set when the view is created and its
        // click handler in the holder's init.
        if (holder is AddNewAgencyHolder) {

        } else if (holder is AgencyHolder) {
            // Shift by one to skip the header, e.g. position 3 shows items[2].
            holder.bind(items[position - 1])
        }
    }

    fun refresh(list: List<AgencyInfo>) {
        with(items) {
            clear()
            addAll(list)
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) HEADER_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    inner class AddNewAgencyHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener { onClickNewAgency() }
        }
    }

    inner class AgencyHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val chooseAgencyName: TextView = view.findViewById(R.id.chooseAgencyName)
        private val chooseAgencyINN: TextView = view.findViewById(R.id.chooseAgencyINN)
        private val chooseAgencySelected: RadioButton = view.findViewById(R.id.chooseAgencySelected)

        init {
            // A click during a layout change can report NO_POSITION, which is skipped; otherwise
            // the header offset is removed as in onBindViewHolder.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClickItem(items[adapterPosition - 1]) }
        }

        fun bind(agency: AgencyInfo) {
            chooseAgencyName.text = agency.agencyName
            chooseAgencyINN.text = agency.inn
            // This is set on every bind, so a recycled row never keeps the checked state of the
            // agency it showed before.
            chooseAgencySelected.isChecked = needShowAgencyCheckBox(agency)
            // The radio button is clickable and takes its own taps, so it repeats the row's
            // callback.
            chooseAgencySelected.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClickItem(items[adapterPosition - 1]) }
        }

    }
}
