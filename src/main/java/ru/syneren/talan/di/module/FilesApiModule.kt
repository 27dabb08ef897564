/*
 * Builds the image upload path: FromUriToFileUseCase, made from the App's ContentResolver, is
 * combined with UserDataStorage and FileApi into UploadImagesUseCase.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.sl.api.FileApi
import ru.syneren.talan.App
import ru.syneren.talan.interactor.FromUriToFileUseCase
import ru.syneren.talan.interactor.UploadImagesUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class FilesApiModule {

    @Provides
    fun provideUploadImagesUseCase(
        fromUriToFileUseCase: FromUriToFileUseCase,
        userDataStorage: UserDataStorage,
        filesApi: FileApi
    ): UploadImagesUseCase {
        return UploadImagesUseCase(fromUriToFileUseCase, userDataStorage, filesApi)
    }

    /**
     * The named argument pins the ContentResolver to its parameter; without a scope, the use case
     * is rebuilt for each injection.
     */
    @Provides
    fun provideUriToFileUseCase(app: App): FromUriToFileUseCase {
        return FromUriToFileUseCase(contentResolver = app.contentResolver)
    }
}
