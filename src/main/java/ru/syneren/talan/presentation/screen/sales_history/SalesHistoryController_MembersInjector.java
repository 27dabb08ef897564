/*
 * Fills the three injectable fields of a SalesHistoryController from javax.inject Providers held
 * since construction. injectMembers asks each Provider for one value per call and stores it. The
 * lifecycle listener goes through BaseController_MembersInjector because that setter belongs to
 * the base controller, while the two static inject methods set either screen-specific field
 * directly from a ready value.
 */
package ru.syneren.talan.presentation.screen.sales_history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.LkActions.GetCompleteReserveUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SalesHistoryController_MembersInjector implements MembersInjector<SalesHistoryController> {
    /**
     * Supplies the statistics listener, which is handed to the base controller's setter rather
     * than to a field of this screen.
     */
    private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

    private final Provider<GetCompleteReserveUseCase> getCompleteReserveUseCaseProvider;

    private final Provider<UiResolver> uiResolverProvider;

    public SalesHistoryController_MembersInjector(Provider<LifecycleListener> statisticLifecycleListenerProvider, Provider<GetCompleteReserveUseCase> getCompleteReserveUseCaseProvider, Provider<UiResolver> uiResolverProvider) {  
        this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
        this.getCompleteReserveUseCaseProvider = getCompleteReserveUseCaseProvider;
        this.uiResolverProvider = uiResolverProvider;
    }

    /**
     * Delegates straight to the constructor; providers are stored as given with no null checks, so
     * a null one only fails when injectMembers calls get() on it.
     */
    public static MembersInjector<SalesHistoryController> create(
            Provider<LifecycleListener> statisticLifecycleListenerProvider, Provider<GetCompleteReserveUseCase> getCompleteReserveUseCaseProvider, Provider<UiResolver> uiResolverProvider) {  
        return new SalesHistoryController_MembersInjector(
                statisticLifecycleListenerProvider, getCompleteReserveUseCaseProvider, uiResolverProvider);
    }

    @Override
    public void injectMembers(SalesHistoryController instance) {  
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
                instance, statisticLifecycleListenerProvider.get());
        // get() runs on every injection, so whether two controllers share one use case object
        // depends on the Provider's binding, not on this class.
        instance.getCompleteReserveUseCase = getCompleteReserveUseCaseProvider.get();
        instance.uiResolver = uiResolverProvider.get();
    }

    public static void injectGetCompleteReserveUseCase(
            SalesHistoryController instance, GetCompleteReserveUseCase getCompleteReserveUseCase) {
        instance.getCompleteReserveUseCase = getCompleteReserveUseCase;
    }

    public static void injectUiResolver(SalesHistoryController instance, UiResolver uiResolver) {
        instance.uiResolver = uiResolver;
    }
}
