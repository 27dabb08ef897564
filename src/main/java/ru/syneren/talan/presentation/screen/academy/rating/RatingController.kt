/*
 * Shows the academy rating screen: it inflates the layout binding, builds a view state whose state
 * setter switches between the loader, content and error blocks, and gives the presenter its
 * injected dependencies and rating use case. The presenter drives the screen only by assigning
 * that state, and a Success value also pushes its rating list and state into the rating view. The
 * binding is created in onCreateView and must exist before the view state, initView or the toolbar
 * getter use it. The toolbar's home arrow is sent back through the conductor router.
 */
package ru.syneren.talan.presentation.screen.academy.rating

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyRatingScreenBinding
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible

class RatingController : ScreenController<RatingState, RatingMethods, RatingInitialState, RatingRouter, RatingStatistic, RatingPresenter, RatingController.Args>() {

    override val viewMethods = object : RatingMethods {}

    private lateinit var binding: AcademyRatingScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Kept in a lateinit field because createViewState, initView, the toolbar getter and the
        // state setter all read it after inflation; reading it before this line throws.
        binding = AcademyRatingScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun createViewState(view: View) = object : RatingState {
        // Switches the visible block (loader, content or error) for each new state
        override var state: RatingState.State = RatingState.State.Loading
            set(value) {
                field = value
                when (value) {
                    is RatingState.State.Loading -> {
                        binding.academyRatingScreenLoader.visible = true
                        binding.academyRatingScreenContent.visible = false
                        binding.academyRatingScreenError.visible = false
                    }
                    is RatingState.State.Error -> {
                        binding.academyRatingScreenLoader.visible = false
                        binding.academyRatingScreenContent.visible = false
                        binding.academyRatingScreenError.visible = true
                    }
                    is RatingState.State.Success -> {
                        binding.academyRatingScreenLoader.visible = false
                        binding.academyRatingScreenContent.visible = true
                        binding.academyRatingScreenError.visible = false
                        val ratingData = value.ratingData
                        // The second argument of setData is passed as null, while the list and its
                        // state come straight from the loaded RatingData.
                        binding.ratingView.setData(ratingData.ratingList, null, ratingData.state)
                    }
                }
            }
    }

    override fun initView(view: View, initialViewState: RatingInitialState) {
        super.initView(view, initialViewState)
        binding.academyRatingScreenToolbar.applyDefaultElevation()
        appCompatActivity?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            // Turns on menu callbacks so that a press on the home arrow arrives in
            // onOptionsItemSelected below.
            setHasOptionsMenu(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override val screenRouter = object : RatingRouter {}
    override val statistic = object : RatingStatistic {}
    override fun createPresenter(): RatingPresenter {
        // Reads the injected fields, so injection must finish before the presenter is created, or
        // the lateinit access throws.
        return RatingPresenter(dependencies, getRatingDataUseCase)
    }

    override val toolbar: Toolbar?
        get() = binding.academyRatingScreenToolbar

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home is consumed here and returns true, while every other item falls through to
                // the base class.
                conductorRouter.handleBack()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getRatingDataUseCase: GetRatingDataUseCase

    @Serializable
    class Args : ScreenArgs<RatingController>()
}
