/*
 * Binds UrlShortener to TinyAndBitlyUrlShortener over the injected OkHttpClient and exposes two
 * use cases around it, one as a DeferredUseCase<String> and one as a ShortenUrlUseCase.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import ru.syneren.talan.data.urlShortener.TinyAndBitlyUrlShortener
import ru.syneren.talan.interactor.ShortenUrlDefferedUseCase
import ru.syneren.talan.interactor.ShortenUrlUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.source.UrlShortener

@Module
internal class UrlShortenerModule {

	@Provides
	fun provideUrlShortener(okHttpClient: OkHttpClient): UrlShortener {
		return TinyAndBitlyUrlShortener(okHttpClient)
	}

	@Provides
	@Named("shorten_url")
	fun provideShortenUrlUseCase(urlShortener: UrlShortener): DeferredUseCase<String> {
		return ShortenUrlDefferedUseCase(urlShortener)
	}
	@Provides
	fun provideShortenUrlUseCaseInst(urlShortener: UrlShortener): ShortenUrlUseCase {
		return ShortenUrlUseCase(urlShortener)
	}
}
