/*
 * Wraps ProfileController.onDataErrorReportClick as a no-argument function object; invoking it
 * calls that method on the bound controller.
 */
package ru.syneren.talan.presentation.screen.profile

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DataErrorReportClick(receiver: ProfileController) : FunctionReferenceImpl(0,receiver, ProfileController::class.java, "onDataErrorReportClick","onDataErrorReportClick()V",0 ), () -> Any? {
    override fun invoke(): Unit = (receiver as ProfileController).onDataErrorReportClick()
}
