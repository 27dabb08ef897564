/*
 * Creates a `_Toolbar` bound to the given `Context`, used by the toolbar builders.
 */
package ru.syneren.talan.presentation.screen.complaint

import android.content.Context

import ru.syneren.anko.appcompat_v7._Toolbar

internal object ToolbarFactory : Function1<Context, _Toolbar> {
  override fun invoke(ctx: Context): _Toolbar = _Toolbar(ctx)
}
