/*
 * Binds two BitmapSaver implementations under different @Named qualifiers, so an injection point
 * must name which saver it wants; an unqualified BitmapSaver request has no binding here.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.talan.App
import ru.syneren.talan.android.files.GalleryBitmapSaver
import ru.syneren.talan.android.files.InternalStorageBitmapSaver
import ru.syneren.talan.interactor.source.BitmapSaver

@Module
class FileSaverModule {

    @Provides
    @Named("get_bitmap_saved")
    fun provideGalleryBitmapSaver(app: App): BitmapSaver {
        // Only the ContentResolver is passed, not the App itself.
        val contentResolver = app.contentResolver
        return GalleryBitmapSaver(contentResolver)
    }

    @Provides
    @Named("internal_storage_bitmap_storage")
    fun provideInternalStorageBitmapSaver(app: App): BitmapSaver {
        return InternalStorageBitmapSaver(app)
    }

}
