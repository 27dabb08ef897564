/*
 * Dagger module that provides the two use cases of the chess screen. GetOfferGroupsByIdsUseCase is
 * built first and injected into GetChessScreenModelUseCase, so the second depends on the first.
 * Neither method carries a scope annotation, so Dagger builds a new instance for every injection.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.ShopsApi
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.OfferGroupWriter

@Module
class ChessModule {

    @Provides
    fun providesGetOfferGroupsByIdsUseCase(
        @Named("cache") offerGroupsReader: OfferGroupReader,
        @Named("cache") offerGroupsWriter: OfferGroupWriter,
        updateOfferGroupMinPriceUseCase: UpdateOfferGroupMinPriceUseCase,
        shopsApi: ShopsApi
    ): GetOfferGroupsByIdsUseCase {
        return GetOfferGroupsByIdsUseCase(
            offerGroupsReader = offerGroupsReader,
            offerGroupsWriter = offerGroupsWriter,
            updateOfferGroupMinPriceUseCase = updateOfferGroupMinPriceUseCase,
            shopsApi = shopsApi
        )
    }

    /**
     * The arguments are passed by position, so their order must match GetChessScreenModelUseCase's
     * constructor parameters.
     */
    @Provides
    fun provideGetChessScreenModelUseCase(
        connectionChecker: ConnectionChecker,
        catalogsApi: CatalogsApi,
        infosystemsApi: InfosystemsApi,
        getRealEstatesOrRequest: GetRealEstatesOrRequest,
        getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
    ): GetChessScreenModelUseCase {

        return GetChessScreenModelUseCase(
            connectionChecker,
            catalogsApi,
            infosystemsApi,
            getRealEstatesOrRequest,
            getOfferGroupsByIdsUseCase
        )
    }
}
