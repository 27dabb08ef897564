/*
 * Use case that asks the realty API for a single share link covering a list of favorite offers and
 * returns that link's text.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.RealtyApi
import ru.syneren.talan.entity.OfferModel

class GetFavoritesShareLink(val realtyApi: RealtyApi) : UseCase<String, GetFavoritesShareLink.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): String {
        // Offer ids are joined with commas and no spaces, so offers 5 and 9 become "5,9".
        return realtyApi.getRealtyEstateLink(params.favorites.map { it.id }.joinToString(",")).link
    }

    class Params(val favorites: List<OfferModel>)
}
