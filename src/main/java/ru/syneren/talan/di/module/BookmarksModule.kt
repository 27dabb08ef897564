/*
 * Provides bookmark use cases, each built over TalanApi. Adding, deleting and updating are all
 * DeferredUseCase<Unit> and are told apart only by their @Named qualifiers. Listing is bound
 * without a qualifier as DeferredUseCase<List<Bookmark>> and passes results through
 * TransformTalanBookmarksToFilterStructureUseCase.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.syneren.sl.api.TalanApi
import ru.syneren.talan.entity.Bookmark
import ru.syneren.talan.interactor.AddFilterStructureToBookmarksUseCase
import ru.syneren.talan.interactor.DeleteBookmarksUseCase
import ru.syneren.talan.interactor.GetBookmarksUseCase
import ru.syneren.talan.interactor.UpdateBookmarkUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.filterstructure.TransformTalanBookmarksToFilterStructureUseCase
import ru.syneren.talan.interactor.source.CitiesReader

@Module
class BookmarksModule {

    @Provides
    @Named("add_filter_structure_to_bookmark")
    fun provideAddFilterStructureToBookmarksUseCase(talanApi: TalanApi, @Named("cache") citiesReader: CitiesReader): DeferredUseCase<Unit> {
        return AddFilterStructureToBookmarksUseCase(talanApi, citiesReader)
    }

    /**
     * Unqualified, so only one unnamed DeferredUseCase<List<Bookmark>> binding can exist in the
     * component.
     */
    @Provides
    fun provideGetBookmarksUseCase(talanApi: TalanApi,
                                   transformTalanBookmarksToFilterStructureUseCase: TransformTalanBookmarksToFilterStructureUseCase)
            : DeferredUseCase<List<Bookmark>>
    {
        return GetBookmarksUseCase(talanApi, transformTalanBookmarksToFilterStructureUseCase)
    }

    @Provides
    @Named("delete_bookmarks")
    fun provideDeleteBookmarkUseCase(talanApi: TalanApi): DeferredUseCase<Unit> = DeleteBookmarksUseCase(talanApi)

    @Provides
    @Named("update_bookmarks")
    fun provideUpdateBookmarkUseCase(talanApi: TalanApi): DeferredUseCase<Unit> = UpdateBookmarkUseCase(talanApi)

}
