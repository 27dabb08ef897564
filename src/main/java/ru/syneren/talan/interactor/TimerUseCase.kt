/*
 * Counts seconds from 0 up to a duration, or down to 0, calling the callback once per second. It
 * resumes from the last value this instance emitted.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.syneren.app_framework.api.UseCase

class TimerUseCase : UseCase<Unit, TimerUseCase.Params> {

    /**
     * Kept between calls. If a forward run of 5 stops at 3, the next forward run emits 3,4,5. A
     * reverse run starts from this value when it is above zero.
     */
    private var lastProgress = 0

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        val sequence = with(params) {
            if (reverse) {
                val backRange = if (lastProgress > 0) {
                    lastProgress downTo 0
                } else {
                    duration downTo 0
                }

                backRange.asSequence()
            } else {
                (if (lastProgress < duration) lastProgress..duration else 0..duration).asSequence()
            }
        }

        sequence.forEach {
            params.onTimeChange(it)
            lastProgress = it

            delay(1000)
        }
    }

    class Params(val duration: Int, val reverse: Boolean, val onTimeChange: suspend (Int) -> Unit)
}
