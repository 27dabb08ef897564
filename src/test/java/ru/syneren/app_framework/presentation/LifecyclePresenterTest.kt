/*
 * Tests that a value written through a presenter's view-state proxy is kept per owner in the
 * shared ViewStateHolder. A new presenter for the same owner writes that value into its fresh
 * view, and another owner does not see it. After onDestroyOwner the proxy falls back to its
 * default. After onDestroyView, writes no longer reach the old view.
 */
package ru.syneren.app_framework.presentation

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.syneren.app_framework.api.UseCaseExecutorsFactoryProvider

class LifecyclePresenterTest {

    interface State {
        var title: String
    }

    class ViewState : State {
        override var title: String = ""
    }

    class Presenter(dependencies: Dependencies) : LifecyclePresenter<State, Unit, Unit, Unit, Unit>(dependencies) {
        override val viewInitialState = Unit
        override fun createViewStateProxy(viewState: State): State = object : State {
            // "initial" is what the proxy reports when nothing is stored for the owner.
            override var title: String by storeByOwner(viewState::title, "initial")
        }
    }

    private val holder = ViewStateHolder()
    /**
     * With the Unconfined dispatcher, work runs on the calling thread, so the test needs no
     * waiting.
     */
    private val dependencies = LifecyclePresenter.Dependencies(holder, UseCaseExecutorsFactoryProvider({ }, Dispatchers.Unconfined))

    private fun open(owner: Any, view: ViewState) = Presenter(dependencies).apply { onCreateView(view, Unit, Unit, Unit, owner) }

    @Test
    fun valueSetByOnePresenterIsRestoredIntoTheNextViewOfTheSameOwnerOnly() {
        val owner = Any()
        val first = open(owner, ViewState())
        first.viewStateProxy.title = "kept"
        // Only the view is destroyed here, so the value stays stored under the owner.
        first.onDestroyView()

        val recreated = ViewState()
        val second = open(owner, recreated)
        // Creating the next view for the same owner pushes the stored value into it.
        assertEquals("kept", recreated.title)
        assertEquals("kept", second.viewStateProxy.title)

        val other = ViewState()
        open(Any(), other)
        // For a new owner nothing is stored, so the view keeps its own empty default.
        assertEquals("", other.title)

        second.onDestroyView()
        second.onDestroyOwner()
        val afterOwnerDestroyed = ViewState()
        assertEquals("initial", open(owner, afterOwnerDestroyed).viewStateProxy.title)
        // The proxy reports the default, but nothing is written into the new view, so it stays "".
        assertEquals("", afterOwnerDestroyed.title)
    }

    @Test
    fun destroyedPresenterNoLongerWritesToItsView() {
        val view = ViewState()
        val presenter = open(Any(), view)
        presenter.viewStateProxy.title = "shown"
        presenter.onDestroyView()
        // This write comes after onDestroyView and must not reach the view.
        presenter.viewStateProxy.title = "late"
        assertEquals("shown", view.title)
    }
}
