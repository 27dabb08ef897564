/*
 * Drives a share popup: it keeps an offer group name in its argument bundle and logs a show event
 * with it when the view is created. Layout creation is delegated to an injected view, which must
 * be set through setView before onCreateView reads the lateinit field. A share click notifies the
 * target controller if it implements OnShareCallback and logs a send event. Both the share and the
 * close actions then leave the screen through the router.
 */
package ru.syneren.talan.presentation.screen.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko.bundleOf
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.extensions.logSendPopupSharing
import ru.syneren.talan.extensions.logShowPopupSharing
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder
import ru.syneren.talan.presentation.BaseController

class ShareController(bundle: Bundle) : BaseController(bundle), ShareContract.Controller {

    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var imageSharingBuilder: ImageSharingBuilder

    private lateinit var view: ShareContract.View
    /**
     * A missing argument falls back to an empty name, so both statistics calls still get a
     * non-null string.
     */
    private val offerGroupName: String = args.getOrNull(OFFER_GROUP_NAME) ?: ""

    /**
     * Stores the name under OFFER_GROUP_NAME, which the field initializer above reads back from
     * the bundle.
     */
    constructor(offerGroupName: String) : this(bundleOf(OFFER_GROUP_NAME to offerGroupName))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup) = container.run {
        Statistic.logShowPopupSharing(offerGroupName)
        view.createView(this)
    }

    @Inject
    override fun setView(view: ShareContract.View) {
        this.view = view
    }

    override fun onShareClick() {
        (targetController as? OnShareCallback)?.let {
            Statistic.logSendPopupSharing(offerGroupName)
            it.onShareScreenActionButtonClicked()
        }
        router.handleBack()
    }

    override fun onCloseClick() {
        router.handleBack()
    }

    interface OnShareCallback {
        fun onShareScreenActionButtonClicked()
    }

    companion object {
        const val OFFER_GROUP_NAME = "offer_group_name"
    }
}
