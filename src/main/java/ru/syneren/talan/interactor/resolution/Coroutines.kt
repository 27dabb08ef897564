/*
 * Launches coroutines whose failures go through a ResolutionByCase, except API errors with code
 * 401 or 403. Those go to the main activity's non-authorized handler instead. Cancellation is
 * rethrown, and every other caught error also has its stack trace printed.
 */
package ru.syneren.talan.interactor.resolution

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.syneren.sl.ApiException
import ru.syneren.talan.presentation.MainActivity

/**
 * Catches every Throwable from block except cancellation, so failures never propagate to the scope.
 */
fun CoroutineScope.launchWithErrorHandler(
    resolution: ResolutionByCase = StubResolution(),
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(start = start) {
    try {
        block()
    } catch (cancellation: CancellationException) {
        // Rethrowing keeps cancellation visible to the parent scope, so the Job still ends as
        // cancelled rather than completing normally.
        throw cancellation
    } catch (error: Throwable) {
        if (error is ApiException && (error.notAuthorized() || error.accessIsDenied())) {
            // When no MainActivity instance exists, the auth error reaches no handler, because the
            // resolution is skipped for this case.
            MainActivity.instance?.runIfNonAuthorized()
        } else {
            resolution.resolve(error)
        }
        error.printStackTrace()
    }
}

/**
 * This variant also passes resolved errors to onError, which reports to Crashlytics by default. It
 * runs `finally` after block on success, on failure and on cancellation.
 */
fun CoroutineScope.launchWithErrorHandler(
    resolution: ResolutionByCase = StubResolution(),
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onError: (Throwable) -> Unit = FirebaseCrashlytics.getInstance()::recordException,
    `finally`: () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job = launch(start = start) {
    try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        if (error is ApiException && (error.notAuthorized() || error.accessIsDenied())) {
            MainActivity.instance?.runIfNonAuthorized()
        } else {
            resolution.resolve(error)
            // onError runs after the resolution and never for 401 or 403 errors.
            onError(error)
        }
        error.printStackTrace()
    } finally {
        `finally`()
    }
}

/**
 * For example, code 401 gives true and 403 gives false.
 */
fun ApiException.notAuthorized(): Boolean {
    return code == 401
}

fun ApiException.accessIsDenied(): Boolean {
    return code == 403
}
