/*
 * Shows a filter row with a title and a summary of the chosen options. It inflates its own layout
 * and attaches it to itself. Each setData overload sets the title and then goes through updateData
 * to updateCheckedLabels. updateCheckedLabels sets the summary text and its colour.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.FilterSelectCityViewBinding

class FilterTypesView : RelativeLayout {

    /**
     * Property initializers run after the super constructor, so context is already set when the
     * layout is inflated.
     */
    private val binding = FilterSelectCityViewBinding.inflate(LayoutInflater.from(context),this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    fun setData(name: Int) {
        binding.nameText.textResource = name
    }

    fun setData(name: String, items: List<Pair<String, Boolean>>, defaultLabel: String) {
        binding.nameText.text = name
        // Only the pairs whose flag is true count as checked, and their first values become the
        // labels.
        updateData(items.filter { it.second }.map { it.first }, defaultLabel)
    }

    fun setData(name: String, all: Map<String, String>, checked: List<String>) {
        binding.nameText.text = name
        updateData(all, checked)
    }

    fun updateData(all: Map<String, String>, checked: List<String>) {
        // A checked key missing from all becomes an empty label but still counts. For example,
        // checked ["a", "b"] with only "a" in all gives a count of 2.
        return updateCheckedLabels(checked.map { all[it] ?: "" })
    }

    fun updateData(checked: List<String>, defaultLabel: String) {
        return updateCheckedLabels(checked, defaultLabel)
    }

    fun onClick(onClick: () -> Unit) {
        binding.filterSelectCityMainView.setOnClickListener {
            onClick()
        }
    }

    /**
     * This overload uses the default label, filter_any.
     */
    private fun updateCheckedLabels(checkedLabels: List<String>, defaultLabel: String = context.getString(R.string.filter_any)) {
        with(binding.checkedOptionText) {
            if (checkedLabels.isNotEmpty()) {
                // One label is shown as it is. Three labels show the filter_selected_count string
                // formatted with 3.
                text = if (checkedLabels.size == 1) checkedLabels.first() else context.getString(R.string.filter_selected_count).format(checkedLabels.size)
                textColorResource = R.color.text_blue
            } else {
                text = defaultLabel
                textColorResource = R.color.text_grey
            }
        }
    }
}
