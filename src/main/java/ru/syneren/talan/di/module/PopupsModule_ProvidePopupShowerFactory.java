/*
 * Builds a PopupShower from Preferences, a session-duration storage, a feedback-sending use case
 * and a GlobalDialogHolder, each drawn from its provider when get() runs. The constructor and
 * create only store the providers, and the module's method does the construction.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.android.popup_shower.SendFeedbackUseCase;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;

/**
 * Calls PopupsModule.providePopupShower with the values of its 4 providers on every get(); nothing
 * is cached here, so scoping is left to the component.
 */
public final class PopupsModule_ProvidePopupShowerFactory implements Factory<PopupShower> {
  private final PopupsModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserSessionDurationStorage> userSessionDurationStorageProvider;

  /**
   * Yields the SendFeedbackUseCase that becomes the module's third argument.
   */
  private final Provider<SendFeedbackUseCase> sendPopupFeedbackUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  /**
   * Stores references only, so a null provider fails at the first get(), not here.
   */
  public PopupsModule_ProvidePopupShowerFactory(PopupsModule module,
      Provider<Preferences> preferencesProvider,
      Provider<UserSessionDurationStorage> userSessionDurationStorageProvider,
      Provider<SendFeedbackUseCase> sendPopupFeedbackUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.userSessionDurationStorageProvider = userSessionDurationStorageProvider;
    this.sendPopupFeedbackUseCaseProvider = sendPopupFeedbackUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
  }

  @Override
  public PopupShower get() {
    // Providers are asked left to right, Preferences first and the dialog holder last. An
    // exception from one skips the rest and the module call. A null PopupShower becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePopupShower(preferencesProvider.get(), userSessionDurationStorageProvider.get(), sendPopupFeedbackUseCaseProvider.get(), dialogHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<PopupShower> create(PopupsModule module,
      Provider<Preferences> preferencesProvider,
      Provider<UserSessionDurationStorage> userSessionDurationStorageProvider,
      Provider<SendFeedbackUseCase> sendPopupFeedbackUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    return new PopupsModule_ProvidePopupShowerFactory(module, preferencesProvider,
        userSessionDurationStorageProvider, sendPopupFeedbackUseCaseProvider, dialogHolderProvider);
  }
}
