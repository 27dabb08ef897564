/*
 * Fills a ContactMapController's injectable members in three steps: the base controller's
 * statistics lifecycle listener, then the office-info use case, then the map view. Each value
 * comes from its Provider when injectMembers runs, and the constructor and create only keep the
 * providers. The use case is written straight into a field, while the listener and the view go
 * through setter methods, so only those two run controller code during injection.
 */
package ru.syneren.talan.presentation.screen.contact_map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ContactMapController_MembersInjector implements MembersInjector<ContactMapController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<GetOfficeInfoListUseCase> getOfficeInfoListUseCaseProvider;

  private final Provider<ContactMapContract.View> viewProvider;

  public ContactMapController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetOfficeInfoListUseCase> getOfficeInfoListUseCaseProvider,
      Provider<ContactMapContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getOfficeInfoListUseCaseProvider = getOfficeInfoListUseCaseProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ContactMapController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetOfficeInfoListUseCase> getOfficeInfoListUseCaseProvider,
      Provider<ContactMapContract.View> viewProvider) {
    return new ContactMapController_MembersInjector(statisticLifecycleListenerProvider, getOfficeInfoListUseCaseProvider, viewProvider);
  }

  @Override
  public void injectMembers(ContactMapController instance) {
    // The supertype member comes first, since Dagger injects base-class members before subclass
    // members.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetOfficeInfoListUseCase(instance, getOfficeInfoListUseCaseProvider.get());
    injectSetView(instance, viewProvider.get());
  }

  public static void injectGetOfficeInfoListUseCase(ContactMapController instance,
      GetOfficeInfoListUseCase getOfficeInfoListUseCase) {
    // A direct assignment needs the field to be visible from this package, so making it private
    // would stop this line compiling.
    instance.getOfficeInfoListUseCase = getOfficeInfoListUseCase;
  }

  public static void injectSetView(ContactMapController instance, ContactMapContract.View view) {
    instance.setView(view);
  }
}
