/*
 * Downloads onboarding definitions and stores the first one's slides in OnBoardDao, unless its
 * first slide is already marked viewed. Slide ids are the onboarding id, "+", then the slide
 * index, so the check looks up "+0" ids. The skippable flag goes to preferences for
 * GetSkippableStatusOnBoardUseCase. Any failure is only recorded in Crashlytics.
 */
package ru.syneren.talan.interactor.onboard

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.OnboardingSearchRequest
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardSlideEntity
import ru.syneren.talan.data.preference.Preferences

class LoadOnBoardSlidesUseCase(
  private val infosystemsApi: InfosystemsApi,
  private val onBoardDao: OnBoardDao,
  private val preferences: Preferences
)
  : UseCase<Unit, Unit> {

  override suspend fun execute(params: Unit, scope: CoroutineScope) {
    try {
      val req = OnboardingSearchRequest().apply {
        appType("Риелтор")
        isActive(true)
        androidAppVersion("228")
      }
      val response = infosystemsApi.postStaticInfosystemsMongoOnboardingRequest(req)
      // The "+0" suffix matches the id given to slide index 0 further down, so each id names an
      // onboarding's first slide.
      val idSet = response.result.map { it.id + "+0" }

      val viewedSlide = onBoardDao.getAllByIds(idSet)
      // Slides are reloaded when no first slide is stored or the stored one is not viewed. Only
      // the first match is checked.
      if (viewedSlide.isEmpty() || !viewedSlide.first().views) {
        val slides = mutableListOf<OnBoardSlideEntity>()
        // Only the first onboarding is used, and an empty result throws here and ends in the catch
        // below.
        response.result.first().let { onboarding ->
          onboarding.slides.forEachIndexed { i, imgUrl ->
            val idResultString = onboarding.id + "+" + i
            // Each new slide starts unviewed and carries the first of the onboarding's Android
            // versions.
            slides.add(
              OnBoardSlideEntity(
                idResultString,
                imgUrl,
                onboarding.androidAppVersion.first(),
                false
              )
            )

            Log.d("slides:", imgUrl)

          }
          preferences.editor().putBoolean("SKIPPABLE_ONBOARD_KAY", onboarding.Skippable()).apply()

          Log.d("Skippable", onboarding.Skippable().toString())
        }
        onBoardDao.addAll(slides)
      }
    } catch (e: Exception) {
      // The exception is not rethrown, so callers cannot tell a failed load from a skipped one.
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }
}
