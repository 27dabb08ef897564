/*
 * Shows apartments as a RecyclerView grid ("chess"), built from one mutable list of
 * `ChessApartmentModel` items. Each item can be an apartment cell, a full-width details row, a
 * placeholder or an empty cell. `setData` replaces the whole list, `updateItem` swaps one item,
 * and `openDetails`/`closeDetails` insert or remove a details row, each followed by the matching
 * notify call. `getItemViewType` maps each model class to a view type, `onCreateViewHolder` builds
 * a holder for that type, and `onBindViewHolder` sizes, colours and fills the view. Clicks are
 * passed on through callback properties that the owner assigns. Positions given to the mutating
 * methods must index into the list as it stands after earlier inserts and removals.
 */
package ru.syneren.talan.presentation.screen.chess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.sp
import ru.syneren.anko.textColor
import ru.syneren.anko.textResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.chess.CellChessApartmentModel
import ru.syneren.talan.entity.chess.ChessApartmentModel
import ru.syneren.talan.entity.chess.DetailsChessApartmentModel
import ru.syneren.talan.entity.chess.EmptyChessApartmentModel
import ru.syneren.talan.entity.chess.PlaceholderChessApartmentModel
import ru.syneren.talan.entity.chess.SubscribeChessApartmentModel
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.drawableBlock
import ru.syneren.talan.presentation.common.extensions.setAutoSize
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable
import ru.syneren.talan.presentation.drawable.RoundRectWithArrowBackgroundDrawable
import ru.syneren.talan.presentation.drawable.RoundRectWithTextBackgroundDrawable

/**
 * `cellWidth` is the fixed pixel width given to apartment cells, used only while `isWasScroll` is
 * true; `onCellPressed` receives the bound cell model when that cell is tapped.
 */
class ChessAdapter(
    private val cellWidth: Int,
    var onCellPressed: (CellChessApartmentModel) -> Unit = {}
) : RecyclerView.Adapter<ChessAdapter.ChessHolder>() {

    // View-type codes returned by `getItemViewType` and switched on in `onCreateViewHolder`; a
    // model of any other class yields -1, which falls to a bare `ChessHolder`.
    companion object {
        const val EMPTY_CELL_TYPE = 0

        const val APARTMENT_CELL_TYPE = 1

        const val APARTMENT_DETAILS_TYPE = 2

        const val PLACEHOLDER_CELL_TYPE = 3
    }

    // Changed only by `setData`, together with the list.
    var columns: Int = 0
        private set

    // Decides in binding whether apartment cells take `cellWidth` or fill their grid span; it
    // changes only in `setData`, which rebinds every row.
    var isWasScroll = false
        private set

    // All four callbacks default to no-ops and fire from click listeners set in
    // `onBindViewHolder`.
    var onSubscribePressed: (SubscribeChessApartmentModel) -> Unit = {}
    var onDetailsPressed: (DetailsChessApartmentModel) -> Unit = {}
    var onReservePressed: (DetailsChessApartmentModel) -> Unit = {}
    var onConsultationPressed: (DetailsChessApartmentModel) -> Unit = {}

    // Backing list; every change goes through a method that also calls the matching notify method,
    // so RecyclerView's positions stay in step with it.
    private val cellList = mutableListOf<ChessApartmentModel>()

    // Copies the elements into the adapter's own list, so later changes to the caller's list do
    // not reach the adapter. `columns` and `isWasScroll` are set before `notifyDataSetChanged`, so
    // the rebinding uses the new values.
    fun setData(columns: Int, isWasScroll: Boolean, list: List<ChessApartmentModel>) {
        this.columns = columns
        this.isWasScroll = isWasScroll

        cellList.clear()
        cellList.addAll(list)

        notifyDataSetChanged()
    }

    // Throws `IndexOutOfBoundsException` for a position outside `0 until itemCount`.
    fun getItem(position: Int): ChessApartmentModel {
        return cellList[position]
    }

    // The item count does not change; only this row is rebound, for example to switch between the
    // plain and the arrow background when `isSelected` changes.
    fun updateItem(position: Int, item: ChessApartmentModel) {
        cellList[position] = item
        notifyItemChanged(position)
    }

    // Items at `position` and after it shift down by one, so positions the caller holds for later
    // cells are one higher until `closeDetails`; `position` may equal the current size, which
    // appends.
    fun openDetails(position: Int, item: DetailsChessApartmentModel) {
        cellList.add(position, item)
        notifyItemInserted(position)
    }

    // Removes whatever item is at `position`, so the caller must pass the index where the details
    // row was inserted.
    fun closeDetails(position: Int) {
        cellList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = cellList.size

    // Binding later casts `cellList[position]` to the class matched here, so this mapping and the
    // holder types in `onCreateViewHolder` must stay in step.
    override fun getItemViewType(position: Int): Int = when (cellList[position]) {

        is EmptyChessApartmentModel -> EMPTY_CELL_TYPE

        is CellChessApartmentModel -> APARTMENT_CELL_TYPE

        is DetailsChessApartmentModel -> APARTMENT_DETAILS_TYPE

        is PlaceholderChessApartmentModel -> PLACEHOLDER_CELL_TYPE
        else -> -1
    }

    // Layouts are inflated with a null parent, so their XML root layout params are dropped; this
    // is why binding assigns `GridLayoutManager.LayoutParams` to each view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChessHolder = when (viewType) {

        APARTMENT_CELL_TYPE ->
            ApartmentCellHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.chess_cell_view, null)
            )

        APARTMENT_DETAILS_TYPE ->
            ApartmentDetailsHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.chess_details_view, null)
            )

        // Placeholder and empty cells are plain Views with no layout; a placeholder gets its
        // background and size when bound, while an empty cell is never bound and shows nothing.
        PLACEHOLDER_CELL_TYPE -> PlaceholderCellHolder(View(parent.context))

        EMPTY_CELL_TYPE -> EmptyCellHolder(View(parent.context))

        else -> ChessHolder(View(parent.context))
    }

    override fun onBindViewHolder(holder: ChessHolder, position: Int) {
        if (holder is ApartmentCellHolder) {

            val context = holder.containerView.context

            val model = cellList[position] as CellChessApartmentModel
            // A corner radius of 3dp is used by both the normal and the selected background.
            val radius = context.dip(3).toFloat()

            // Height always comes from `chess_cell_height`; width is `cellWidth` after a scroll
            // and otherwise fills the column span.
            holder.containerView.layoutParams =
                if (isWasScroll)
                    GridLayoutManager.LayoutParams(cellWidth, context.dimen(R.dimen.chess_cell_height))
                else
                    GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dimen(R.dimen.chess_cell_height))

            // Unselected cells are coloured by offer status, with NOPRICE sharing the sale colour;
            // a selected cell gets the arrow drawable instead. The `when` has no else branch, so a
            // new `OfferStatus` value stops this from compiling until a branch is added.
            holder.containerView.background =
                if (!model.isSelected)
                    RoundRectBackgroundDrawable(
                        ContextCompat.getColor(
                            context, when (model.offer.status) {
                                OfferStatus.SALE -> R.color.chess_state_sale
                                OfferStatus.SOLD -> R.color.chess_state_sold
                                OfferStatus.BOOKED -> R.color.chess_state_booked
                                OfferStatus.NOPRICE -> R.color.chess_state_sale
                                OfferStatus.PRESALE -> R.color.f4a871
                            }
                        ),
                        radius
                    )
                else
                    RoundRectWithArrowBackgroundDrawable(
                        ContextCompat.getColor(context, R.color.chess_state_selected),
                        radius,
                        context.dimen(R.dimen.chess_cell_arrow_size).toFloat()
                    )

            // Same status choice for the text, except that an unselected PRESALE cell already uses
            // the selected text colour.
            val textColor =
                if (!model.isSelected)
                    ContextCompat.getColor(
                        context, when (model.offer.status) {
                            OfferStatus.SALE -> R.color.chess_state_sale_text
                            OfferStatus.SOLD -> R.color.chess_state_sold_text
                            OfferStatus.BOOKED -> R.color.chess_state_booked_text
                            OfferStatus.NOPRICE -> R.color.chess_state_sale_text
                            OfferStatus.PRESALE -> R.color.chess_state_selected_text
                        }
                    )
                else
                    ContextCompat.getColor(context, R.color.chess_state_selected_text)

            val roomsCountText = holder.containerView.findViewById<TextView>(R.id.chessCellRoomCount)
            val areaText = holder.containerView.findViewById<TextView>(R.id.chessCellArea)

            roomsCountText.setAutoSize(9, 100)
            // Commercial offers show a fixed title instead of a room count; a null `roomsString`
            // shows an empty string.
            roomsCountText.text =
                if (model.offer.realEstateType == RealEstateType.COMMERCIAL)
                    roomsCountText.context.getString(R.string.chess_commercial_cell_title)
                else
                    model.offer.roomsString ?: ""

            roomsCountText.textColor = textColor

            areaText.setAutoSize(5, 14)
            areaText.text = String.format(areaText.context.getString(R.string.chess_area_pattern), model.offer.area.toTrimmedZerosString())
            areaText.textColor = textColor

            // The listener captures the model from this bind, so a tap reports the model bound
            // last, not an older one.
            holder.containerView.setOnClickListener { onCellPressed.invoke(model) }
        } else if (holder is ApartmentDetailsHolder) {

            val context = holder.containerView.context
            val itemView = holder.containerView

            // The details row spans the whole screen width
            itemView.layoutParams = GridLayoutManager.LayoutParams(
                context.resources.displayMetrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val model = cellList[position] as DetailsChessApartmentModel
            val numberText = itemView.findViewById<TextView>(R.id.chessDetailsNumberText)
            val descriptionText = itemView.findViewById<TextView>(R.id.chessDetailsDescription)
            val subDescriptionText = itemView.findViewById<TextView>(R.id.chessDetailsSubDescription)

            // Visibility depends only on whether `number` is non-null; the text is set in both
            // cases.
            numberText.visible = model.item.number != null
            numberText.text = String.format(context.getString(R.string.chess_number_pattern), model.item.number.toString())

            // Room text comes first, followed by two spaces. The price part is left out for
            // PRESALE offers; a promotion price is shown in the discount colour with a 14dp icon,
            // otherwise `getPrice()` is shown.
            descriptionText.buildText {

                if (model.item.roomsDisplay != null) {
                    block(model.item.roomsDisplay)
                    space(2)
                }

                if (model.item.status != OfferStatus.PRESALE) {
                    if (model.item.hasPromotionPrice) {

                        block(model.item.promotionPrice.toRubleMoneyString()) {
                            applyColorSpan(ContextCompat.getColor(context, R.color.discount_personal_price))
                        }

                        space()

                        drawableBlock(
                            R.drawable.ic_discount_red_16dp,
                            context,
                            width = context.dip(14),
                            height = context.dip(14)
                        )

                    } else {
                        block(model.item.getPrice())
                    }
                }
            }

            // Area and "floor of floor count" are always shown; cost per square metre is appended
            // only when `getCostPerSquare()` returns a non-empty string.
            subDescriptionText.buildText {

                block(String.format(context.getString(R.string.chess_area_pattern), model.item.area.toTrimmedZerosString()))
                space(3)
                block(String.format(context.getString(R.string.chess_floor_pattern), model.item.floor, model.item.floorCount))
                space(3)

                if (model.item.getCostPerSquare().isNotEmpty()) {
                    block(String.format(context.getString(R.string.chess_cost_price_pattern), model.item.getCostPerSquare()))
                }
            }

            val reserveButton = itemView.findViewById<Button>(R.id.reserveButton)

            // The first matching case wins: an offer that is both booked and not at its final
            // price gets the not-final label, not the queue label.
            reserveButton.textResource =
                when {
                    model.item.isNotFinalPrice -> R.string.card_reservation_not_final
                    model.item.hasBookedStatus -> R.string.card_queue_up
                    model.item.status == OfferStatus.NOPRICE -> R.string.card_reservation_call
                    else -> R.string.card_reservation
                }

            // Only NOPRICE offers go to consultation; every other status, booked included, goes to
            // `onReservePressed`.
            reserveButton.setOnClickListener {
                if (model.item.status == OfferStatus.NOPRICE) {
                    onConsultationPressed.invoke(model)
                } else {
                    onReservePressed.invoke(model)
                }
            }

            // A tap anywhere on the row except the button reports the details model.
            itemView.setOnClickListener { onDetailsPressed.invoke(model) }

        } else if (holder is PlaceholderCellHolder) {
            val itemView = holder.itemView

            val model = cellList[position] as PlaceholderChessApartmentModel

            // Placeholders on floors 1 and 2 are labelled as commercial premises
            itemView.background = if (model.floor in 1..2) {
                RoundRectWithTextBackgroundDrawable(
                    itemView.context.getString(R.string.chess_commercial_cell),
                    ContextCompat.getColor(itemView.context, R.color.text_grey),
                    itemView.context.sp(14).toFloat(),
                    ContextCompat.getColor(itemView.context, R.color.chess_state_placeholder),
                    itemView.context.dip(3).toFloat()
                )
            } else
                RoundRectBackgroundDrawable(
                    ContextCompat.getColor(itemView.context, R.color.chess_state_placeholder),
                    itemView.context.dip(3).toFloat()
                )

            // Spans the screen width minus both list paddings and 6dp. For example, a 1080 px
            // screen with 48 px paddings and density 3 gives 1080 − 48 − 48 − 18 = 966 px.
            val itemWidth = itemView.resources.displayMetrics.widthPixels -
                    itemView.context.dimen(R.dimen.chess_list_left_padding) -
                    itemView.context.dimen(R.dimen.chess_list_right_padding) -
                    itemView.context.dip(6)

            itemView.layoutParams = GridLayoutManager.LayoutParams(
                itemWidth,
                itemView.context.dimen(R.dimen.chess_cell_height)
            )
        }
    }

    // Open base type, so one adapter type can hold every kind of row; it is also used as-is for
    // unknown view types.
    open class ChessHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class EmptyCellHolder(itemView: View) : ChessHolder(itemView)

    class PlaceholderCellHolder(itemView: View) : ChessHolder(itemView)

    // `containerView` comes from `LayoutContainer`; binding finds child views with `findViewById`
    // on it.
    class ApartmentCellHolder(override val containerView: View) : ChessAdapter.ChessHolder(containerView), LayoutContainer

    class ApartmentDetailsHolder(override val containerView: View) :
        ChessHolder(containerView),
        LayoutContainer
}
