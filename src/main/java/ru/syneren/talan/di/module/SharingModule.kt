/*
 * Binds the ImageSharingBuilder interface to ImageSharingBuilderImpl, giving it the App and the
 * bitmap saver bound under "internal_storage_bitmap_storage"; being unscoped, each injection
 * builds a new builder.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.talan.App
import ru.syneren.talan.android.sharing.ImageSharingBuilderImpl
import ru.syneren.talan.interactor.source.BitmapSaver
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder

@Module
class SharingModule {

    @Provides
    fun provideImageSharingBuilder(
        app: App,
        @Named("internal_storage_bitmap_storage") bitmapSaver: BitmapSaver
    ): ImageSharingBuilder {
        return ImageSharingBuilderImpl(app, bitmapSaver)
    }
}
