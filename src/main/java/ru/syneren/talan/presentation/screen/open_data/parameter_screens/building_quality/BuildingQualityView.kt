/*
 * Builds a screen entirely in code: a vertical layout with a toolbar on top, then a frame that
 * holds a sectioned list with a loading overlay over it. The presenter behind the contract drives
 * the screen by toggling the overlay, pushing a title and parameters into the adapter through
 * setData, and opening description sheets. The adapter reaches back into this class through two
 * callbacks: one opens a description sheet and one scrolls the list. onAttach must run before the
 * toolbar acts as the activity's action bar, and bottomSheetDialog holds the one description sheet
 * that is currently tracked.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.anko.applyRecursively
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.leftPadding
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.BuildingQualityParameter
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.list.BuildingQualityAdapter
import ru.syneren.talan.view.LoadingIndicatorView

/**
 * The injected activity serves both as the context for every child view and as the owner of the
 * support action bar set in onAttach.
 */
class BuildingQualityView @Inject constructor(
        private val activity: AppCompatActivity
) : _LinearLayout(activity), BuildingQualityContract.View {

    /**
     * Assigned once in init and handed to setSupportActionBar in onAttach.
     */
    private var toolbar: Toolbar? = null
    /**
     * Null until the first sheet is shown; afterwards it points at the latest sheet so that the
     * next call can dismiss it first.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Assigned inside the recyclerView block in init, so reading it before construction completes
     * throws; setData forwards to it.
     */
    lateinit var buildingQualityAdapter: BuildingQualityAdapter
    private lateinit var loadingIndicator: LoadingIndicatorView

    init {
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = LinearLayout.VERTICAL
        backgroundColorResource = R.color.white_smoke


        toolbar = toolbar {
            titleResource = R.string.building_quality_title
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
            applyDefaultElevation()
        }.lparams(
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = context.dimen(R.dimen.toolbar_height)
        )

        frameLayout {
            recyclerView {
                backgroundColorResource = R.color.white

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // The scroll callback is bound to this exact layout manager instance. The cast
                // holds because the manager was assigned just above.
                buildingQualityAdapter = BuildingQualityAdapter(
                    ::showDescriptionBottomSheet,
                    (layoutManager as LinearLayoutManager)::scrollToPosition)
                adapter = buildingQualityAdapter

                // The provider receives a flat adapter position and converts it step by step into
                // a section, a position within that section, and then an index and item count
                // within the subsection.
                addItemDecoration(
                        HorizontalDividerDecoration.Builder(context)
                                .colorRes(R.color.munsell)
                                .size(dip(1))
                                .margins(dip(16))
                                .visibilityProvider { position, _ ->
                                    val section = buildingQualityAdapter.getSectionForAdapterPosition(position)
                                    val positionInSection = buildingQualityAdapter.getPositionOfItemInSection(section, position)
                                    val numberOfItemInSection = buildingQualityAdapter.getNumberOfItemInSubsection(section, positionInSection)
                                    // Example: for a subsection of 3 items, indices are 0, 1 and 2
                                    // with a count of 3, so the check index != count - 1 draws
                                    // dividers under items 0 and 1 but not under item 2.
                                    val indexInSection = buildingQualityAdapter.getItemInSubsectionIndex(section, positionInSection)

                                    val userViewType = buildingQualityAdapter.getItemViewUserType(position)
                                    val baseViewType = buildingQualityAdapter.getItemViewBaseType(position)

                                    // Divider only under item rows of user types 0 and 1, except the last one in a subsection
                                    baseViewType == SectioningAdapter.TYPE_ITEM
                                            && (userViewType == BuildingQualityAdapter.SUBSECTION_PERIOD_ITEM
                                            || userViewType == BuildingQualityAdapter.SUBSECTION_PARAMETER_ITEM)
                                            && indexInSection != numberOfItemInSection - 1
                                }
                                .build()
                )
            }.lparams(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // It is added after the list, so it draws over it and fills the whole frame. It starts
            // hidden until showLoadingIndicator is called.
            loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
            }.lparams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.lparams(
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            // Reserves space the height of bottom_menu_height under the frame, so the list and
            // overlay end above that strip.
            bottomMargin = context.dimen(R.dimen.bottom_menu_height)
        }

    }

    /**
     * The view argument is ignored. The up and home flags make the action bar show the toolbar's
     * navigation icon set in init.
     */
    override fun onAttach(view: View) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun setData(title: String, items: List<BuildingQualityParameter>) {
        buildingQualityAdapter.setData(title, items)
    }

    override fun showDescriptionBottomSheet(title: String, body: String) {
        // Dismissing the previous sheet first prevents a second tap from stacking a new sheet on
        // top of an old one.
        bottomSheetDialog?.dismiss()

        val dialog = BottomSheetDialog(activity)
        // Building with the dialog's context gives the content the dialog's theme.
        val layout = dialog.context.verticalLayout {
            backgroundColorResource = R.color.white

            textView {
                bottomPadding = dip(17)
                topPadding = dip(22)
                textColorResource = R.color.manatee
                text = title
            }.lparams(width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT)
            view {
                backgroundColorResource =
                        R.color.white_smoke
            }.lparams(width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = context.dip(1))

            textView {
                verticalPadding = context.dip(17)
                textColorResource = R.color.cadet_grey
                text = body
            }.lparams(width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT)

            // This runs after both text views and the divider are added, so it reaches every
            // child. Only TextViews match, getting 14sp text, the regular font, and side padding
            // of 17dp left and 22dp right; the divider keeps its own settings.
            applyRecursively {
                when (it) {
                    is TextView -> {
                        it.textSize = 14f
                        it.applyRegularFontFamily()
                        it.leftPadding = it.context.dip(17)
                        it.rightPadding = it.context.dip(22)
                    }
                }
            }
        }

        // These explicit params make the content match the sheet's width and wrap its height.
        layout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(layout)
        dialog.show()
        // The reference is saved only after show, so the next call can dismiss this sheet.
        bottomSheetDialog = dialog
    }

    /**
     * The whole tree is built in init, so the container is not used and the same instance is
     * returned on every call.
     */
    override fun onCreateView(container: ViewGroup): BuildingQualityView = this
}
