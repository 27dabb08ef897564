/*
 * Fills the injectable members of a ProductController from four javax.inject providers under
 * Dagger's MembersInjector contract. Nothing is resolved at construction. injectMembers pulls one
 * value from each provider in a fixed order and hands it to a matching static helper that writes
 * the controller field directly. The statistics listener is set first, through
 * ScreenController_MembersInjector, before the dependencies, the wallet-balance use case and the
 * reservation-check use case.
 */
package ru.syneren.talan.presentation.screen.academy.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase;
import ru.syneren.talan.interactor.academy.IsReservedUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ProductController_MembersInjector implements MembersInjector<ProductController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Dependencies> dependenciesProvider;

  /**
   * Feeds the controller field getWalletBalance, whose name differs from this provider's, so
   * renaming either side means updating injectGetWalletBalance.
   */
  private final Provider<GetWalletBalanceUseCase> getWalletBalanceProvider;

  private final Provider<IsReservedUseCase> isReservedUseCaseProvider;

  public ProductController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceProvider,
      Provider<IsReservedUseCase> isReservedUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getWalletBalanceProvider = getWalletBalanceProvider;
    this.isReservedUseCaseProvider = isReservedUseCaseProvider;
  }

  /**
   * Static factory that wraps the constructor; the providers are stored as given and not called
   * here.
   */
  public static MembersInjector<ProductController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceProvider,
      Provider<IsReservedUseCase> isReservedUseCaseProvider) {
    return new ProductController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getWalletBalanceProvider, isReservedUseCaseProvider);
  }

  /**
   * Each call invokes get() on all four providers once, so scoped bindings give shared instances
   * and unscoped ones give fresh values every time.
   */
  @Override
  public void injectMembers(ProductController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetWalletBalance(instance, getWalletBalanceProvider.get());
    injectIsReservedUseCase(instance, isReservedUseCaseProvider.get());
  }

  /**
   * A direct field write with no null check, so ProductController.dependencies must stay
   * non-private for this class to reach it.
   */
  public static void injectDependencies(ProductController instance, Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetWalletBalance(ProductController instance,
      GetWalletBalanceUseCase getWalletBalance) {
    instance.getWalletBalance = getWalletBalance;
  }

  /**
   * Sets only the reservation-check field and leaves the other members unchanged.
   */
  public static void injectIsReservedUseCase(ProductController instance,
      IsReservedUseCase isReservedUseCase) {
    instance.isReservedUseCase = isReservedUseCase;
  }
}
