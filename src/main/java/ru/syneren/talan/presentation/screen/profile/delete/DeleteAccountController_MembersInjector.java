/*
 * Fills the injectable fields of a DeleteAccountController after the controller has been built.
 * Five providers are held from construction. Each injectMembers call asks every provider once, in
 * a fixed order, and writes each result into the controller: the statistics listener goes first,
 * through the ScreenController_MembersInjector helper, and the dialog holder goes last. The static
 * inject methods let other code set a single field without holding any providers.
 */
package ru.syneren.talan.presentation.screen.profile.delete;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.profile.DeleteAccountUseCase;
import ru.syneren.talan.interactor.profile.GetDeleteDaysUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

public final class DeleteAccountController_MembersInjector implements MembersInjector<DeleteAccountController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetDeleteDaysUseCase> getDeleteDaysUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public DeleteAccountController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetDeleteDaysUseCase> getDeleteDaysUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getDeleteDaysUseCaseProvider = getDeleteDaysUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that type.
   */
  public static MembersInjector<DeleteAccountController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetDeleteDaysUseCase> getDeleteDaysUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    return new DeleteAccountController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getDeleteDaysUseCaseProvider, deleteAccountUseCaseProvider, dialogHolderProvider);
  }

  @Override
  public void injectMembers(DeleteAccountController instance) {
    // The listener goes through the ScreenController helper rather than a direct field write here,
    // so that helper decides how it is stored. It is set before any of this controller's own
    // fields.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetDeleteDaysUseCase(instance, getDeleteDaysUseCaseProvider.get());
    injectDeleteAccountUseCase(instance, deleteAccountUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay visible to this package. The value is
   * stored as given, null included, and replaces any earlier one.
   */
  public static void injectDependencies(DeleteAccountController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetDeleteDaysUseCase(DeleteAccountController instance,
      GetDeleteDaysUseCase getDeleteDaysUseCase) {
    instance.getDeleteDaysUseCase = getDeleteDaysUseCase;
  }

  public static void injectDeleteAccountUseCase(DeleteAccountController instance,
      DeleteAccountUseCase deleteAccountUseCase) {
    instance.deleteAccountUseCase = deleteAccountUseCase;
  }

  public static void injectDialogHolder(DeleteAccountController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }
}
