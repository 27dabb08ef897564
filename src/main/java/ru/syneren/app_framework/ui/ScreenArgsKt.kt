/*
 * Builds a controller from its screen arguments. The controller type comes from the reified
 * parameter and is instantiated by reflection. The controller is given the args and wrapped in a
 * RouterTransaction, which toScreen also pushes onto the router.
 */
@file:JvmName("ScreenArgsKt")

package ru.syneren.app_framework.ui

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

/**
 * Этот метод сам разместит аргументы в контроллер
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified TController : ArgsController<*>, TArgs : ScreenArgs<TController>> Router.toScreen(args: TArgs, init: (RouterTransaction) -> Unit = {}) {
    // Needs an accessible no-argument constructor, otherwise newInstance throws.
    val controller = TController::class.java.newInstance()
    (controller as ArgsController<TArgs>).args = args

    val transaction = RouterTransaction.with(controller)

    // Lets the caller adjust the transaction before it is pushed.
    init(transaction)

    pushController(transaction)
}

@Suppress("UNCHECKED_CAST")
inline fun <reified TController : ArgsController<*>, TArgs : ScreenArgs<TController>> TArgs.routerTransaction(init: (TController) -> Unit = {}): RouterTransaction {
    val controller = TController::class.java.newInstance()
    (controller as ArgsController<TArgs>).args = this
    // init runs after args are assigned, so it can read them.
    init(controller)

    return RouterTransaction.with(controller)
}
