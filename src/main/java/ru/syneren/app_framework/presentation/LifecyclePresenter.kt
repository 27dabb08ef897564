/*
 * Base presenter bound to a view between onCreateView and onDestroyView. onCreateView stores
 * owner, view proxy, view methods, router and statistic, restores saved properties through
 * ViewStateHolder, then calls onCreate. onDestroyView marks the presenter destroyed, cancels
 * executors from one lazily built factory, unsubscribes recorded observers and calls onDestroy.
 * The store functions hand delegates to the shared holder with a guard that turns false after
 * destruction.
 */
package ru.syneren.app_framework.presentation

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.Deferred
import ru.syneren.app_framework.api.Observable
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.UseCaseExecutorsFactory
import ru.syneren.app_framework.api.UseCaseExecutorsFactoryProvider

abstract class LifecyclePresenter<
        TViewState : Any,
        TViewMethods : Any,
        TViewInitialState : Any,
        TRouter : Any,
        TStatistic : Any>(
    private val dependencies: Dependencies
) {

    /**
     * Created on first use, which may be the cancelAll call in onDestroyView.
     */
    private val useCaseExecutorsFactory: UseCaseExecutorsFactory by lazy {
        dependencies.useCaseExecutorsFactoryProvider.create()
    }
    private val subscriptions = mutableListOf<Subscription<*>>()
    /**
     * Read through the owner lambda given to the holder and in onDestroyOwner; reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var owner: Any
    /**
     * Only onDestroyView writes this, so once true it stays true.
     */
    private var isDestroyed: Boolean = false
    lateinit var router: TRouter
        protected set
    lateinit var viewMethods: TViewMethods
        protected set
    lateinit var viewStateProxy: TViewState
        protected set
    lateinit var statistic: TStatistic
        protected set

    fun <T> storeByOwner(
        viewStateProperty: KMutableProperty0<T>? = null,
        initialValue: T
    ): StoreDelegateManager<Any>.Delegate<T> {
        // The owner is passed as a lambda, so this call itself does not read the lateinit field.
        return dependencies.viewStateHolder.storeByOwner(
            getOwner = { owner },
            presenter = this,
            viewStateProperty = viewStateProperty,
            initialValue = initialValue,
            isStateAvailableToSet = {
                !isDestroyed
            }
        )
    }

    fun <T> storeInSession(
        viewStateProperty: KMutableProperty0<T>? = null,
        initialValue: T
    ): StoreDelegateManager<KClass<*>>.Delegate<T> {
        return dependencies.viewStateHolder.storeInSession(
            getPresenterClass = { this::class },
            presenter = this,
            viewStateProperty = viewStateProperty,
            initialValue = initialValue,
            isStateAvailableToSet = {
                !isDestroyed
            }
        )
    }

    fun <TEntity, TParams> UseCase<TEntity, TParams>.onObtain(
        action: suspend (Deferred<TEntity>, TParams) -> Unit
    ): UseCaseExecutor<TEntity, TParams> {
        return useCaseExecutorsFactory.create(this, action)
    }

    fun <TEntity, TParams> UseCase<TEntity, TParams>.executor(): UseCaseExecutor<TEntity, TParams> {
        return useCaseExecutorsFactory.create(this) { _, _ -> }
    }

    /**
     * The same as useCase.onObtain(action), in the call form the presenters use.
     */
    @JvmName("onObtainFor")
    fun <TEntity, TParams> onObtain(
        useCase: UseCase<TEntity, TParams>,
        action: suspend (Deferred<TEntity>, TParams) -> Unit
    ): UseCaseExecutor<TEntity, TParams> = useCase.onObtain(action)

    /**
     * The form whose action reads only the result.
     */
    @JvmName("onObtainResult")
    fun <TEntity, TParams> onObtain(
        useCase: UseCase<TEntity, TParams>,
        action: suspend (Deferred<TEntity>) -> Unit
    ): UseCaseExecutor<TEntity, TParams> = useCase.onObtain { deferred, _ -> action(deferred) }

    /**
     * Without these JVM names, executor(useCase) and onObtain(useCase, action) would clash with
     * the extension forms, which compile to the same JVM parameter lists.
     */
    @JvmName("executorFor")
    fun <TEntity, TParams> executor(useCase: UseCase<TEntity, TParams>): UseCaseExecutor<TEntity, TParams> =
        useCase.executor()

    /**
     * Records each observation so onDestroyView can undo it; observing the same pair twice adds
     * two records.
     */
    fun <TObserver : Any> observe(observable: Observable<TObserver>, observer: TObserver) {
        observable.notManagedObserve(observer)
        subscriptions.add(Subscription(observable, observer))
    }

    protected abstract fun createViewStateProxy(viewState: TViewState): TViewState

    abstract val viewInitialState: TViewInitialState

    protected open fun onCreate() {}

    protected open fun onDestroy() {}

    open fun onAppear() {}

    open fun onDisappear() {}

    fun onCreateView(
        viewState: TViewState,
        viewMethods: TViewMethods,
        router: TRouter,
        statistic: TStatistic,
        owner: Any
    ) {
        this.owner = owner
        this.viewStateProxy = createViewStateProxy(viewState)
        this.viewMethods = viewMethods
        this.router = router
        this.statistic = statistic
        // Runs after the proxy and other fields are assigned and before onCreate, so onCreate sees
        // restored values.
        dependencies.viewStateHolder.restoreProperties(presenter = this)
        onCreate()
    }

    fun onDestroyView() {
        // Set first, so the guard handed to the holder already reports false while executors are
        // cancelled and onDestroy runs.
        isDestroyed = true
        useCaseExecutorsFactory.cancelAll()
        subscriptions.forEach { it.unsubscribe() }
        // Cleared so a repeated onDestroyView does not unsubscribe the same observers again.
        subscriptions.clear()
        onDestroy()
    }

    fun onDestroyOwner() {
        dependencies.viewStateHolder.onDestroyOwner(owner)
    }

    private class Subscription<TObserver : Any>(
        private val observable: Observable<TObserver>,
        private val observer: TObserver
    ) {

        fun unsubscribe() {
            observable.unsubscribe(observer)
        }
    }

    class Dependencies(
        val viewStateHolder: ViewStateHolder,
        val useCaseExecutorsFactoryProvider: UseCaseExecutorsFactoryProvider
    )
}
