/*
 * Groups the main screen's view contracts: a mutable State holder, a sealed load state for each
 * section, and the Methods the controller implements for one-off actions. Each section moves
 * between Loading and Success, and most sections also have Error.
 */
package ru.syneren.talan.presentation.screen.main_screen

import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.stories.StoryModel

object MainScreenView {

    interface State {

        var stories: StoriesState
        var promotionState: PromotionState
        var cityState: CityState?
        var offerGroups: OfferGroupState
        var buyerRealEstateTypesState: RealEstateTypeState
        var showBannerAgencyAward: Boolean
    }

    sealed class StoriesState {
        object Loading : StoriesState()
        class Success(var stories: List<StoryModel>) : StoriesState()
        object Error : StoriesState()
    }

    sealed class PromotionState {
        object Loading : PromotionState()
        class Success(val promotions: List<PromotionModel>) : PromotionState()
        object Error : PromotionState()
    }

    class InitialState

    /**
     * currentCity indexes all by pos, so pos must stay within all; pos is fixed while all can be
     * replaced, and a shorter list then throws on access.
     */
    class CityState(val pos: Int, var all: List<CityModel>, var isNeedShowAcceptCity: Boolean) {
        val currentCity: CityModel
            get() = all[pos]
    }

    sealed class OfferGroupState {
        object Loading : OfferGroupState()
        class Success(val offerGroups: List<IOfferGroupModel>) : OfferGroupState()
        object Error : OfferGroupState()
    }

    sealed class RealEstateTypeState {
        object Loading : RealEstateTypeState()
        /**
         * Has no Error case, unlike the other section states.
         */
        class Success(var buyerRealEstateTypes: List<BuyerMainRealEstateType>) : RealEstateTypeState()
    }

    sealed class InvestState {
        object Loading : InvestState()
        class Success(val investProducts: List<InvestProduct>) : InvestState()
        object Error : InvestState()
    }

    interface Methods {
        fun showSelectCityDialog(cityState: CityState)
        fun showInfo()

        fun showPromotionPopup(promotionModel: PromotionModel)
        fun dial(clientPhone: String)
    }
}
