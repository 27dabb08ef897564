/*
 * Shows a titled number input in which a text field and a seek bar stay in step with one integer
 * value. That value is held between a minimum and a maximum, and the bar can map it on a linear or
 * base-2 logarithmic scale. XML attributes feed setMinMaxValue, which sets the range, the bar's
 * resolution and its position. Text edits are read when focus is lost or Done is pressed, and they
 * move the bar through updateProgress. Bar drags run the other way through fromSlider and are
 * written back as grouped text. Each update is passed to the listener registered with
 * onValueChanged.
 */
package ru.syneren.talan.presentation.screen.invest_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import ru.syneren.anko.sdk15_listeners.onSeekBarChangeListener
import ru.syneren.talan.R
import ru.syneren.talan.databinding.FrameEditSeekbarBinding
import ru.syneren.talan.presentation.common.hideKeyboard

class FrameEditSeekbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FrameEditSeekbarBinding =
        FrameEditSeekbarBinding.inflate(LayoutInflater.from(context), this, true)


    private var maxValue = 0
    private var minValue = 0
    private var value = 0
    /**
     * This runs before the init block, so the first setMinMaxValue uses 1. A later change only
     * takes effect at the next setMinMaxValue call.
     */
    var seekbarStep = 1

    /**
     * These are the range ends in slider space. They are log2 of minValue and maxValue in
     * logarithmic mode, and are used to turn bar progress into a 0..1 fraction and back.
     */
    private var sliderMin = 0.0
    private var sliderMax = 0.0
    private var isLogarithmic = false
    private var valueChangedListener: ((Int) -> Unit)? = null

    init {
        with(
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FrameEditSeekbarView,
                defStyleAttr,
                0
            )
        ) {
            // задаем заголовок поля
            binding.frameEditSeekbarTitle.text = getString(R.styleable.FrameEditSeekbarView_title)
            // задаем логарифмический режим слайдера
            isLogarithmic = getInt(R.styleable.FrameEditSeekbarView_calculateMode, 0) == 1
            // считываем минимальное, максимальное и начальное значения
            val min = getInt(R.styleable.FrameEditSeekbarView_minValue, 0)
            val max = getInt(R.styleable.FrameEditSeekbarView_maxValue, 0)
            val value = getInt(R.styleable.FrameEditSeekbarView_defaultValue, 0)
            // This runs before any listeners are attached, so no listener hears the initial value.
            setMinMaxValue(min, max, value)
            recycle()
        }

        // при смене фокуса поля ввода
        binding.frameEditSeekbarEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Shows plain digits without grouping while the user edits.
                binding.frameEditSeekbarEdit.setText(value.toString())
            } else {
                updateValue(true, false)
                binding.frameEditSeekbarEdit.setText(toDecimalString(value))
            }
        }
        binding.frameEditSeekbarEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateValue(true, false)
                binding.frameEditSeekbarEdit.setText(toDecimalString(value))
                context.hideKeyboard(binding.frameEditSeekbarEdit)
                binding.frameEditSeekbarEdit.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false

        }
        // Если изменяется seekbar
        binding.frameEditSeekbarSeekbar.onSeekBarChangeListener {
            // The fromUser check skips the progress changes made by updateProgress, so the bar and
            // the text do not update each other in a loop.
            onProgressChanged { _, _, fromUser ->
                if (fromUser) {
                    updateValue(false, true)
                }
            }
        }
        // Обновляем значения
        updateValue(true, false)
    }

    fun setMinMaxValue(min: Int, max: Int, current: Int) {
        this.minValue = min
        this.maxValue = max
        // coerceIn throws if min is greater than max, so callers must pass min ≤ max.
        this.value = current.coerceIn(min, max)

        this.sliderMin = toSlider(this.minValue)
        this.sliderMax = toSlider(this.maxValue)

        binding.frameEditSeekbarEdit.setText(toDecimalString(value))
        binding.frameEditSeekbarDescription.text =
            "От ${toDecimalString(min)} ${context.getString(R.string.ruble_sign)}"
        // This only sets the bar's resolution, because progress is always divided by max. For
        // example, min 0, max 1000 and step 1 give 1002 positions.
        binding.frameEditSeekbarSeekbar.max = (this.maxValue - this.minValue + seekbarStep) / seekbarStep + 1

        updateProgress()
        valueChangedListener?.invoke(value)
    }


    fun fromSlider(value: Double): Int {
        if (isLogarithmic) {
            return 2.0.pow(value).roundToInt()
        }
        return value.toInt()
    }

    fun toSlider(value: Int): Double {
        if (isLogarithmic) {
            return ln(value.toDouble())/ ln(2.0)
        }
        return value.toDouble()
    }

    companion object {
        val decimalFormat = DecimalFormat("###,###")
    }

    private fun toDecimalString(number: Number): String {
        return decimalFormat.format(number)
    }

    /**
     * Edit takes priority over seekbar. The listener runs even if neither flag is set.
     */
    fun updateValue(edit: Boolean, seekbar: Boolean) {
        if(edit) {
            value = toIntFromDecimal(binding.frameEditSeekbarEdit.text.toString()).coerceIn(minValue, maxValue)
            updateProgress()
        } else if (seekbar) {
            var progress =
                binding.frameEditSeekbarSeekbar.progress.toDouble() / binding.frameEditSeekbarSeekbar.max
            progress = progress * (sliderMax - sliderMin) + sliderMin
            val sliderValue = fromSlider(progress)
            // Example in logarithmic mode with the range 1000..1000000 and the bar at half: log2
            // gives 9.97..19.93, the midpoint 14.95 maps to 31623, and smartRound(2) turns that
            // into 32000.
            value = sliderValue.smartRound(2).coerceIn(minValue, maxValue)
            binding.frameEditSeekbarEdit.setText(toDecimalString(value))
        }
        valueChangedListener?.invoke(value)
    }

    private fun updateProgress() {
        var slider = toSlider(value)
        // If sliderMin equals sliderMax, this is NaN, and toInt sets progress to 0.
        slider = (slider - sliderMin) / (sliderMax - sliderMin)
        binding.frameEditSeekbarSeekbar.progress = (slider * binding.frameEditSeekbarSeekbar.max).toInt()
    }

    private fun toIntFromDecimal(formatted: String): Int {
        val parsed = formatted.replace(" ", "")
            .replace("\u00a0", "")
            .replace(",", "")
            .toIntOrNull()

        // Empty or unparsable text becomes 0, which updateValue then raises to minValue.
        return parsed ?: 0
    }

    fun onValueChanged(listener: (result: Int) -> Unit) {
        valueChangedListener = listener
    }

    /**
     * Keeps the leading treshold digits and rounds away the rest. For 123456 with treshold 2: the
     * length is 6, the divider is 10^4, 12.3456 rounds to 12, and the result is 120000.
     */
    fun Int.smartRound(treshold: Int): Int {
        val str = this.toString()
        val power = if(str.length>treshold) (str.length-treshold).toDouble() else 0.0
        val divider = 10.0.pow(power)

        return ((this.toDouble()/divider).roundToInt()*divider).toInt()
    }

}
