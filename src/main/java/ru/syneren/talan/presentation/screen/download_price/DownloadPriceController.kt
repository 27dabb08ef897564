/*
 * Screen that asks for an email address, remembers it in preferences and hands it to the presenter
 * to send the price list, then shows how the send went. onCreateView inflates the binding and
 * initView wires it up: it restores the saved email, builds the button spinner and handles clicks.
 * viewMethods drives the screen: a spinner on the action button, a red highlight on the email
 * field, and success or failure alerts that leave the screen. The lateinit binding must be
 * inflated before the toolbar, viewMethods or the click handler touch it.
 */
package ru.syneren.talan.presentation.screen.download_price

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.textColorResource
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.DownloadPriceScreenBinding
import ru.syneren.talan.extensions.logDownloadPriceButton
import ru.syneren.talan.interactor.download_price.DownloadPriceUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.hintColorResource

class DownloadPriceController : ScreenController<
        DownloadPriceView.State,
        DownloadPriceView.Methods,
        DownloadPriceView.InitialState,
        DownloadPriceRouter,
        DownloadPriceStatistic,
        DownloadPricePresenter,
        DownloadPriceController.Args
        >() {

    @Serializable
    class Args : ScreenArgs<DownloadPriceController>()

    // Holds the last email that was sent, under PREF_DOWNLOAD_PRICE_EMAIL, so the field is
    // pre-filled the next time the screen opens.
    @field:[Inject Named("public")]
    lateinit var preferences: Preferences

    @field:Inject
    lateinit var downloadPriceUseCase: DownloadPriceUseCase

    @field:Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    private lateinit var binding: DownloadPriceScreenBinding

    private var container: ViewGroup? = null

    // Built by initButtonLoader and stays null before that, or if the resource gives no drawable;
    // showLoader and its animator accept null.
    private var progressDrawable: Drawable? = null
    private var progressDrawableAnimator: ObjectAnimator? = null


    // Back goes through Conductor's handleBack; the toolbar home item and both alert OK buttons
    // use it.
    override val screenRouter: DownloadPriceRouter =
        object : DownloadPriceRouter {
            override fun back() {
                conductorRouter.handleBack()
            }
        }

    override val viewMethods: DownloadPriceView.Methods =
        object : DownloadPriceView.Methods {
            override fun showPriceSentAlert() {
                // An alert needs a host activity, so when the controller is detached the call is
                // only logged and no alert appears.
                if (!this@DownloadPriceController.isAttached) {
                    Log.w("JCD", "DownloadPriceController is not attached")
                    return
                }
                AlertDialog.Builder(this@DownloadPriceController.activity)
                    .setMessage(this@DownloadPriceController.activity?.getString(R.string.profile_download_price_sent))
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        // The OK button closes the screen after success as well as after failure.
                        screenRouter.back()
                    }
                    .show()
            }

            override fun showFailSendAlert() {
                if (!this@DownloadPriceController.isAttached) {
                    Log.w("JCD", "DownloadPriceController is not attached")
                    return
                }
                AlertDialog.Builder(this@DownloadPriceController.activity)
                    .setTitle(R.string.error_title)
                    .setMessage(this@DownloadPriceController.activity?.getString(R.string.profile_download_price_error))
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        screenRouter.back()
                    }
                    .show()
            }

            // While show is true the button ignores clicks, so the request cannot be sent twice,
            // and the spinner sits in its end drawable slot.
            override fun showLoader(show: Boolean) {
                with(binding) {
                    downloadPriceActionButton.apply {
                        isClickable = show.not()
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            if (show) progressDrawable else null,
                            null
                        )
                        // The padding is the drawable's width made negative, for example -48 for a
                        // 48-pixel spinner, or 0 when there is no drawable.
                        compoundDrawablePadding = -(progressDrawable?.intrinsicWidth ?: 0)
                        // With a null animator the spinner shows but does not move.
                        if (show) {
                            progressDrawableAnimator?.start()
                        } else {
                            progressDrawableAnimator?.cancel()
                        }
                    }
                }
            }

            // With enable, a blank field reddens its hint and a filled one reddens its text;
            // disabling resets both colours.
            override fun highlightEmail(enable: Boolean) {
                with(binding) {
                    if (enable) {
                        if (downloadPriceEmailInput.text.isBlank()) {
                            downloadPriceEmailInput.hintColorResource = R.color.text_red
                        } else {
                            downloadPriceEmailInput.textColorResource = R.color.text_red
                        }
                    } else {
                        downloadPriceEmailInput.hintColorResource = R.color.ash_grey
                        downloadPriceEmailInput.textColorResource = R.color.text_black
                    }
                }
            }
        }

    override val statistic: DownloadPriceStatistic =
        object : DownloadPriceStatistic {}

    override val argsSerializer: KSerializer<Args>
        get() = Args.serializer()

    // binding is lateinit, so it must be assigned here before any other member reads it; reading
    // it earlier throws.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DownloadPriceScreenBinding.inflate(inflater).also { binding ->
            this.container = container
        }

        return binding.root
    }

    override val toolbar: Toolbar?
        get() = binding.downloadPriceToolbar

    override fun createViewState(view: View): DownloadPriceView.State =
        object : DownloadPriceView.State {}

    override fun createPresenter(): DownloadPricePresenter =
        DownloadPricePresenter(
            presenterDependencies, downloadPriceUseCase
        )

    // initButtonLoader runs before the click handler is set, so progressDrawable exists by the
    // time showLoader can run.
    override fun initView(view: View, initialViewState: DownloadPriceView.InitialState) {
        super.initView(view, initialViewState)

        setHasOptionsMenu(true)

        initButtonLoader()

        // The saved text is set before the watcher is added, so restoring it does not fire
        // highlightEmail(false).
        binding.downloadPriceEmailInput.setText(
            preferences.getString(PREF_DOWNLOAD_PRICE_EMAIL, ""),
        )
        binding.downloadPriceEmailInput.addTextChangedListener(cleanEmailLayoutTextWatcher)

        binding.downloadPriceActionButton.setOnClickListener {
            hideKeyboard()
            Statistic.logDownloadPriceButton()

            val emailTxt = binding.downloadPriceEmailInput?.text?.trim()?.toString()

            if (emailTxt.isValidEmail()) {
                val editor = preferences.editor()
                // emailTxt is known to be non-null here, because isValidEmail returns false for
                // null.
                editor.putString(PREF_DOWNLOAD_PRICE_EMAIL, emailTxt!!)
                editor.apply()
                // The email is stored before the send, so it is kept whether or not the send
                // succeeds.
                presenter.sendEmail(emailTxt)
            } else {
                // An invalid address is not sent and only gets highlighted until the next edit.
                viewMethods.highlightEmail(true)
            }
        }
    }

    fun initButtonLoader() {
        val button = binding.downloadPriceActionButton
        progressDrawable = ResourcesCompat.getDrawable(
            button.context.resources,
            R.drawable.bg_circular_progress,
            button.context.theme
        )
        progressDrawable?.also {
            // Drawable level runs from 0 to 10000; over one second it rises, then falls back in
            // reverse, forever, until showLoader(false) cancels it.
            progressDrawableAnimator = ObjectAnimator.ofInt(it, "level", 0, 10000).apply {
                duration = 1000
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
            }
        }
    }

    // Null or "" gives false without the pattern; other text must fully match Android's
    // EMAIL_ADDRESS pattern.
    private fun String?.isValidEmail(): Boolean {
        return if (TextUtils.isEmpty(this)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(this).matches()
        }
    }

    // Without an activity or a focused view this does nothing, because each step is a null-safe
    // call.
    fun hideKeyboard() {
        val currentFocus = activity?.currentFocus
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    val cleanEmailLayoutTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Any edit clears the red highlight that a failed validation set.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewMethods.highlightEmail(false)
        }
    }

    companion object {
        private const val PREF_DOWNLOAD_PRICE_EMAIL = "download_price_email"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button leaves the screen through the same router as the alerts.
        return when (item.itemId) {
            android.R.id.home -> {
                screenRouter.back()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
