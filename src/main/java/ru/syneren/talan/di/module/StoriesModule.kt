/*
 * Wires the stories feature into the Dagger graph: a StoriesApi over the shared ApiClient, a
 * stories DAO taken from the cache database, and use cases built on them. Every provider here is
 * @Singleton, so each component holds one instance of each type.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.sl.ApiClient
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.StoriesApi
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao
import ru.syneren.talan.interactor.GetOfferStateChessUseCase
import ru.syneren.talan.interactor.stories.GetArticleUseCase
import ru.syneren.talan.interactor.stories.GetStoriesUseCase
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase

@Module
class StoriesModule {
	@Provides
	@Singleton
	fun provideStoriesApi(
		apiClient: ApiClient
	): StoriesApi = StoriesApi(
		apiClient
	)

	@Provides
	@Singleton
	fun provideStoriesDao(@Named("cache") cacheDb: CacheDb): RoomStoriesDao {
		return cacheDb.storiesDao()
	}

	@Provides
	@Singleton
	fun provideGetArticle(
		infosystemsApi: InfosystemsApi
	): GetArticleUseCase {
		return GetArticleUseCase(
			infosystemsApi
		)
	}

	@Provides
	@Singleton
	fun provideMarkSlideViewed(
		storiesDao: RoomStoriesDao
	): MarkStorySlideViewedUseCase {
		return MarkStorySlideViewedUseCase(
			storiesDao
		)
	}

	@Provides
	@Singleton
	fun provideGetSlidesForStory(
		storiesDao: RoomStoriesDao
	): GetViewedSlidesForStoryUseCase {
		return GetViewedSlidesForStoryUseCase(
			storiesDao
		)
	}

	/**
	 * Receives the singleton GetViewedSlidesForStoryUseCase above, so it reads through the same
	 * DAO instance that MarkStorySlideViewedUseCase is given.
	 */
	@Provides
	@Singleton
	fun provideGetStoriesUseCase(
		storiesApi: StoriesApi,
		getViewedSlidesForStoryUseCase: GetViewedSlidesForStoryUseCase,
		getOfferStateChessUseCase: GetOfferStateChessUseCase
	): GetStoriesUseCase {
		return GetStoriesUseCase(
			storiesApi,
			getViewedSlidesForStoryUseCase,
			getOfferStateChessUseCase
		)
	}
}
