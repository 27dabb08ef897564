/*
 * Assembles GetBuyerResidentialComplexScreenDataUseCase by passing seven dependencies to
 * InteractiveModule.provideGetBuyerResidentialComplexScreenDataUseCase. These are a DAO for
 * interactive info dialogs, attribute lists, real-estate type data within a complex, an
 * offer-group minimum-price updater, building dates by complex, the chess screen model and 3D
 * tours. The providers are stored at construction and read only inside get(), so creating this
 * factory builds none of them. The module method does all of the building, and this class only
 * gathers its arguments.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetAttributeListUseCase;
import ru.syneren.talan.interactor.offer.GetTour3DUseCase;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase;
import ru.syneren.talan.interactor.residential.GetRealEstateTypeDataInComplexUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase;

public final class InteractiveModule_ProvideGetBuyerResidentialComplexScreenDataUseCaseFactory implements Factory<GetBuyerResidentialComplexScreenDataUseCase> {
  /**
   * Held as a plain reference, so each get() calls the same module instance.
   */
  private final InteractiveModule module;

  /**
   * This is the only dependency that is a data-access object rather than a use case. It reaches
   * the screen-data use case only through this provider.
   */
  private final Provider<InteractiveInfoDialogDao> interactiveInfoDialogDaoProvider;

  private final Provider<GetAttributeListUseCase> getAttributeListUseCaseProvider;

  private final Provider<GetRealEstateTypeDataInComplexUseCase> getRealEstateTypeDataInComplexUseCaseProvider;

  private final Provider<UpdateOfferGroupMinPriceUseCase> updateOfferGroupMinPriceUseCaseProvider;

  /**
   * This field's name lacks the UseCase suffix the others carry. Its type is still the use case,
   * and it must line up with the fifth module parameter.
   */
  private final Provider<GetBuildingDatesInfoByComplexIdUseCase> getBuildingDatesInfoByComplexIdProvider;

  private final Provider<GetChessScreenModelUseCase> getChessScreenModelUseCaseProvider;

  private final Provider<GetTour3DUseCase> getTour3DUseCaseProvider;

  public InteractiveModule_ProvideGetBuyerResidentialComplexScreenDataUseCaseFactory(
      InteractiveModule module,
      Provider<InteractiveInfoDialogDao> interactiveInfoDialogDaoProvider,
      Provider<GetAttributeListUseCase> getAttributeListUseCaseProvider,
      Provider<GetRealEstateTypeDataInComplexUseCase> getRealEstateTypeDataInComplexUseCaseProvider,
      Provider<UpdateOfferGroupMinPriceUseCase> updateOfferGroupMinPriceUseCaseProvider,
      Provider<GetBuildingDatesInfoByComplexIdUseCase> getBuildingDatesInfoByComplexIdProvider,
      Provider<GetChessScreenModelUseCase> getChessScreenModelUseCaseProvider,
      Provider<GetTour3DUseCase> getTour3DUseCaseProvider) {
    this.module = module;
    this.interactiveInfoDialogDaoProvider = interactiveInfoDialogDaoProvider;
    this.getAttributeListUseCaseProvider = getAttributeListUseCaseProvider;
    this.getRealEstateTypeDataInComplexUseCaseProvider = getRealEstateTypeDataInComplexUseCaseProvider;
    this.updateOfferGroupMinPriceUseCaseProvider = updateOfferGroupMinPriceUseCaseProvider;
    this.getBuildingDatesInfoByComplexIdProvider = getBuildingDatesInfoByComplexIdProvider;
    this.getChessScreenModelUseCaseProvider = getChessScreenModelUseCaseProvider;
    this.getTour3DUseCaseProvider = getTour3DUseCaseProvider;
  }

  @Override
  public GetBuyerResidentialComplexScreenDataUseCase get() {
    // All seven providers are queried left to right, in field order, before the module method
    // runs. If any of them throws, the module is never called and the later providers are never
    // asked. A null result from the module throws a NullPointerException with the stated message.
    return Preconditions.checkNotNull(module.provideGetBuyerResidentialComplexScreenDataUseCase(interactiveInfoDialogDaoProvider.get(), getAttributeListUseCaseProvider.get(), getRealEstateTypeDataInComplexUseCaseProvider.get(), updateOfferGroupMinPriceUseCaseProvider.get(), getBuildingDatesInfoByComplexIdProvider.get(), getChessScreenModelUseCaseProvider.get(), getTour3DUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor. Each provider has a
   * distinct type argument, so passing two of them in the wrong order fails to compile instead of
   * mixing up dependencies at run time.
   */
  public static Factory<GetBuyerResidentialComplexScreenDataUseCase> create(
      InteractiveModule module,
      Provider<InteractiveInfoDialogDao> interactiveInfoDialogDaoProvider,
      Provider<GetAttributeListUseCase> getAttributeListUseCaseProvider,
      Provider<GetRealEstateTypeDataInComplexUseCase> getRealEstateTypeDataInComplexUseCaseProvider,
      Provider<UpdateOfferGroupMinPriceUseCase> updateOfferGroupMinPriceUseCaseProvider,
      Provider<GetBuildingDatesInfoByComplexIdUseCase> getBuildingDatesInfoByComplexIdProvider,
      Provider<GetChessScreenModelUseCase> getChessScreenModelUseCaseProvider,
      Provider<GetTour3DUseCase> getTour3DUseCaseProvider) {
    return new InteractiveModule_ProvideGetBuyerResidentialComplexScreenDataUseCaseFactory(module, interactiveInfoDialogDaoProvider, getAttributeListUseCaseProvider, getRealEstateTypeDataInComplexUseCaseProvider, updateOfferGroupMinPriceUseCaseProvider, getBuildingDatesInfoByComplexIdProvider, getChessScreenModelUseCaseProvider, getTour3DUseCaseProvider);
  }
}
