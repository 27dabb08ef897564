/*
 * Builds a settings-style list screen in code and serves as its own root view: a vertical layout
 * holding a toolbar above a frame that stacks a sectioned list under a loading overlay. Everything
 * is built in the initializer, so the adapter and indicator exist before any contract method runs.
 * The presenter pushes data through setData and toggles the overlay, while onAttach installs the
 * toolbar as the activity's action bar.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.FameOfCompanyParameter
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.list.FameOfCompanyParameterAdapter
import ru.syneren.talan.view.LoadingIndicatorView

class FameOfCompanyView @Inject constructor(private val activity: AppCompatActivity) : FameOfCompanyContract.View, _LinearLayout(activity) {

    /**
     * Assigned while the list is built; the divider lambda reads this field on every call rather
     * than keeping its own reference.
     */
    lateinit var fameOfCompanyAdapter: FameOfCompanyParameterAdapter

    private var toolbar: Toolbar? = null
    private lateinit var loadingIndicator: LoadingIndicatorView

    /**
     * No inflation happens here: the whole tree already exists, so the container is ignored and
     * the same instance is returned each time.
     */
    override fun onCreateView(container: ViewGroup): FameOfCompanyView {
        return this
    }

    /**
     * The toolbar is added before the frame, so it sits at the top of this vertical layout.
     */
    init {
        lparams(width = MATCH_PARENT, height = MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
        backgroundColorResource = R.color.white_smoke
        toolbar = toolbar {
            titleResource = R.string.fame_of_company_title
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
            applyDefaultElevation()
        }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.toolbar_height))

        frameLayout {
            recyclerView {
                backgroundColorResource = R.color.white
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                fameOfCompanyAdapter = FameOfCompanyParameterAdapter().apply {
                    // The adapter gets a bound reference to this list's layout manager's
                    // scrollToPosition, so the cast depends on the manager being set on the line
                    // above.
                    scrollToPosition = (layoutManager as LinearLayoutManager)::scrollToPosition
                }
                adapter = fameOfCompanyAdapter
                addItemDecoration(
                        HorizontalDividerDecoration.Builder(context)
                                .colorRes(R.color.munsell)
                                .size(dip(1))
                                .margins(dip(16))
                                // Divider only between item rows of a section, not after the last one
                                .visibilityProvider { position, _ ->
                                    val section = fameOfCompanyAdapter.getSectionForAdapterPosition(position)
                                    val itemsInSection = fameOfCompanyAdapter.getNumberOfItemsInSection(section)
                                    val positionInSection = fameOfCompanyAdapter.getPositionOfItemInSection(section, position)
                                    val viewType = fameOfCompanyAdapter.getItemViewBaseType(position)
                                    // Example: in a section of 3 items, positions 0 and 1 get a
                                    // divider and position 2 does not; headers and footers never
                                    // do, because their base type is not TYPE_ITEM.
                                    viewType == SectioningAdapter.TYPE_ITEM && positionInSection != itemsInSection - 1
                                }
                                .build()
                )
            }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT)
            // Added after the list inside the frame, so it draws on top of it; it starts hidden
            // until showLoadingIndicator runs.
            customView<LoadingIndicatorView> {
                loadingIndicator = this
                visibility = View.GONE
            }.lparams(width = MATCH_PARENT, height = MATCH_PARENT)
        }.lparams(width = MATCH_PARENT, height = MATCH_PARENT) {
            // Keeps the frame's bottom edge above a strip as tall as the bottom_menu_height
            // dimension.
            bottomMargin = dimen(R.dimen.bottom_menu_height)
        }
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    /**
     * The toolbar is set during construction, so it is already built when it becomes the support
     * action bar, and up navigation is enabled on it.
     */
    override fun onAttach(view: View) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Passes the title and items to the adapter unchanged, so any grouping into sections is left
     * entirely to the adapter.
     */
    override fun setData(title: String, items: List<FameOfCompanyParameter>) {
        fameOfCompanyAdapter.setData(title, items)
    }
}
