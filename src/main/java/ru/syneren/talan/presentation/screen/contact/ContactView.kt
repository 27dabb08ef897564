/*
 * Builds the contact screen from a layout and turns its taps into controller calls for back
 * navigation, office contacts, email, calling the manager and video consultation. The controller
 * arrives through setController after construction. createView must run before managerInfoLoaded,
 * showProgress or hideProgress, because the fields those methods use are only set there.
 */
package ru.syneren.talan.presentation.screen.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.facebook.drawee.view.SimpleDraweeView
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver

class ContactView @Inject constructor(
    private val activity: AppCompatActivity,
    @Named("snackbar") private val uiResolver: UiResolver) : ContactContract.View {

    private lateinit var managerPhoto: SimpleDraweeView
    private lateinit var managerNameText: TextView
    private lateinit var progressContainer: View

    private lateinit var controller: ContactContract.Controller

    /**
     * Called by the injector after construction, so a click handled before this call would reach
     * an unset lateinit controller.
     */
    @Inject override fun setController(controller: ContactContract.Controller) {
        this.controller = controller
    }

    override fun createView(container: ViewGroup): View {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.contacts_with_manager, container, false)
        view.findViewById<Toolbar>(R.id.appBar).setNavigationOnClickListener {
            controller.onBackPressed()
        }
        // Views are looked up once and kept, so the update methods below use them without
        // searching the layout again.
        managerPhoto = view.findViewById(R.id.managePhoto)
        managerNameText = view.findViewById(R.id.manageName)
        progressContainer = view.findViewById(R.id.buyerOfferCardLoadingIndicator)

        view.findViewById<View>(R.id.contact_office_contacts).setOnClickListener {
            controller.onButtonPressed(ContactContract.Controller.Button.OFFICE_CONTACT)
        }

        view.findViewById<View>(R.id.write_to_mail).setOnClickListener {
            controller.onButtonPressed(ContactContract.Controller.Button.WRITE_TO_EMAIL)
        }

        view.findViewById<View>(R.id.bottom_button).setOnClickListener {
            controller.onButtonPressed(ContactContract.Controller.Button.CALL_MANAGER)
        }

        view.findViewById<View>(R.id.buyerNewOfferScreenVideoConsultation).setOnClickListener {
            controller.videoConsultation()
        }
        return view
    }

    override fun managerInfoLoaded(name: String, photoUrl: String) {
        managerNameText.text = name
        // The photo is requested at the width and height from the view's layout params, not its
        // measured size.
        managerPhoto.setImageUrl(photoUrl, managerPhoto.layoutParams.width, managerPhoto.layoutParams.height)
    }

    override fun showProgress() {
        progressContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE rather than INVISIBLE, so the indicator stops taking space in the layout.
        progressContainer.visibility = View.GONE
    }

    /**
     * Each read builds a new UiResolution around the same snackbar resolver.
     */
    override val resolution: UiResolution get() = UiResolution(uiResolver)
}
