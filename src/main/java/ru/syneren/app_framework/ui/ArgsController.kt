/*
 * Keeps a screen's typed arguments in the controller's Bundle under one key, decoding them on
 * first read and caching the result, while subclasses supply the serializer used both ways.
 */
package ru.syneren.app_framework.ui

import com.bluelinelabs.conductor.Controller
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

abstract class ArgsController<TArgs> : Controller() {

    companion object {
        private const val ARGUMENTS_KEY = "screen_arguments"
    }

    private var _args: TArgs? = null

    // Аргументы экрана хранятся в Bundle контроллера в виде JSON
    var args: TArgs
        @JvmName("getScreenArgs")
        get() {
            if (_args == null) {
                // Throws if the arguments were never set, because the stored string is then null.
                _args = Json.decodeFromString(argsSerializer, getArgs().getString(ARGUMENTS_KEY)!!)
            }

            return _args!!
        }
        set(value) {
            // Clearing first leaves the encoded arguments as the Bundle's only entry.
            getArgs().clear()
            getArgs().putString(ARGUMENTS_KEY, Json.encodeToString(argsSerializer, value))
            _args = value
        }

    abstract val argsSerializer: KSerializer<TArgs>

}
