/*
 * Provides a DSL builder that adds an ImodjiRatingView with five fixed drawables and 26 dp spacing
 * to any ViewManager, then applies the caller's init block.
 */
@file:JvmName("ImodjiRatingViewKt")

package ru.syneren.talan.presentation.view.raiting

import android.content.Context
import android.view.ViewManager
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dip
import ru.syneren.talan.R

inline fun ViewManager.imodjiRatingView(
        iconAlpha: Float, init: ImodjiRatingView.() -> Unit = {}
): ImodjiRatingView {
    return ankoView(
            { ctx: Context ->
                ImodjiRatingView(ctx,
                        listOf(
                                R.drawable.work_38_38_5, R.drawable.work_38_38_4, R.drawable.work_38_38_6,
                                R.drawable.work_38_38_2, R.drawable.work_38_38_3), iconAlpha, ctx.dip(26))
            },
            0,
            init
    )
}
