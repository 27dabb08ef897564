/*
 * Provides the gallery picture receiver typed as ActivityResultReceiver<List<Uri>>; injection
 * sites must use the same @Named string, and each injection gets a new
 * ActivityResultPicturesReceiver.
 */
package ru.syneren.talan.di.module

import android.net.Uri

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.talan.android.activity_result.ActivityResultPicturesReceiver
import ru.syneren.talan.android.activity_result.ActivityResultReceiver

@Module
class ActivityResultModule {
    @Provides
    @Named("get_pictures_from_gallery")
    fun provideGetPicturesUseCase(): ActivityResultReceiver<List<Uri>> = ActivityResultPicturesReceiver()
}
