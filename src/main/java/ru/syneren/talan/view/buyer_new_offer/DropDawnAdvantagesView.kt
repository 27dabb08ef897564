/*
 * A collapsible vertical list of text items. Assigning items rebuilds a nested container that
 * holds a tappable title row and then one row per item. While isDisclose is true, only the first
 * countOfDisclose rows are shown, and the last of them carries a label. Flipping isDisclose runs
 * updateViews, which animates the rows through listT in the order they were added. title and
 * countOfDisclose are read only during a rebuild, so set them before items.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.syneren.anko.linearLayout
import ru.syneren.talan.R
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.extensions.setMarkdown
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.setOnAnimationListener

class DropDawnAdvantagesView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


	init {
		orientation = VERTICAL
	}
	
	var title = ""
		set(value) {

			// Empty values are ignored, so the previous title stays.
			if (value.isNotNullOrEmpty()) field = value
		}

	var items: List<String> = listOf()
		set(value) {
			field = value
			// Every assignment rebuilds all child views, even with an identical list.
			createViewItems()
		}

	//количество полностью видимых вью
	var countOfDisclose = 1
		set(value) {
			// Clamps to at least one: 0 or -3 both become 1.
			field = if(value <= 0 ) 1 else value
		}

	private var isDisclose = true
		set(value) {
			field = value
			// Runs on every assignment, including state restore, even if the value is unchanged.
			updateViews()
		}

	private val animationDuration = 300L

	private var showMoreListener: () -> Unit = {}

	private val listT = mutableListOf<View>()



	private fun createViewItems() {
		// Both are cleared together; otherwise listT would keep rows from an old list and
		// updateViews would index them.
		this.removeAllViews()
		listT.clear()
		linearLayout {
			id = R.id.main_screen_linear_container
			orientation = VERTICAL

			val transition = LayoutTransition()
			transition.setDuration(animationDuration)
			layoutTransition = transition

			layoutParams = LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
			)
			val inflater = LayoutInflater.from(context)


			if (items.isNotEmpty()) {
				//view title
				val titleView = inflater.inflate(R.layout.item_drop_dawn_title, this, false)
				titleView.setOnClickListener { isDisclose = !isDisclose }
				if (title.isNotNullOrEmpty()) {
					val viewText = titleView.findViewById<TextView>(R.id.itemDropDawnTitleText)
					viewText.setMarkdown(title)
				}
				val viewImage = titleView.findViewById<ImageView>(R.id.itemDropDawnTitleImage)
				if (items.size > countOfDisclose) {
					viewImage.setImageResource(R.drawable.ic_arrow_down_black)
				} else {
					viewImage.visible = false
				}
				// The title sits at index 0 of listT, so item i is at listT index i + 1.
				listT.add(titleView)

				this.addView(titleView)



				items.forEachIndexed { i, s ->
					val v = inflater.inflate(R.layout.item_drop_dawn_advantages, this, false)
					//disclose click
					v.setOnClickListener {

						// Only the last initially visible row reacts, and only while collapsed, so
						// tapping a row never collapses the list.
						if (isDisclose && i == countOfDisclose -1) {
							isDisclose = !isDisclose
						}
					}
					//text
					v.findViewById<TextView>(R.id.itemDropDawnAdvantagesText).text = s

					val disclose = v.findViewById<TextView>(R.id.itemDropDawnAdvantagesDisclose)
					disclose.visible = i == countOfDisclose - 1 && items.size > countOfDisclose && isDisclose

					//если отказ в раскытии и больно начального показа, просто скрываем
					if (isDisclose) v.visible = i < countOfDisclose else v.visible = true
					listT.add(v)
					this@linearLayout.addView(v)
				}
			} else {
				// Here this is the nested container, so only it is hidden when there are no items.
				this.visible = false
			}

		}
	}

	fun onShowMoreListener(listener: () -> Unit) {
		showMoreListener = listener
	}

	private fun updateViews() {
		val s = (this.findViewById<LinearLayout>(R.id.main_screen_linear_container))
		this.listT.forEachIndexed { i, view ->

			//анимация стрелочки
			val viewImage = view.findViewById<ImageView>(R.id.itemDropDawnTitleImage)
			viewImage?.let {
				it.animate().rotation(if (isDisclose) 0f else -180f).setDuration(animationDuration).start()
			}

			//анимация "показать все"
			val disclose = view.findViewById<TextView>(R.id.itemDropDawnAdvantagesDisclose)
			disclose?.let {
				// listT indices are shifted by the title. With countOfDisclose 2 and five items,
				// indices 3 to 5 (items 2 to 4) fade and slide by their height, and index 2 (item
				// 1) carries the label.
				if (i > countOfDisclose) {
					view.animate().alpha(if (isDisclose) 0f else 1f)
							.translationY(if (isDisclose) -view.height.toFloat() else 0f).setDuration(animationDuration).setOnAnimationListener { view.visible = !isDisclose }.start()
				} else {
					// Fires once per expansion, from the row that holds the label.
					if (i == countOfDisclose && !isDisclose) showMoreListener()
					if (i == countOfDisclose && items.size > countOfDisclose) disclose.animate().alpha(if (isDisclose)1f else 0f).setDuration(animationDuration).setOnAnimationListener { disclose.visible = isDisclose }.start()
				}
			}
		}
	}



	override fun onSaveInstanceState(): Parcelable? {
		val savedState = super.onSaveInstanceState()
		val state = Bundle()
		state.putParcelable("super", savedState)
		state.putBoolean("isDisclose", isDisclose)
		return state
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		// Assigning isDisclose here already runs updateViews, before the superclass state is
		// restored.
		val bundle = state as Bundle
		isDisclose = bundle.getBoolean("isDisclose")
		super.onRestoreInstanceState(bundle.getParcelable("super"))
	}
}
