/*
 * Builds and drives the splash screen: an immersive full-screen layout with a centered logo, a
 * slogan below it and a bottom progress bar made of a layered drawable whose top layer is clipped
 * horizontally. The controller, injected through setController, pushes progress, error and update
 * states into this view. Each progress change is animated by one shared ValueAnimator that moves
 * the clip level toward the new target. The system UI flags present at construction are saved so
 * restoreUiState can put them back. createView must run before updateProgress or showUpdateDialog,
 * because it initializes the fields they use.
 */
package ru.syneren.talan.presentation.screen.splash

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat

import javax.inject.Inject

import ru.syneren.anko.alert
import ru.syneren.anko.dip
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.app_framework.api.UseCaseExecutorsHolder
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase
import ru.syneren.talan.presentation.BaseUseCaseExecutorHolder
import ru.syneren.talan.presentation.screen.popup.NeedUpdateAppPopup
import ru.syneren.app_framework.api.onObtain

/**
 * Вью сплэш скрина.
 */
class SplashView @Inject constructor(
    private val activity: AppCompatActivity,
    private val popupShower: PopupShower,
    needShowOnBoardSlidesUseCase: NeedShowOnBoardSlidesUseCase
) : SplashContract.View, UseCaseExecutorsHolder by BaseUseCaseExecutorHolder() {
    /**
     * Both drawables are created in createView; the layer shows the not-loaded background under
     * the clipped progress layer.
     */
    private lateinit var layerDrawable: LayerDrawable
    private lateinit var clipDrawable: ClipDrawable
    private lateinit var controller: SplashContract.Controller
    private lateinit var animator: ValueAnimator
    /**
     * Kept so a repeated error replaces the open dialog instead of stacking a second one, and so
     * hideConnectionErrorDialog can close it.
     */
    private var connectionErrorDialog: DialogInterface? = null
    private var updateDialog: DialogInterface? = null
    /**
     * Root layout from createView, used as the parent for the critical update popup.
     */
    private lateinit var cont: ViewGroup

    @Inject
    override fun setController(controller: SplashContract.Controller) {
        this.controller = controller
    }

    /**
     * Read during construction, before createView overwrites the flags with immersive ones.
     */
    private val savedSystemUiVisibility = activity.window.decorView.systemUiVisibility

    /**
     * The callback reads the lateinit controller, so the use case must not run before
     * setController; onBoard is called only when the awaited result is true.
     */
    private val needShowOnBoard = needShowOnBoardSlidesUseCase.onObtain {
        showOnBoard, _ ->
        if(showOnBoard.await()) {
            controller.onBoard()
        }
    }

    override fun createView(container: ViewGroup) = container.context.constraintLayout {
        cont = this
        activity.window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)

        // рисуем прогресс: фон незагруженной части и обрезаемый по уровню слой поверх
        val progressColor = ContextCompat.getDrawable(context, R.drawable.splash_progress)
        val progressFilteredColor = ContextCompat.getDrawable(context, R.drawable.splash_progress_not_loaded)
        // The level runs from 0 (nothing drawn) to 10000 (fully drawn), revealing the progress
        // layer from the start edge.
        clipDrawable = ClipDrawable(progressColor, Gravity.START, ClipDrawable.HORIZONTAL)
        layerDrawable = LayerDrawable(arrayOf(progressFilteredColor, clipDrawable))
        // A single 400 ms animator is reused for every progress update.
        animator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 400 }
        fitsSystemWindows = true

        val logo = imageView {
            // A generated id is needed so the slogan can be constrained below the logo.
            id = ConstraintLayout.generateViewId()
            setImageResource(R.drawable.logo)
        }.lparams(width = wrapContent, height = wrapContent) {
            bottomToBottom = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }

        textView {
            gravity = Gravity.CENTER
            textSizeDimen = R.dimen.text_large
            textColorResource = R.color.onboard_desc
            setText(R.string.splash_slogan_1)

        }.lparams(width = matchParent, height = wrapContent){
            topMargin = dip(20)
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = logo.id
        }

        imageView {
            setImageDrawable(layerDrawable)
        }.lparams(width = matchParent, height = wrapContent) {
            bottomMargin = dip(20)
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }

    }

    /**
     * Removing the old listener and cancelling first leaves only the latest target animating, so
     * an earlier update cannot keep writing the level.
     */
    override fun updateProgress(progress: Float) {
        animator.apply {
            removeAllUpdateListeners()
            cancel()
        }

        with(clipDrawable) {
            // The starting level is captured once, so the interpolation has a fixed base even
            // while the level changes. Example: at level 2500 with progress 0.75, newLevel is
            // 7500, and at animated fraction 0.5 the level is 2500 + 0.5 × 5000 = 5000.
            val currentLevel = level
            val newLevel = (10000 * progress).toInt()

            animator.addUpdateListener {
                val timeElapsed = it.animatedFraction
                val difference = newLevel - currentLevel
                clipDrawable.level = (currentLevel + timeElapsed * difference).toInt()
            }
            animator.start()
        }
    }

    override fun restoreUiState() {
        activity.window.decorView.systemUiVisibility = savedSystemUiVisibility
    }

    override fun showConnectionErrorDialog() {
        // No dialog is shown while the activity is finishing.
        if(!activity.isFinishing) {
            connectionErrorDialog?.dismiss()
            connectionErrorDialog =
                activity.alert {
                    titleResource = R.string.error_title
                    messageResource = R.string.error_network_on_splash
                    positiveButton(R.string.error_ok) { controller.onConfirmError() }

                }.show()
        }
    }

    override fun hideConnectionErrorDialog() {
        connectionErrorDialog?.dismiss()
        connectionErrorDialog = null
    }

    /**
     * This dialog is not stored, so hideConnectionErrorDialog does not close it.
     */
    override fun showLoadingDataErrorDialog() {
        if(!activity.isFinishing) {
            activity.alert(
                R.string.error_loading_data_on_splash,
                R.string.error_title
            ) {
                positiveButton(R.string.error_ok) { controller.onConfirmError() }
            }.show()
        }
    }

    override fun showUpdateDialog(critical: Boolean) {
        if(!activity.isFinishing) {
            // A critical update shows a popup over the splash layout; otherwise the popupShower
            // flag is set and the controller continues through onUpdateLater.
            if (critical) {
                NeedUpdateAppPopup(activity, cont, activity).show()
            } else {
                popupShower.needShowPopupWithUpdate = true
                controller.onUpdateLater()
            }
        }
    }

    override fun needShowOnBoard() {
        needShowOnBoard.execute()
    }


}
