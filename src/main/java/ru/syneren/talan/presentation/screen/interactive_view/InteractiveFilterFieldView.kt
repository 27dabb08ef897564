/*
 * Vertical LinearLayout that shows a title above a RecyclerView of selectable tags, with both read
 * from XML attributes. A flags attribute picks a wrapping chips layout or a single horizontal row
 * when the view is built. The nested Adapter wraps entities in Item objects with a mutable checked
 * flag. After setData, a non-empty list always has exactly one checked item. Tapping a tag moves
 * the check to it, redraws the list and calls onSelectionChange, and callers then read
 * selectedItem.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.InteractiveFilterFieldSliderBinding

/**
 * Элемент слайдера
 */
class InteractiveFilterFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Адаптер слайдера
     */
    var adapter: Adapter<*>? = null
        set(value) {
            // Forwards the adapter to the inner recycler, so a new assignment replaces what is
            // shown and null detaches it.
            binding.interactiveFilterRecycler.adapter = value
            field = value
        }

    /**
     * Биндинг
     */
    private val binding: InteractiveFilterFieldSliderBinding =
        InteractiveFilterFieldSliderBinding.inflate(LayoutInflater.from(context), this)

    init {

        // Устанавливаем вертикальный слайдер
        orientation = VERTICAL

        // When attrs is null (built from code), the getters below fall back to a null title and
        // flags 0.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.InteractiveFilterFieldView, 0, 0)

        // Получаем заголовок (индекс атрибута в стилях)
        val text = typedArray.getString(R.styleable.InteractiveFilterFieldView_filterFieldTitle)
        binding.interactiveFilterFieldTitle.text = text

        // Определяем необходимы ли теги (индекс атрибута в стилях)
        val flags = typedArray.getInteger(R.styleable.InteractiveFilterFieldView_filterFieldFlags, 0)
        // Both values are read before recycling, because the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

        // 1 gives wrapping chips; any other value, including the default 0, gives a horizontal
        // row.
        val layoutManager: InteractiveFilterFieldLayoutManager =
            if (flags == 1) InteractiveFieldChipsLayoutManager()
            else InteractiveFieldLinearLayoutManager()


        // manage is an extension declared as an interface member, so it needs the manager as
        // dispatch receiver, which with supplies.
        with(layoutManager) {
            binding.interactiveFilterRecycler.manage()
        }

        // 9 dp, converted to pixels, is used for both horizontal and vertical gaps between tags.
        binding.interactiveFilterRecycler.addItemDecoration(
            SpacingItemDecoration(dip(9), dip(9))
        )

    }

    /**
     * Адаптер для слайдера
     */
    class Adapter<TEntity : Any> : RecyclerView.Adapter<Adapter<TEntity>.ViewHolder>() {

        /**
         * Обработчик изменения выбора
         */
        var onSelectionChange: () -> Unit = {}

        /**
         * Отображаемые данные
         */
        private var data: List<Item<TEntity>> = listOf()

        /**
         * Текущий выбранный элемент.
         */
        val selectedItem: TEntity
            get() {
                // Returns the first checked entity, found by a linear scan.
                for (element in data) {
                    if (element.checked) return element.item
                }
                // Reached when data is empty, for example before setData or after an empty list.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Установить данные
         */
        fun setData(data: List<Item<TEntity>>) {
            this.data = data

            // Если ничего не выбрано, подсвечивается первый вариант (если он есть);
            // если выбрано несколько, остается только первый выбранный
            data.count { it.checked }.also {
                when {
                    it < 1 -> data.firstOrNull()?.checked = true
                    it > 1 -> {
                        val item = data.first { it.checked }
                        // оставляем активным только один ресурс
                        data.forEach { it.checked = false }
                        item.checked = true }
                    else -> { /* do nothing */ }
                }
            }

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The layout root must be a TextView, or this cast throws.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.buyer_filter_tag_item,
                parent, false
            ) as TextView

            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val label = data[position].label
            val checked = data[position].checked
            holder.containerView.text = label

            if (checked) {
                holder.containerView.backgroundResource = R.drawable.bg_tag_checked
                holder.containerView.textColorResource = R.color.white

            } else {
                holder.containerView.backgroundResource = R.drawable.bg_tag_default
                holder.containerView.textColorResource = R.color.black

            }

            // The position is captured at bind time. All flags are cleared before this one is set,
            // so only one item stays checked.
            holder.containerView.setOnClickListener {
                // сбрасываем все чеки
                data.forEach { it.checked = false }
                // обозначаем только текущий
                data[position].checked = true

                // A full refresh also repaints the tag that was checked before.
                notifyDataSetChanged()

                // Called after the flags change, so reading selectedItem inside the callback
                // returns the new choice.
                onSelectionChange.invoke()
            }
        }

        inner class ViewHolder(val containerView: TextView) : RecyclerView.ViewHolder(containerView)

        /**
         * checked is a var that the adapter changes in place. Because this is a data class,
         * equality includes checked.
         */
        data class Item<T : Any>(val item: T, val label: String, var checked: Boolean)
    }
}
