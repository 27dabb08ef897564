/*
 * Parcelable state for the search results screen. It takes one of two forms: a filter-driven
 * search that holds paged offers, a total count and paging progress, or a search by IDs taken from
 * a notification. Both forms inherit sortOrder and offerGroups, but neither writes them to its
 * Parcel, so they come back at their defaults after restoring. Each form reads its fields in
 * exactly the order it writes them, and any change to one side must be made on the other.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.interactor.filterstructure.FilterStructure

/**
 * The private constructor leaves the classes nested here as the only possible subclasses.
 */
abstract class SearchResultScreenState private constructor() : Parcelable {

    /**
     * The base reset clears only offerGroups; subclasses may replace it entirely.
     */
    open fun invalidate() {
        this.offerGroups = emptyList()
    }

    var sortOrder: SearchOrder = SearchOrder.PRICE_ASC
    var offerGroups: List<OfferGroupModel> = emptyList()

    class SearchByFiltersState(
        val filter: FilterStructure,
        var offerList: List<SearchModelWithAward>? = null,
        var totalOffersCount: Int? = null,
        var pagingState: PagingSearchState = PagingSearchState.START_SEARCHING
    ): SearchResultScreenState() {

        // True if any of the three paging fields is still at its reset value, for example a list
        // was loaded but no total count was received yet.
        fun isUnset(): Boolean = offerList == null || totalOffersCount == null || pagingState == PagingSearchState.START_SEARCHING

        // Does not call super, so offerGroups and sortOrder survive. Only the paging data is
        // reset, which makes isUnset true again.
        override fun invalidate() {
            offerList = null
            totalOffersCount = null
            pagingState = PagingSearchState.START_SEARCHING
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(filter, flags)
            // Nullable list encoded as a flag (0 for null, 1 for present), then the size, then
            // each element. For example, two offers write 1, 2 and then both models.
            offerList.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { m -> m.writeToParcel(parcel, flags)  }
                }
            }

            // Same flag scheme for the count: null writes 0, while 42 writes 1 and then 42.
            totalOffersCount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            // The enum is stored by name and restored with valueOf, which throws if a constant has
            // been renamed.
            parcel.writeString(pagingState.name)
        }

        companion object CREATOR : Parcelable.Creator<SearchByFiltersState> {
            override fun createFromParcel(parcel: Parcel): SearchByFiltersState {
                return SearchByFiltersState(
                    parcel.readParcelable(javaClass.classLoader),
                    parcel.readInt().let{
                        if (it == 0) {
                            null
                        } else {
                            // Builds the list by reading exactly the stored count of items in
                            // order.
                            List(parcel.readInt()) {
                                SearchModelWithAward.createFromParcel(parcel)
                            }
                        }
                    },
                    parcel.readInt().let {
                        // Reads the flag and then reads the value only when the flag is nonzero,
                        // mirroring writeToParcel.
                        if (it == 0) null else parcel.readInt()
                    },
                    PagingSearchState.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SearchByFiltersState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SearchByIdsState(val idsFromNotification: List<String>): SearchResultScreenState() {
        override fun describeContents()= 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(idsFromNotification)
        }

        companion object CREATOR : Parcelable.Creator<SearchByIdsState> {
            override fun createFromParcel(parcel: Parcel): SearchByIdsState {
                // Non-null assertion holds because writeToParcel always writes a non-null list.
                return SearchByIdsState(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<SearchByIdsState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SearchModelWithAward(val offerModel: OfferModel, val award: Award?): Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The offer is written inline with no class header and is read back through
            // OfferModel.CREATOR, so its data must be OfferModel's own layout.
            offerModel.writeToParcel(parcel, flags)
            parcel.let {
                if (award == null) {
                    it.writeInt(0)
                } else {
                    it.writeInt(1)
                    award.writeToParcel(it, flags)
                }
            }
        }

        companion object CREATOR: Parcelable.Creator<SearchModelWithAward> {
            override fun createFromParcel(parcel: Parcel): SearchModelWithAward {
                return SearchModelWithAward(
                    OfferModel.CREATOR.createFromParcel(parcel),
                    parcel.let {
                        // A flag of 0 means no award; otherwise the Award is read with the CREATOR
                        // that kotlinx.parcelize provides for it.
                        if (it.readInt() == 0) null else parcelableCreator<Award>().createFromParcel(it)
                    }
                )
            }

            override fun newArray(size: Int): Array<SearchModelWithAward?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class UpdateDataType {
        FETCHING,
        REFRESHING
    }
}
