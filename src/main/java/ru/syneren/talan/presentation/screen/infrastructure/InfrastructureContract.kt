/*
 * Declares the view and controller pair for the infrastructure screen. The view receives attach,
 * create, destroy and detach calls, plus data about an offer or an offer group along with group
 * names, the item list and a city name. The controller exposes a coroutine scope for UI work.
 */
package ru.syneren.talan.presentation.screen.infrastructure

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.screen.base.BaseContract

interface InfrastructureContract : BaseContract {

    interface View : BaseContract.View<Controller> {

        fun onAttach()

        fun onCreate(params: Bundle)

        fun onDestroy()

        fun onDetach()

        fun setData(offerItem: OfferModel, infrastructureGroups: Array<String>)

        fun setData(offerGroup: OfferGroupModel, infrastructureGroups: Array<String>)

        fun setInfrastructureItem(items: List<InfrastructureItem>)

        fun setCityName(cityName: String)

    }

    interface Controller : BaseContract.Controller<View> {
        val uiScope: CoroutineScope
    }

}
