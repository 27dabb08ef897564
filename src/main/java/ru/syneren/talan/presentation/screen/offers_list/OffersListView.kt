/*
 * Defines the offers list screen contract: two view commands for update messages, and a set of
 * state classes the view holds in one state property. Each state class overrides only the flag it
 * turns on, and Refresh and Success also carry the offer list, so the view can render from one
 * state value.
 */
package ru.syneren.talan.presentation.screen.offers_list

import ru.syneren.talan.entity.OfferWithOfferGroup

object OffersListView {

    interface Methods {
        fun showDataUpdatedMessage()
        fun showDataNotUpdatedMessage()
    }

    class InitialState

    interface State {
        var state: OffersListState
    }

    /**
     * Every flag defaults to false and result to null, so Initial turns nothing on.
     */
    interface OffersListState {

        val result: List<OfferWithOfferGroup>? get() = null

        val isShowEmptyStub: Boolean get() = false
        val isShowErrorStub: Boolean get() = false
        val isShowLoading: Boolean get() = false
        val isShowRefresh: Boolean get() = false
    }

    class Initial : OffersListState

    class Loading : OffersListState {
        override val isShowLoading: Boolean
            get() = true
    }

    class Error : OffersListState {
        override val isShowErrorStub: Boolean
            get() = true
    }

    class Empty : OffersListState {
        override val isShowEmptyStub: Boolean
            get() = true
    }

    /**
     * Refresh keeps the current result beside the refresh flag, so offers can stay visible during
     * a refresh.
     */
    class Refresh(override val result: List<OfferWithOfferGroup>?) : OffersListState {
        override val isShowRefresh: Boolean
            get() = true
    }

    data class Success(
        override val result: List<OfferWithOfferGroup>?
    ) : OffersListState
}
