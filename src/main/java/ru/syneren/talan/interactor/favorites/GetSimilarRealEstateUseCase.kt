/*
 * Fetches similar listings for a set of favorite ids in one request and groups the converted
 * offers by the id of the estate they resemble. The id list is flattened to a plain string, sent
 * to the realty API, and each returned group is converted through OfferModel's converter, which is
 * handed a lambda that asks the room count store for a display value. Errors are swallowed: a
 * failed request gives an empty map.
 */
package ru.syneren.talan.interactor.favorites

import ru.syneren.talan.entity.OfferModel.Companion.toOfferModel
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.RealtyApi
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

class GetSimilarRealEstateUseCase(private val realtyApi: RealtyApi,private val roomCountInfoStore: RoomCountInfoStore): UseCase<Map<String, List<OfferModel>>, GetSimilarRealEstateUseCase.Params> {

    override suspend fun execute(params: Params, coroutineScope: CoroutineScope): Map<String, List<OfferModel>>{
        val mapFeeSimilarEstate = hashMapOf<String,List<OfferModel>>()
        try {
            // Comma-separated ids without brackets or spaces
            var listFavoritId = params.list.toString()
            // For example, a list of "12" and "34" prints as "[12, 34]" and ends up as "12,34".
            listFavoritId = listFavoritId.replace("[","")
            listFavoritId  = listFavoritId.replace("]","")
            listFavoritId  = listFavoritId.replace(" ","")

            val similarRealEstate =  realtyApi.getRealtyEstateSimilar(listFavoritId)

            similarRealEstate.forEach {
                try {
                    // A group whose conversion throws is logged and left out, while groups already
                    // added stay in the map.
                    mapFeeSimilarEstate[it.estate.id.toString()] = it.similar.estates.map {
                        it.toOfferModel({roomCountInfoStore.getRoomCountDisplay(it)})
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.d("GetSimilarRealEstate","${it.estate.id} problem pars")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return mapFeeSimilarEstate
    }

    class Params(val list: List<String>)

}
