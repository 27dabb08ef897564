/*
 * Shows a grid of apartment cells, grouped by floor, in a RecyclerView with a GridLayoutManager,
 * and wraps the list in a HorizontalScrollView when a row has more columns than the display fits.
 * setData picks the column count and the container, rebuilds the layout manager and hands the
 * models to ChessAdapter. A cell press from the adapter goes to onCellPressed, which inserts or
 * removes a full-width details row in the shared ChessModel list and tells the adapter about it.
 * An item decoration draws each floor's number over the left padding. Together with the scroll
 * listener, it keeps labels, details rows and placeholders pinned to the visible left edge during
 * horizontal scrolling.
 */
package ru.syneren.talan.presentation.screen.chess

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalScrollView
import ru.syneren.anko.leftPadding
import ru.syneren.anko.rightPadding
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.chess.CellChessApartmentModel
import ru.syneren.talan.entity.chess.ChessApartmentModel
import ru.syneren.talan.entity.chess.ChessModel
import ru.syneren.talan.entity.chess.DetailsChessApartmentModel
import ru.syneren.talan.entity.chess.PlaceholderChessApartmentModel
import ru.syneren.talan.entity.chess.SubscribeChessApartmentModel

class ChessesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Decided by screen density alone: a density of at most 280 dpi counts as small, which lowers
     * both the multiplier below and the column threshold in setData.
     */
    private val isSmallDisplay: Boolean = context.resources.displayMetrics.let {
        it.densityDpi <= 280
    }
    private val multiplier = if (isSmallDisplay) 4.6 else 5.8
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val leftPadding = dimen(R.dimen.chess_list_left_padding)
    private val rightPadding = dimen(R.dimen.chess_list_right_padding)

    /**
     * Divides the width left after both paddings by the multiplier, so about 4.6 or 5.8 cells fit
     * on screen. For instance, a 1080 px screen with 80 px of padding gives (1000 / 5.8).toInt() =
     * 172 px, truncated toward zero.
     */
    private val cellWidth = ((screenWidth - (leftPadding + rightPadding)) / multiplier).toInt()

    private var areDetailsOpened: Boolean = false
    /**
     * Set by setData; onCellPressed edits its models list and its open positions in step with the
     * matching adapter calls.
     */
    private lateinit var currentChess: ChessModel
    private lateinit var chessAdapter: ChessAdapter
    lateinit var chessesRecycler: RecyclerView
    /**
     * Non-null only while the grid needs horizontal scrolling; the decoration reads its scrollX as
     * the horizontal shift and falls back to 0 when it is null.
     */
    private var horizontalScrollView: HorizontalScrollView? = null
    /**
     * Registered on the scroll view's tree observer so each scroll redraws the list and onDrawOver
     * repositions the pinned rows and floor labels.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { chessesRecycler.invalidate() }
    /**
     * Counts the distinct floors among apartment cells at dip(52) each, plus one details height
     * per details row; 3 floors and one open row give 3 * dip(52) plus the details height. Before
     * setData, the lateinit access throws and the result is 0.
     */
    val contentHeight: Int
        get() = try {
            currentChess.models
                .filterIsInstance<CellChessApartmentModel>()
                .map { it.offer.floor }.distinct().size * dip(52) +
                    currentChess.models.filterIsInstance<DetailsChessApartmentModel>().size * dimen(R.dimen.chess_cell_details_height)
        } catch (e: UninitializedPropertyAccessException) {
            0
        }

    init {

        // Padding and children are not clipped, so the decoration can draw floor labels inside the
        // left padding.
        chessesRecycler = RecyclerView(context).apply {
            isNestedScrollingEnabled = false
            leftPadding = dimen(R.dimen.chess_list_left_padding)
            rightPadding = dimen(R.dimen.chess_list_right_padding)
            bottomPadding = dip(13)
            clipToPadding = false
            clipChildren = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        addView(chessesRecycler, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        // The adapter gets the fixed cell width and routes every cell press to onCellPressed.
        chessAdapter = ChessAdapter(cellWidth, ::onCellPressed).also { chessesRecycler.adapter = it }

        chessesRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val itemOffset = dip(3)
            private val arrowSize = dimen(R.dimen.chess_cell_arrow_size).toFloat()
            // The paddings double as label sizes: the label is exactly as wide as the left
            // padding, and the text starts one right-padding distance in from the label's left
            // edge.
            private val floorTextWidth = dimen(R.dimen.chess_list_left_padding)
            private val floorTextOffset = dimen(R.dimen.chess_list_right_padding)

            private val floorTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.manatee)
                textSize = dip(17).toFloat()
                textAlign = Paint.Align.LEFT
            }

            private val floorBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
            }

            // Reused on every draw rather than allocated per frame.
            private val floorTextBounds = Rect()
            private val floorBounds = RectF()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val adapter = chessAdapter
                val adapterPosition = parent.getChildAdapterPosition(view)
                // Children without an adapter position, such as views being removed, are skipped.
                if (adapterPosition == RecyclerView.NO_POSITION) return

                when (adapter.getItemViewType(adapterPosition)) {
                    // Apartment cells and placeholders get an inset on every side. Details rows get
                    // no horizontal inset so they span the full width. Other types keep the zero
                    // offsets from super.
                    ChessAdapter.APARTMENT_CELL_TYPE, ChessAdapter.PLACEHOLDER_CELL_TYPE -> {
                        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
                    }

                    ChessAdapter.APARTMENT_DETAILS_TYPE -> {
                        outRect.set(0, itemOffset, 0, itemOffset)
                    }
                }
            }

            // Runs after the children are drawn, so the white label rectangles cover any cell
            // scrolled underneath them.
            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val adapter = chessAdapter
                for (i in 0 until parent.childCount) {
                    val view = parent.getChildAt(i)
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    if (adapterPosition == RecyclerView.NO_POSITION) continue
                    when (adapter.getItemViewType(adapterPosition)) {
                        ChessAdapter.APARTMENT_DETAILS_TYPE -> {
                            // Details rows are shifted by the scroll amount so they stay on the
                            // visible area instead of scrolling away with the cells.
                            view.x = (horizontalScrollView?.scrollX?.toFloat() ?: 0f)
                        }
                        else -> {
                            val item = adapter.getItem(adapterPosition)
                            // Only the first apartment cell of a floor or a placeholder row
                            // carries a floor label; other items draw no label.
                            val floor = when (item) {
                                is CellChessApartmentModel -> if (item.isFirstOnFloor) item.offer.floor else null
                                is PlaceholderChessApartmentModel -> item.floor
                                else -> null
                            }

                            floor?.let {
                                val floorText = it.toString()
                                if (item is PlaceholderChessApartmentModel) {
                                        // Placeholder rows span all columns, so they are pinned
                                        // like details rows but start after the label width and
                                        // one item offset.
                                        view.x = (horizontalScrollView?.scrollX?.toFloat() ?: 0f) + floorTextWidth + itemOffset
                                    }
                                    // For a first-column cell, view.left is the left padding plus
                                    // one item offset, so the label's right edge lands at the
                                    // padding edge of the visible area and its left edge lands at
                                    // scrollX.
                                    val floorRight = view.left - itemOffset + (horizontalScrollView?.scrollX?.toFloat() ?: 0f)

                                    // Extends arrowSize above and below the cell and adds
                                    // translationY, so the label covers the gaps between rows and
                                    // follows cells that are animating.
                                    floorBounds.set(
                                        floorRight - floorTextWidth,
                                        view.top - arrowSize + view.translationY,
                                        floorRight,
                                        view.bottom + arrowSize + view.translationY
                                    )

                                    floorTextPaint.getTextBounds(floorText, 0, floorText.length, floorTextBounds)

                                    val x = floorBounds.left + floorTextOffset
                                    // Centres the text vertically: a 100 px box at top 0 with text
                                    // bounds from -30 to 5 (height 35) gives y = 50 + 17.5 - 5 =
                                    // 62.5, so the glyphs span 32.5 to 67.5 around the middle.
                                    val y = floorBounds.top + floorBounds.height() / 2f + floorTextBounds.height() / 2f - floorTextBounds.bottom

                                    canvas.drawRect(floorBounds, floorBackgroundPaint)
                                    canvas.drawText(floorText, x, y, floorTextPaint)

                            }
                        }
                    }
                }
            }
        })
    }

    fun setData(chessModel: ChessModel) {
        areDetailsOpened = false
        currentChess = chessModel
        val columnNumber = chessModel.modelsOnFlowCount

        // More than 5 columns on a small display, or more than 6 otherwise, do not fit, so the
        // grid then scrolls horizontally.
        val isScrolled = when {
            isSmallDisplay -> {
                columnNumber > 5
            }
            else -> {
                columnNumber > 6
            }
        }

        // A scroll view from an earlier call exists: the list is detached from it, and the scroll
        // view is taken out of this view before one of the two layouts is rebuilt.
        horizontalScrollView?.let {
            it.removeView(chessesRecycler)
            // The listener is removed only when the scroll view is dropped; when the scroll view
            // is reused, the listener registered at its creation stays.
            if (!isScrolled) it.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
            removeView(horizontalScrollView)
            when (isScrolled) {
                false -> {
                    horizontalScrollView = null
                    addView(chessesRecycler, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                }

                true -> {
                    horizontalScrollView?.let {
                        it.addView(chessesRecycler)
                        // Resets the scroll so a new grid starts at its first column.
                        it.scrollX = 0
                        addView(it, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }
            }

        } ?: run {
            // Removes the list added in init or by an earlier call, so it can be re-added with
            // fresh params or moved into a new scroll view.
            removeView(chessesRecycler)
            when (isScrolled) {
                false -> addView(chessesRecycler, android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                true -> horizontalScrollView(){
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    isHorizontalScrollBarEnabled = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // Inside the scroll view the list wraps its content width, so fixed-width
                    // cells can make it wider than the screen.
                    addView(chessesRecycler, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                    viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
                }.let{
                    // Keeping the reference lets later calls reuse or remove this scroll view.
                    horizontalScrollView = it
                }
            }
        }

        // A new layout manager is built on each call so the span count matches the new column
        // number.
        chessesRecycler.layoutManager = object : GridLayoutManager(
            chessesRecycler.context,
            columnNumber,
            RecyclerView.VERTICAL,
            false
        ) {
            init {
                isAutoMeasureEnabled = true
                spanSizeLookup = object : SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = when (chessAdapter.getItemViewType(position)) {
                        // Details rows and placeholders take a whole row, while empty and apartment
                        // cells take one span.
                        ChessAdapter.EMPTY_CELL_TYPE, ChessAdapter.APARTMENT_CELL_TYPE -> 1
                        ChessAdapter.APARTMENT_DETAILS_TYPE, ChessAdapter.PLACEHOLDER_CELL_TYPE -> columnNumber
                        else -> 1
                    }
                }
            }

            // Items without their own layout params get the full span width and the fixed cell
            // height.
            override fun generateDefaultLayoutParams(): GridLayoutManager.LayoutParams {
                val height = chessesRecycler.context.dimen(
                    R.dimen.chess_cell_height
                )
                return GridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
            }
        }

        // Runs after the layout manager is set, and the span lookup captures this call's
        // columnNumber.
        chessAdapter.setData(columnNumber, isScrolled, currentChess.models)
    }

    private fun updateApartmentCell(position: Int, chessItem: CellChessApartmentModel) {
        chessAdapter.updateItem(position, chessItem)
    }

    /**
     * These helpers only notify the adapter; onCellPressed changes currentChess.models at the same
     * index alongside them.
     */
    private fun openApartmentDetails(position: Int, chessItem: DetailsChessApartmentModel) {
        areDetailsOpened = true
        chessAdapter.openDetails(position, chessItem)
    }

    private fun closeApartmentDetails(position: Int) {
        areDetailsOpened = false
        chessAdapter.closeDetails(position)
    }

    //currentlyOpenedItem - то, что мы только что открыли, chessitem.currentOpenedCellPosition - то, что уже открыто
    private fun onCellPressed(item: CellChessApartmentModel) {
        // Only cells with one of these four statuses react; presses on any other status are
        // ignored.
        if (!item.offer.status.let { it == OfferStatus.SALE || it == OfferStatus.BOOKED || it == OfferStatus.NOPRICE || it == OfferStatus.PRESALE }) return
        //Кидаем в функцию только те кнопки, который доступны

        currentChess.apply {
            // A value of -1 means no cell is open.
            if (currentOpenedCellPosition != -1) {
                // Если какая-то уже открыта то нужно ее закрыть
                val cell = models.getOrNull(currentOpenedCellPosition) as? CellChessApartmentModel

                // The details row always sits after its cell, since getNewRowCellIndex returns an
                // index past it, so removing the row leaves currentOpenedCellPosition valid for
                // the update below.
                closeApartmentDetails(currentDetailCellPosition)
                models.removeAt(currentDetailCellPosition)

                cell?.apply {
                    isSelected = false
                }
                if (cell != null) {
                    updateApartmentCell(currentOpenedCellPosition, cell)
                }
            }

            // Looked up after the old details row is removed, so the index matches the shortened
            // list.
            val currentlyOpenedItem = models.indexOf(item)

            // Pressing the open cell again only closes it. With models [A5, B5, C4] and B open,
            // its details row at 2 is removed, indexOf(B) is 1, which equals the open position,
            // and the state resets to -1.
            if (currentOpenedCellPosition == currentlyOpenedItem) {
                currentOpenedCellPosition = -1
                return
            }

            if (currentlyOpenedItem == -1) return

            item.apply {
                // Presale cells open no details row; the press goes to the subscribe callback
                // instead, which must already be set through onSubscribePressed.
                if (offer.status == OfferStatus.PRESALE) {
                    chessAdapter.onSubscribePressed.invoke(SubscribeChessApartmentModel(offer))

                    currentOpenedCellPosition = -1
                    return
                }

                currentOpenedCellPosition = currentlyOpenedItem
                // The details row goes right after the last cell of the pressed cell's floor, for
                // example at index 2 for B in [A5, B5, C4].
                currentDetailCellPosition = getNewRowCellIndex(
                    models,
                    currentOpenedCellPosition
                )

                val detailsItem = DetailsChessApartmentModel(offer)
                models.add(
                    currentDetailCellPosition,
                    detailsItem
                )

                openApartmentDetails(currentDetailCellPosition, detailsItem)

                isSelected = true
                updateApartmentCell(currentOpenedCellPosition, item)
            }
        }
    }

    /**
     * Walks forward from the cell to the first apartment cell or placeholder on another floor,
     * skipping other model types. It returns chess.size when none follows, so the row is appended
     * at the end. This relies on each floor's models being contiguous, and the cast throws unless
     * startPosition holds a CellChessApartmentModel.
     */
    private fun getNewRowCellIndex(chess: List<ChessApartmentModel>, startPosition: Int): Int {
        val floor = (chess[startPosition] as CellChessApartmentModel).offer.floor
        for (i in startPosition.inc() until chess.size) {
            when (val item = chess[i]) {
                is CellChessApartmentModel -> {
                    if (item.offer.floor != floor) return i
                }
                is PlaceholderChessApartmentModel -> {
                    if (item.floor != floor) return i
                }
            }
        }
        return chess.size
    }

    fun onDetailsPressed(onDetailsPressed: (DetailsChessApartmentModel) -> Unit) {
        chessAdapter.onDetailsPressed = onDetailsPressed
    }

    fun onReservePressed(onReservePressed: (DetailsChessApartmentModel) -> Unit) {
        chessAdapter.onReservePressed = onReservePressed
    }

    fun onConsultationPressed(onConsultationPressed: (DetailsChessApartmentModel) -> Unit) {
        chessAdapter.onConsultationPressed = onConsultationPressed
    }

    /**
     * onCellPressed also invokes this callback for presale cells, so it must be set before such a
     * press.
     */
    fun onSubscribePressed(onSubscribePressed: (SubscribeChessApartmentModel) -> Unit) {
        chessAdapter.onSubscribePressed = onSubscribePressed
    }

    /**
     * The list can therefore report its whole content height, while this view keeps the width and
     * height carried by its own specs whatever its children measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured with an unspecified height
        for (i in 0 until childCount) {
            measureChild(
                getChildAt(i),
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }
}
