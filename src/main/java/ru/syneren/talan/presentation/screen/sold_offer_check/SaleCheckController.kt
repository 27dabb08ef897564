/*
 * Shows a receipt for a sold offer and saves it to the gallery as a JPEG or shares it. The offer
 * and order travel in the args bundle and are read back with !!, so both must be present.
 * Injection in onContextAvailable supplies the view and bitmap saver before onCreateView uses
 * them. A button press either acts at once or first requests write storage permission. It passes
 * SAVE or SHARE as the request code, and onRequestPermissionsResult uses that code to resume the
 * same action.
 */
package ru.syneren.talan.presentation.screen.sold_offer_check

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import ru.syneren.anko.bundleOf
import ru.syneren.talan.R
import ru.syneren.talan.android.utils.BitmapUtils
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.interactor.source.BitmapSaver
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.hasPermission
import javax.inject.Inject
import javax.inject.Named

class SaleCheckController : BaseController, SaleCheckContract.Controller {

    @Inject
    @field:[Named("get_bitmap_saved")]
    lateinit var galleryBitmapSaver : BitmapSaver

    @Inject
    lateinit var view: SaleCheckContract.View

    constructor(params: Bundle) : super(params) {
        // Without this, onOptionsItemSelected would not receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    constructor(offer: OfferModel, order: OrderModel) : this(
        bundleOf(
            "offer" to offer,
            "order" to order
        )
    )

    private fun getFileName(): String {
        val offer: OfferModel = args.getParcelable("offer")!!

        // The first matching flag wins, so an offer flagged both second and house uses the
        // second-type string.
        val key = when {
            offer.isSecondType -> R.string.sale_check_second
            offer.isApartmentType -> R.string.sale_check_new
            offer.isHouseType -> R.string.sale_check_home
            else -> R.string.sale_check_commercial
        }
        // The resource text is lowercased and spaces become underscores, so "Вторичное жильё"
        // becomes "вторичное_жильё". With no activity, type is null and the template prints the
        // text "null".
        val type = activity?.getString(key)?.lowercase()?.replace(" ", "_")
        val date = System.currentTimeMillis()
        // The current millis timestamp keeps repeated saves from reusing a name.
        return "Чек по операции $type $date.jpeg"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The local val shadows the injected field, which is why the next lines write this.view.
        val view = view.onCreateView(container)
        val offer = args.getParcelable<OfferModel>("offer")!!
        val order = args.getParcelable<OrderModel>("order")!!
        this.view.setData(offer, order)
        return view
    }

    companion object {
        /**
         * These values double as permission request codes.
         */
        const val SAVE = 0
        const val SHARE = 1
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Must run before onCreateView, since both lateinit fields are set here.
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return  when (item.itemId) {
            // The returned Boolean comes from router.handleBack.
            android.R.id.home -> router.handleBack()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onButtonPressed(name: String) {
        // Any name other than "save" is treated as share, both here and below.
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            requestWriteExternalStorage(if (name == "save") SAVE else SHARE)
        else {
            if (name == "save")
                save(this.view.viewForScreenShot)
            else
                share(this.view.viewForScreenShot)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty results; nothing to resume then.
        if (grantResults.isEmpty()) return
        // Only one permission is ever requested, so the first result decides. An unknown request
        // code does nothing.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            when(requestCode) {
                SAVE -> save(view.viewForScreenShot)
                SHARE -> share(view.viewForScreenShot)
            }
        else
            showPermissionRequestAlert()
    }

    private fun save(view: android.view.View) {
        val result = saveViewAsJpegToGallery(view)
        // A non-null Uri from the saver counts as success.
        this.view.showSavingAlert(result != null)
    }

    private fun share (viewToSave: android.view.View) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Sharing also writes the image to the gallery first, then attaches the returned Uri as
        // the stream.
        shareIntent.putExtra(Intent.EXTRA_STREAM, saveViewAsJpegToGallery(viewToSave))
        shareIntent.type = "image/jpeg"
        startActivity(shareIntent)
    }

    private fun saveViewAsJpegToGallery(viewToSave: android.view.View) : Uri? =
        galleryBitmapSaver.save(BitmapUtils.createBitmapFromView(viewToSave), getFileName())

    // The request code tells onRequestPermissionsResult which action to resume
    private fun requestWriteExternalStorage(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
    }

    private fun showPermissionRequestAlert() {
        // Needs an attached activity, or the !! throws.
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage("Для сохранения изображения необходимо разрешить доступ к памяти устройства.")
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
}
