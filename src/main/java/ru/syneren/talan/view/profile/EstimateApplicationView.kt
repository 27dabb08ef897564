/*
 * Shows a rounded card that asks the user to rate the app and then offers one follow-up action.
 * Under variant A the card starts with a rating picker, and a chosen rating cross-fades it into a
 * panel that leads to the store for high ratings or to the chat for low ones. Under variant B the
 * store panel is shown at once. The chosen panel and rating go into the saved state, so the same
 * panel comes back when the view is recreated. Clicks on the panel call the toMarket or toChat
 * callbacks set by the owner.
 */
package ru.syneren.talan.view.profile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.databinding.EstimateAppViewBinding
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.setOnAnimationListener

class EstimateApplicationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this card itself.
     */
    private val binding = EstimateAppViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only stored here, so that restore can pass it back into setData.
     */
    private var showHideImage = false

    private var abTestingVariantA = true

    /**
     * Called when the chat panel is clicked; it does nothing until the owner assigns it.
     */
    var toChat: () -> Unit = {}
    var toMarket: () -> Unit = {}

    /**
     * Names the panel that is up: "market" or "chat", or empty while the rating picker is shown.
     * setData switches on this value and the saved state carries it.
     */
    private var chooseScreen = ""

    init {
        radius = context.dip(12).toFloat()
        cardElevation = context.dip(10).toFloat()
        // Shadow colour setters exist only from API 28, so older devices keep the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.dark_gray)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.dark_gray)
        }
    }

    /**
     * Holds the last rating picked, or -1 before any choice; getImageRes turns it into a list
     * index.
     */
    private var chosenEstimate = -1

    /**
     * The super state is nested in the bundle under "super" so that restore can hand it back
     * unchanged.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val bundle = Bundle().apply {
            putParcelable("super", parcelable)
            putString("view", chooseScreen)
            putInt("estimate", chosenEstimate)
        }

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle?
        if (bundle != null) {

            chosenEstimate = bundle.getInt("estimate", -1)

            bundle.getString("view")?.let {
                chooseScreen = it
                // chosenEstimate is restored first so the restored card picks the icon for that
                // rating. The screen is rebuilt without animation in the variant it was set up
                // with. Under variant A an empty saved value still shows the rating picker again.
                setData(showHideImage, abTestingVariantA)
            }


            // The superclass gets its own nested state rather than this view's bundle, which it
            // did not create.
            super.onRestoreInstanceState(bundle.getParcelable("super"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }


    fun setData(
        showHideImage: Boolean = false,
        abTestingVariantA: Boolean = true
    ) {

        this.showHideImage = showHideImage
        this.abTestingVariantA = abTestingVariantA

        // Variant A rebuilds whichever panel chooseScreen names without animation; an empty or
        // unknown value falls back to the rating picker.
        if (abTestingVariantA) {

            when (chooseScreen) {
                "market" -> {
                    showEstimateApplicationIntoMarket(false)
                }
                "chat" -> {
                    showWriteErrorsIntoChat(false)
                }
                else -> {
                    variantOne()
                }
            }
        } else {
            variantTwo()
        }
    }

    private fun variantOne() {
        showEstimateApplication()
    }


    private fun showEstimateApplication() {

        binding.layoutToStoreView.visible = false
        binding.layoutRatingView.visible = true

        // Each rating change records the rating and replaces the picker: a rating of 4 leads to
        // the store panel and a rating of 3 to the chat panel.
        binding.layoutRatingViewImodjiRatingView.onRateCountChange { newRate ->

            chosenEstimate = newRate

            if (newRate >= 4) {
                showEstimateApplicationIntoMarket(true)
            } else {
                showWriteErrorsIntoChat(true)
            }
        }
    }

    private fun getImageRes(): Int {
        // With no rating yet the first icon is used; otherwise a rating of 5 maps to index 4, so
        // chosenEstimate must be -1 or between 1 and the list size.
        return if (chosenEstimate == -1) {
            binding.layoutRatingViewImodjiRatingView.imodjiList[0].toInt()
        } else {
            binding.layoutRatingViewImodjiRatingView.imodjiList[chosenEstimate - 1].toInt()
        }
    }

    private fun showEstimateApplicationIntoMarket(animation: Boolean = false) {

        // Set before the views change, so a save during the fade already records this panel.
        chooseScreen = "market"


        binding.layoutToStoreViewIcon.setImageResource(getImageRes())
        binding.layoutToStoreViewDescription.text =
            context.getString(R.string.pls_give_estimate_app)
        binding.layoutToStoreViewActionName.text = context.getString(R.string.go_to_market)
        // A new listener replaces the one set by the other panel, so a click always follows the
        // last panel shown.
        binding.layoutToStoreView.setOnClickListener {
            toMarket()
        }

        // Without animation the swap is immediate, which is how setData rebuilds the screen after
        // restore.
        if (!animation) {
            binding.layoutToStoreView.visible = true
            binding.layoutRatingView.visible = false
        } else {
            visibleAnimation(showingView = binding.layoutToStoreView, hiddenView = binding.layoutRatingView)
        }
    }

    private fun showWriteErrorsIntoChat(animation: Boolean = false) {

        // Mirrors the store panel on the same views, with the chat texts and the toChat callback.
        chooseScreen = "chat"


        binding.layoutToStoreViewIcon.setImageResource(getImageRes())
        binding.layoutToStoreViewDescription.text =
            context.getString(R.string.omg_terrible_problem)
        binding.layoutToStoreViewActionName.text =
            context.getString(R.string.go_write_to_chat)
        binding.layoutToStoreView.setOnClickListener {
            toChat()
        }

        if (!animation) {
            binding.layoutToStoreView.visible = true
            binding.layoutRatingView.visible = false
        } else {
            visibleAnimation(
                showingView = binding.layoutToStoreView,
                hiddenView = binding.layoutRatingView
            )
        }
    }

    private fun visibleAnimation(
        delay: Long = 1_000, showingView: View, hiddenView: View
    ) {
        // Both fades use half the delay and run at the same time, so the default of 1000 gives two
        // parallel 500 ms fades.
        val divDelay = delay / 2
        hiddenView.animate()
            .alpha(0f)
            .setDuration(divDelay)
            .setOnAnimationListener {
                onStart {
                    showingView.visible = true
                }
                onEnd {
                    // The hidden view leaves the layout only after its fade ends.
                    hiddenView.visible = false
                }
            }.start()

        showingView.animate()
            .alpha(1f)
            .setDuration(divDelay)
            .setOnAnimationListener {
                onStart {
                    showingView.visible = false
                }
                onEnd {
                    showingView.visible = true
                }
            }.start()
    }

    private fun variantTwo() {
        // Called with no argument, Kotlin picks the overload below that has no parameters, not the
        // animated one.
        showEstimateApplicationIntoMarket()
    }


    private fun showEstimateApplicationIntoMarket() {
        binding.layoutToStoreView.visible = true
        binding.layoutRatingView.visible = false

        // Variant B has no rating, so a fixed icon is used instead of getImageRes.
        binding.layoutToStoreViewIcon.setImageResource(R.drawable.work_38_38_3)
        binding.layoutToStoreViewDescription.text =
            context.getString(R.string.pls_give_estimate_app)
        binding.layoutToStoreViewActionName.text = context.getString(R.string.go_to_market)
        binding.layoutToStoreView.setOnClickListener {
            toMarket()
        }
    }
}
