/*
 * Supplies BuyerOfferPresenterAdditionalOfferResultHolder objects to Dagger: create() always
 * returns the one shared INSTANCE, and each get() builds a fresh holder through its no-argument
 * constructor.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class BuyerOfferPresenterAdditionalOfferResultHolder_Factory
        implements Factory<BuyerOfferPresenterAdditionalOfferResultHolder> {
  /**
   * Created eagerly and shared, since the factory holds no per-call state.
   */
  private static final BuyerOfferPresenterAdditionalOfferResultHolder_Factory INSTANCE =
      new BuyerOfferPresenterAdditionalOfferResultHolder_Factory();

  @Override
  public BuyerOfferPresenterAdditionalOfferResultHolder get() {
    return new BuyerOfferPresenterAdditionalOfferResultHolder();
  }

  public static Factory<BuyerOfferPresenterAdditionalOfferResultHolder> create() {
    return INSTANCE;
  }
}
