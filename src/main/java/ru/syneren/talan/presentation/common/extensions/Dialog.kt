/*
 * Builds a chooser dialog of contact channels and provides the installed-package check used to
 * filter them. Each channel becomes a label paired with a click action. The list order sets both
 * the order of the shown items and the index that the click handler uses to run the matching
 * action.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.Context
import android.content.DialogInterface
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder

fun GlobalDialogHolder.showSendMessageToMessengerDialog(
    viberAddress: String,
    whatsAppAddress: String,
    telegramAddress: String,
    emailAddress: String
): DialogInterface {
    // A channel is added only if its address is non-empty. Messenger entries also require their
    // app's package to be installed, while email does not.
    val dataList = mutableListOf<Pair<String, () -> Unit>>()
    if (viberAddress != "" && appCompatActivity.isPackageInstalled("com.viber.voip"))
        dataList.add("Viber" to { appCompatActivity.sendMessageToViber(viberAddress) })
    if (whatsAppAddress != "" && appCompatActivity.isPackageInstalled("com.whatsapp"))
        dataList.add("WhatsApp" to { appCompatActivity.sendMessageToWhatsapp(whatsAppAddress) })
    if (telegramAddress != "" && appCompatActivity.isPackageInstalled("org.telegram.messenger"))
        dataList.add("Telegram" to { appCompatActivity.sendMessageToTelegram(telegramAddress) })
    if (emailAddress != "")
        dataList.add("Email" to { appCompatActivity.startSendToMail(emailAddress) })

    return alert {
        // The clicked index i points into dataList, so each label stays paired with its own
        // action.
        setItems(dataList.map { it.first }.toTypedArray()) { _, i -> dataList[i].second.invoke() }
        setNegativeButton(appCompatActivity.getString(R.string.cancel)) { i, _ ->
            i.dismiss()
        }
    }
}

/**
 * Scans the installed application list for an exact package-name match and returns false when
 * nothing matches.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return packageManager.getInstalledApplications(0).firstOrNull { it.packageName == packageName } != null
}
