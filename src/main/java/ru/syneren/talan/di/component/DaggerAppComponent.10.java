package ru.syneren.talan.di.component;

import com.bluelinelabs.conductor.Controller;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.app_framework.api.UseCaseExecutorsFactoryProvider;
import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.app_framework.presentation.ViewStateHolder;
import ru.syneren.talan.di.module.FavoriteCheckerPresenterDelegateModule;
import ru.syneren.talan.di.module.PresenterModule;
import ru.syneren.talan.di.module.ResolutionModule;
import ru.syneren.talan.interactor.favorites.AddFavoriteToRootFolderUseCase;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.RemoveFavoriteFromAllUseCase;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewStateHolder> provideViewStateHolderProvider;

  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private MainActivity seedInstance;

    private Provider<MainActivity> seedInstanceProvider;

    /**
     * The modules and seed fields must be assigned before any getter runs, or the getter throws
     * NullPointerException.
     */
    private PresenterModule presenterModule;

    private FavoriteCheckerPresenterDelegateModule favoriteCheckerPresenterDelegateModule;

    private ResolutionModule resolutionModule;

    private DispatchingAndroidInjector<Controller> getDispatchingAndroidInjectorOfController() {
      // Builds a new injector from the controller factory map on each call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private UiResolver getNamedUiResolver() {
      // DoubleCheck.lazy defers getting the activity until the resolver first uses it, then
      // returns that same instance on later calls. Each call here builds a new Lazy and a new
      // snackbar resolver.
      return Preconditions.checkNotNull(
          resolutionModule.provideSnackbarResolver(DoubleCheck.lazy(seedInstanceProvider)),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private UseCaseExecutorsFactoryProvider getUseCaseExecutorsFactoryProvider() {
      // Uses the snackbar resolver, not the alert-dialog or toast one.
      return Preconditions.checkNotNull(
          presenterModule.provideUseCaseExecutorsFactoryProvider(getNamedUiResolver()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private LifecyclePresenter.Dependencies getDependencies() {
      // Nothing here is scoped, so every call builds a new executors provider and resolver. Only
      // the view-state holder comes from the shared outer provider.
      return Preconditions.checkNotNull(
          presenterModule.providePresenterDependencies(
              provideViewStateHolderProvider.get(), getUseCaseExecutorsFactoryProvider()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private AddFavoriteToRootFolderUseCase getAddFavoriteToRootFolderUseCase() {
      return Preconditions.checkNotNull(
          favoriteCheckerPresenterDelegateModule.provideAddFavoriteToRootFolderUseCase(
              DaggerAppComponent.this.getFavoritesFolderItemPairRepository(),
              DaggerAppComponent.this.getFavoritesRepository()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private RemoveFavoriteFromAllUseCase getRemoveFavoriteFromAllUseCase() {
      return Preconditions.checkNotNull(
          favoriteCheckerPresenterDelegateModule.provideRemoveFavoriteFromAllUseCase(
              DaggerAppComponent.this.getGetFavoritesFolderListForItemUseCase(),
              DaggerAppComponent.this.getRemoveFavoritesFromFolderListUseCase()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private FavoriteCheckerPresenter getFavoriteCheckerPresenter() {
      // The activity is passed directly, not lazily, and both use cases are rebuilt on every call.
      return Preconditions.checkNotNull(
          favoriteCheckerPresenterDelegateModule.provideFavoriteChecker(
              seedInstance, getAddFavoriteToRootFolderUseCase(), getRemoveFavoriteFromAllUseCase()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private UiResolver getNamedUiResolver2() {
      return Preconditions.checkNotNull(
          resolutionModule.provideAlertDialogResolver(DoubleCheck.lazy(seedInstanceProvider)),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private UiResolver getNamedUiResolver3() {
      return Preconditions.checkNotNull(
          resolutionModule.provideToastResolver(DoubleCheck.lazy(seedInstanceProvider)),
          "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
