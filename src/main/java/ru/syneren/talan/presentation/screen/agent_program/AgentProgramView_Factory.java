/*
 * Builds an AgentProgramView by constructor injection, handing it the activity and the controller
 * it works with.
 */
package ru.syneren.talan.presentation.screen.agent_program;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentProgramView_Factory implements Factory<AgentProgramView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AgentProgramController> controllerProvider;

  public AgentProgramView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AgentProgramController> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AgentProgramView get() {
    // Nothing is cached here, so each get makes a new view from freshly requested activity and
    // controller values.
    return new AgentProgramView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<AgentProgramView> create(Provider<AppCompatActivity> activityProvider,
      Provider<AgentProgramController> controllerProvider) {
    return new AgentProgramView_Factory(activityProvider, controllerProvider);
  }
}
