/*
 * Shows cities in a RecyclerView. Each list passed to refresh is copied into the adapter's own
 * list, and then all rows are redrawn. Each row shows the city name and sets its checkbox from the
 * needShowCityCheckBox callback. Tapping the row or its checkbox reports that row's city through
 * onClickItem. The caller changes the selection state and calls refresh again.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.databinding.ItemRequestRegisterChooseCityBinding
import ru.syneren.talan.entity.CityModel

class CityListAdapter(
    private val onClickItem: (CityModel) -> Unit,
    private val needShowCityCheckBox: (CityModel) -> Boolean
) : RecyclerView.Adapter<CityListAdapter.CityHolder>() {
    /**
     * This is the adapter's own copy, so changes to the caller's list reach the rows only through
     * refresh.
     */
    private val items = mutableListOf<CityModel>()

    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        return CityHolder(
            ItemRequestRegisterChooseCityBinding
                .inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        holder.bind(items[position])
    }


    inner class CityHolder(private val itemBinding: ItemRequestRegisterChooseCityBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // Ignores taps on a row that has no valid adapter position, such as one being
                // removed, where indexing items would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onClickItem.invoke(
                    items[adapterPosition]
                )
            }
        }

        fun bind(cityModel: CityModel) {
            with(itemBinding) {
                requestRegisterChooseCityName.text = cityModel.name
                requestRegisterChooseCitySelected.isChecked =
                    needShowCityCheckBox.invoke(cityModel)
                // Set again on each bind so that tapping the checkbox reports the city the same
                // way a row tap does.
                requestRegisterChooseCitySelected.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onClickItem.invoke(
                        items[adapterPosition]
                    )
                }
            }
        }
    }

    fun refresh(list: List<CityModel>) {
        items.clear()
        items.addAll(list)
        // Redraws the whole list, so every visible row calls needShowCityCheckBox again.
        notifyDataSetChanged()
    }
}
