/*
 * Fills the injectable members of an AgentProgramController through Dagger's MembersInjector
 * contract. Three Providers are kept from construction. injectMembers pulls one value from each
 * and writes them into the controller in a fixed order: the statistics lifecycle listener first,
 * through the base controller's injector, then the view and the congratulation use case as direct
 * field writes. The static inject methods let other code set a single member without building this
 * injector.
 */
package ru.syneren.talan.presentation.screen.agent_program;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.LkActions.WasShownAgentCongratulationUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class AgentProgramController_MembersInjector implements MembersInjector<AgentProgramController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<AgentProgramView> mViewProvider;

  private final Provider<WasShownAgentCongratulationUseCase> wasShownAgentCongratulationProvider;

  public AgentProgramController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AgentProgramView> mViewProvider,
      Provider<WasShownAgentCongratulationUseCase> wasShownAgentCongratulationProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.mViewProvider = mViewProvider;
    this.wasShownAgentCongratulationProvider = wasShownAgentCongratulationProvider;
  }

  public static MembersInjector<AgentProgramController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AgentProgramView> mViewProvider,
      Provider<WasShownAgentCongratulationUseCase> wasShownAgentCongratulationProvider) {
    return new AgentProgramController_MembersInjector(statisticLifecycleListenerProvider, mViewProvider, wasShownAgentCongratulationProvider);
  }

  /**
   * Each call asks every Provider again, so whether two controllers share one view depends on the
   * Provider and not on this injector.
   */
  @Override
  public void injectMembers(AgentProgramController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectWasShownAgentCongratulation(instance, wasShownAgentCongratulationProvider.get());
  }

  public static void injectMView(AgentProgramController instance, AgentProgramView mView) {
    // This is a direct field write with no null check, so mView must be visible from this package.
    instance.mView = mView;
  }

  public static void injectWasShownAgentCongratulation(AgentProgramController instance,
      WasShownAgentCongratulationUseCase wasShownAgentCongratulation) {
    instance.wasShownAgentCongratulation = wasShownAgentCongratulation;
  }
}
