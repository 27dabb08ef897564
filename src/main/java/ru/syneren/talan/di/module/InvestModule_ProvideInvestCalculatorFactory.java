/*
 * Hands out InvestCalculator from InvestModule.provideInvestCalculator, which takes no
 * dependencies; each get() calls the module again and throws NullPointerException if it returns
 * null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.presentation.screen.invest_card.InvestCalculator;

public final class InvestModule_ProvideInvestCalculatorFactory implements Factory<InvestCalculator> {
  private final InvestModule module;

  public InvestModule_ProvideInvestCalculatorFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public InvestCalculator get() {
    return Preconditions.checkNotNull(module.provideInvestCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvestCalculator> create(InvestModule module) {
    return new InvestModule_ProvideInvestCalculatorFactory(module);
  }
}
