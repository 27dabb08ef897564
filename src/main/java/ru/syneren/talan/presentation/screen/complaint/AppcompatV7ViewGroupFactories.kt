/*
 * Supplies the toolbar factory that the `toolbar` builders in this package call.
 */
package ru.syneren.talan.presentation.screen.complaint

import android.content.Context

import ru.syneren.anko.appcompat_v7._Toolbar

object `$$Anko$Factories$AppcompatV7ViewGroup` {
  val TOOLBAR: Function1<Context, _Toolbar> = ToolbarFactory
}
