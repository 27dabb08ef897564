package ru.syneren.talan.interactor

import kotlin.jvm.internal.Ref

// Progress always accumulates, but is reported only while it stays within maxProgress
internal suspend inline fun LoadingStartupDataUseCase.addToProgress(
    totalProgress: Ref.FloatRef,
    maxProgress: Float,
    params: LoadingStartupDataUseCase.Params,
    progress: Float
) {
    totalProgress.element += progress
    // Example: total 0.9 with max 1.0; adding 0.2 gives 1.1, which is not reported.
    if (totalProgress.element <= maxProgress) {
        params.onProgressChange(totalProgress.element)
    }
}
