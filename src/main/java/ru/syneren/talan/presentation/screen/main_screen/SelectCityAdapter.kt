/*
 * RecyclerView adapter for the city picker list. It shows each name and marks the checked row with
 * the accent color, a bold font and a check icon. On a tap it checks that row and calls
 * onSelectCity with the row's name and position.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

internal class SelectCityAdapter<T : INameModel>(val onSelectCity: (name: String, pos: Int) -> Unit) :
        RecyclerView.Adapter<SelectCityAdapter.SelectCityHolder>() {

    /**
     * Redraws only the old and new rows; for example, changing 2 to 5 notifies items 2 and 5, and
     * a null on either side is skipped.
     */
    var checkedIdx: Int? = null
        set(value) {
            val lastIdx = field
            field = value
            lastIdx?.let {
                this.notifyItemChanged(it)
            }
            value?.let {
                this.notifyItemChanged(it)
            }
        }


    var cities: List<INameModel> = listOf()
        set(value) {
            // Clearing the check first notifies the old row while the previous list is still held,
            // and then the whole list is redrawn; any checked index is lost.
            checkedIdx = null
            field = value
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    fun getSelectedCity() : T?{
        // Casts the stored INameModel to T without a check, so cities must hold T items.
        return checkedIdx?.let { cities[it] } as T?
    }
    override fun getItemCount(): Int = cities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCityHolder {
        return SelectCityHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.buyer_select_city_item, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: SelectCityHolder, position: Int) {
        val city = cities[position]
        if (checkedIdx != null && checkedIdx == position) {
            holder.view.textColorResource = R.color.accent
            holder.view.applyBoldFontFamily()
            holder.view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        } else {
            holder.view.textColorResource = R.color.black
            holder.view.applyRegularFontFamily()
            holder.view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.view.apply {
            text = city.name
            setOnClickListener {
                // Skips taps on a holder that is no longer bound to a position, such as during
                // removal.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                checkedIdx = holder.adapterPosition
                onSelectCity(city.name, holder.adapterPosition)
            }
        }
    }

    class SelectCityHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    class Item(val cityModel: CityModel)
}
