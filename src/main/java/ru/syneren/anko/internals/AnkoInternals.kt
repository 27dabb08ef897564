package ru.syneren.anko.internals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.appcompat.view.ContextThemeWrapper
import ru.syneren.anko.AnkoException

/**
 * What the view builders share: the context a new view is made in and the parent it goes into.
 */
object AnkoInternals {
    const val NO_GETTER: String = "Property does not have a getter"

    /**
     * Behind the write-only properties: reading one is a mistake, so it fails loudly.
     */
    fun noGetter(): Nothing = throw AnkoException(NO_GETTER)

    /**
     * Builders call this after their init block, so the view joins its parent already set up.
     */
    fun <T : View> addView(manager: ViewManager, view: T) = when (manager) {
        is ViewGroup -> manager.addView(view)
        else -> throw AnkoException("$manager is the wrong parent")
    }

    /**
     * A view built on a bare Context has no parent to go into: the builder hands it back and the
     * caller places it (an adapter row, a dialog's content, a controller's root).
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T : View> addView(ctx: Context, view: T) {
    }

    /**
     * A theme of 0 keeps the parent's context; otherwise the view gets a context themed with it,
     * unless the context already carries that very theme.
     */
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0 && (ctx !is ContextThemeWrapper || ctx.themeResId != theme)) {
            ContextThemeWrapper(ctx, theme)
        } else {
            ctx
        }

    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        else -> throw AnkoException("$manager is the wrong parent")
    }

    /**
     * Uses the (Context) constructor, or (Context, AttributeSet) with no attributes when the view
     * class has only that one.
     */
    fun <T : View> initiateView(ctx: Context, viewClass: Class<T>): T {
        try {
            return viewClass.getConstructor(Context::class.java).newInstance(ctx)
        } catch (e: NoSuchMethodException) {
            try {
                return viewClass.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(ctx, null)
            } catch (e: NoSuchMethodException) {
                throw AnkoException("Can't initiate View of class ${viewClass.name}: can't find proper constructor")
            }
        }
    }
}
