/*
 * Loads the article behind a story slide and shows it. onCreate starts the use case with the
 * slide's article. The result is stored as Success in the view state, which starts as Loading. If
 * loading fails, the screen closes and an error message is shown.
 */
package ru.syneren.talan.presentation.screen.story.article

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.R
import ru.syneren.talan.interactor.stories.GetArticleUseCase
import ru.syneren.talan.presentation.common.resolution.UiResolver

class ArticlePresenter(
    dependencies: LifecyclePresenter.Dependencies,
    val args: ArticleController.Args,
    val getArticleUsecase: GetArticleUseCase,
    val uiResolver: UiResolver
) : LifecyclePresenter<ArticleViewState, ArticleViewMethods, ArticleInitialState, ArticleRouter, ArticleStatistics>(dependencies) {

    override val viewInitialState: ArticleInitialState = ArticleInitialState()

    override fun createViewStateProxy(viewState: ArticleViewState): ArticleViewState =
        object : ArticleViewState{
            // The proxy's article is delegated through storeInSession to the view's own property,
            // with Loading as the starting value.
            override var article: ArticleViewState.ArticleState by storeInSession(viewState::article, ArticleViewState.ArticleState.Loading)
        }

    /**
     * Any throwable raised while awaiting the deferred result is caught here, so a failed load
     * never leaves this handler.
     */
    val getArticleUseCaseExecutor = getArticleUsecase.onObtain { deferred, _: GetArticleUseCase.Params ->
        try {
            viewStateProxy.article = ArticleViewState.ArticleState.Success(deferred.await())
        } catch (e: Throwable) {
            // On failure the article state is left as it was and the screen is closed.
            router.back()
            uiResolver.showMessage(R.string.error_slide_more)
        }
    }

    override fun onCreate() {
        super.onCreate()
        getArticleUseCaseExecutor.execute(GetArticleUseCase.Params(args.slide.action.value?.article!!))
    }

    /**
     * Logs the title only when a loaded article is present. It logs again on every call.
     */
    fun onFullScroll() {
        viewStateProxy.article.let { article ->
            if (article is ArticleViewState.ArticleState.Success) {
                statistic.logScrollFullArticle(article.article.title)
            }
        }
    }
}
