/*
 * Wraps AlertDialog.Builder behind the AlertBuilder interface so a dialog can be described in a
 * block: the alert functions create an AndroidAlertBuilder, preset the message and title, then run
 * the caller's init. Each property setter and button function forwards straight to the single
 * platform builder held inside, which is the only state. Nothing is read back, so the properties
 * are write-only and any use of a getter fails at compile time. show() is the last step and turns
 * the collected settings into a visible dialog.
 */
package ru.syneren.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.internals.AnkoInternals.NO_GETTER

/**
 * Collects what an alert dialog shows; nothing appears until show(). Every button handler gets
 * the dialog; a button does not need to dismiss it, the platform does that after the handler.
 */
interface AlertBuilder<out D : DialogInterface> {
    /**
     * The context the dialog is built in; init code can use it for resources or to create a custom
     * view.
     */
    val ctx: Context

    var title: CharSequence
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var titleResource: Int
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var message: CharSequence
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var messageResource: Int
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var customView: View
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    /**
     * Runs when the user backs out of the dialog or taps outside it, not on a button.
     */
    fun onCancelled(handler: (dialog: DialogInterface) -> Unit)

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)

    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)

    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun show(): D
}

/**
 * Uses the platform's own localized OK text, android.R.string.ok, as the positive button label.
 */
fun AlertBuilder<*>.okButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.ok, handler)

/**
 * The platform AlertDialog, built with the receiver context's theme.
 */
internal class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    override var title: CharSequence
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
        set(value) {
            builder.setTitle(value)
        }

    // Shares the builder's title slot with title, so whichever of the two is assigned last is
    // shown.
    override var titleResource: Int
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
        set(value) {
            builder.setTitle(value)
        }

    override var message: CharSequence
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
        set(value) {
            builder.setMessage(value)
        }

    override var messageResource: Int
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
        set(value) {
            builder.setMessage(value)
        }

    override var customView: View
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
        set(value) {
            builder.setView(value)
        }

    override fun onCancelled(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        // The platform listener also passes the index of the clicked button; it is dropped because
        // each button gets its own handler.
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    // Each call asks the platform builder to create and show a new dialog, so calling show twice
    // puts up two dialogs.
    override fun show(): AlertDialog = builder.show()
}

/**
 * Only builds the dialog: call show() on the result to put it on screen. init runs after the
 * message and title are set, so it can replace them.
 */
fun Context.alert(
        message: CharSequence,
        title: CharSequence? = null,
        init: AlertBuilder<DialogInterface>.() -> Unit
): AlertBuilder<DialogInterface> {
    return AndroidAlertBuilder(this).apply {
        if (title != null) {
            this.title = title
        }
        this.message = message
        init()
    }
}

/**
 * In the resource variant the platform builder resolves the ids, and a null title leaves the
 * dialog without one.
 */
fun Context.alert(
        message: Int,
        title: Int? = null,
        init: AlertBuilder<DialogInterface>.() -> Unit
): AlertBuilder<DialogInterface> {
    return AndroidAlertBuilder(this).apply {
        if (title != null) {
            this.titleResource = title
        }
        this.messageResource = message
        init()
    }
}

/**
 * Nothing is preset: the title, message and buttons all come from init.
 */
fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AndroidAlertBuilder(this).apply { init() }
