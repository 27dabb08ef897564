/*
 * Loads one article by id. It looks up, once, the id of the static infosystem named
 * "articles_list", then fetches that item by article id and copies its id, name, body and image
 * into an ArticleModel.
 */
package ru.syneren.talan.interactor.stories

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.entity.stories.ArticleModel

class GetArticleUseCase(
    private val infosystemsApi: InfosystemsApi
): UseCase<ArticleModel, GetArticleUseCase.Params> {

    class Params(val articleId: String)

    override suspend fun execute(params: Params, scope: CoroutineScope): ArticleModel {
        return infosystemsApi.getStaticInfosystemsByInfosystemidItemsByItemid(
            articleInfosystemId,
            params!!.articleId
        ).run { ArticleModel(id, name, body, image) }
    }

    /**
     * The list lookup runs on first access from execute and is reused after that; first throws
     * NoSuchElementException when no entry has that name, and lazy tries again on the next access.
     */
    val articleInfosystemId: String by lazy {
        infosystemsApi.staticInfosystems
            .first { it.name == "articles_list" }
            .id
            .toString()
    }
}
