/*
 * Groups the screen contract for the buyer residential complex. State exposes mutable flags and
 * the offer loading state. Methods lists one-shot UI commands such as errors, viewers and the
 * subscribe sheet. InitialState is an empty marker class.
 */
package ru.syneren.talan.presentation.buyer.residential_complex_new

import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.interactor.residential.RealEstateData
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase

object BuyerResidentialComplexView {

    interface State {
        var needShowInteractiveInfoDialog: Boolean

        var stateOffer: StateOffer

        var isLoading: Boolean

        /**
         * The offer is always in exactly one of three states: Error, Loading, or Success carrying
         * all the data the screen renders.
         */
        sealed class StateOffer {
            object Error : StateOffer()
            object Loading : StateOffer()

            class Success(
                val offerGroup: OfferGroupModel,
                val attributes: List<AttributeModel>,
                val realEstateTypes: List<RealEstateData>,
                val price: Int?,
                val buildingDates: List<GetBuildingDatesInfoByComplexIdUseCase.QueueDate>,
                val chessScreenModel: ChessScreenModel?,
                val list3DTour: List<Tour3DItem>
            ) : StateOffer() {
                /**
                 * Computed once when the object is built, so an empty tour list always hides the
                 * banner.
                 */
                val needShowTour3DBanner: Boolean = list3DTour.isNotEmpty()
            }
        }
    }

    interface Methods {
        fun showError()

        fun hideSubscribeBottomsheet()
        fun showSubscribeSuccess(reason: String)

        fun showVideoViewer(videoUrl: String, position: Long, title: String)
        fun showImageViewer(slideUrls: List<String>, currentSlideIndex: Int)
        fun showDocumentationVariants(url: List<String>)
        /**
         * The stub text is nullable, so the view must cope with a missing message.
         */
        fun showNoPriceStub(stub: String?)
    }

    class InitialState
}
