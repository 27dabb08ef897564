/*
 * Fills the injectable members of a ContactController: first the statistics lifecycle listener
 * declared on its base controller, then the contact view. Each value is fetched from its Provider
 * only when injectMembers runs. The constructor and create just store the two providers, and the
 * static injectSetView lets other code set the view on its own.
 */
package ru.syneren.talan.presentation.screen.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ContactController_MembersInjector implements MembersInjector<ContactController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<ContactContract.View> viewProvider;

  public ContactController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ContactContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ContactController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ContactContract.View> viewProvider) {
    return new ContactController_MembersInjector(statisticLifecycleListenerProvider, viewProvider);
  }

  @Override
  public void injectMembers(ContactController instance) {
    // The base-class member goes first, because Dagger injects supertype members before those of
    // the subclass.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // The view is set through the controller's own setView, so whatever that method does runs
    // during injection.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectSetView(ContactController instance, ContactContract.View view) {
    instance.setView(view);
  }
}
