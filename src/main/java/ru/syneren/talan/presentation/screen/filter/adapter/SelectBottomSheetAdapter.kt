/*
 * Multi-select list for a bottom sheet, showing the items in `cities` and tracking picks in
 * `selectedItems`. Each bind styles a row as picked (accent colour, bold font, check icon on the
 * right) or plain, depending on whether the item is in `selectedItems`. A tap toggles that
 * membership, reports it through onSelectCity and rebinds the row. Assigning `cities` redraws
 * every row, but changing `selectedItems` directly does not.
 */
package ru.syneren.talan.presentation.screen.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.screen.main_screen.INameModel

class SelectBottomSheetAdapter<T: INameModel>(
    val onSelectCity: (cityName: String, selectedOn: Boolean, adapterPosition: Int) -> Unit
) : RecyclerView.Adapter<SelectBottomSheetAdapter.SelectItemHolder>() {

    /**
     * The setter calls notifyDataSetChanged so that every row is rebound against the new list.
     */
    var cities: List<INameModel> = listOf<T>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Membership is tested with equals(), so an equal model counts as selected even if it is a
     * different instance.
     */
    var selectedItems = mutableListOf<INameModel>()

    class Item(
        val cityModel: CityModel
    )

    class SelectItemHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemHolder {
        return SelectItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.buyer_select_city_item, parent, false) as TextView
        )
    }

    override fun onBindViewHolder(holder: SelectItemHolder, position: Int) {
        val model = cities[position]
        // The click listener below reuses this captured value, so the row must be rebound after
        // each tap before the next tap can read the right state.
        val selectedOn = selectedItems.any { it == model }

        if (selectedOn) {
            holder.view.textColorResource = R.color.accent
            holder.view.applyBoldFontFamily()
            holder.view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
        } else {
            holder.view.textColorResource = R.color.black
            holder.view.applyRegularFontFamily()
            holder.view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        // Real estate models build their label from the view's context; every other model shows
        // its name.
        if (model is RealEstateModel) {
            holder.view.text = model.nomString(holder.view.context)
        } else {
            holder.view.text = model.name
        }

        holder.view.setOnClickListener {
            // Taps are ignored while the holder has no adapter position, for example while its row
            // is being removed.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (selectedOn) {
                selectedItems.remove(model)
            } else {
                selectedItems.add(model)
            }
            // The flag sent is the state before the tap, so true means the item has just been
            // deselected.
            onSelectCity(model.name, selectedOn, holder.adapterPosition)
            // Rebinding the row refreshes its style and captures the new selection state for the
            // next tap.
            notifyItemChanged(position)
        }
    }
}
