/*
 * Shows a bottom sheet with a "chess" grid of offers for one residential complex, where the user
 * picks a building and then a porch. The controller builds a ChessPresenter from the serialized
 * Args and the injected use cases, and the presenter drives the screen through the State setters
 * and the Methods callbacks. Setting chessScreenModel fills the building list and reports the
 * selected building back to the presenter. setPorches fills the porch list and the release and
 * acceptance dates, and setChessModel shows either the grid or an empty stub. Navigation to the
 * offer card, the reserve form, the dialer or closing goes through screenRouter.
 */
package ru.syneren.talan.presentation.common.chess

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import mu.KLogging
import ru.syneren.anko.dip
import ru.syneren.anko.textResource
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.databinding.ChessBottomSheetLayoutBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.ChessModel
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.chess.Porch
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.extensions.logClickReserveFromCardNotFinal
import ru.syneren.talan.extensions.logReserveOfferFromChess
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.decoration.VerticalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.presentation.screen.chess.ChessBottomSheetLayout
import ru.syneren.talan.presentation.screen.chess.GetChessModelUseCase
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.reserve_form.toReserveOfferGroup
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase
import javax.inject.Inject

/**
 * The type arguments tie this screen's state, methods, initial state, router, statistic, presenter
 * and Args types together for ScreenController.
 */
class ChessController :
  ScreenController<ChessView.State, ChessView.Methods, ChessView.InitialState, ChessRouter, ChessStatistic, ChessPresenter, ChessController.Args>() {

  companion object : KLogging()

  /**
   * Assigned in onCreateView, and every view setter and callback below reads views through it.
   */
  lateinit var binding: ChessBottomSheetLayoutBinding

  /**
   * Lives on the controller, not the view, so only the first initView opens the sheet without
   * animation; later view recreations animate it.
   */
  private var isFirstShow = true

  @Inject
  lateinit var getNewResidentialComplexBlocksUseCase: GetChessScreenModelUseCase

  @Inject
  lateinit var getChessModelsUseCase: GetChessModelUseCase

  @Inject
  lateinit var chessStatistic: ChessStatistic

  @Inject
  lateinit var presenterDependencies: LifecyclePresenter.Dependencies

  @Inject
  lateinit var popupShower: PopupShower

  /**
   * Both adapters are created in initView, so state setters and setPorches must not run before it,
   * or the lateinit access throws.
   */
  private lateinit var buildingAdapter: BubbleAdapter<Building>
  private lateinit var porchAdapter: BubbleAdapter<Porch>

  /**
   * Pushes go to the parent controller's router, so new screens stack above the hosting screen;
   * without a parent the safe calls do nothing.
   */
  override val screenRouter: ChessRouter = object : ChessRouter {
    override fun toOfferCard(item: OfferModel, offerGroup: OfferGroupModel) {
      parentController?.router?.pushController(
        RouterTransaction.with(OfferCardController(item, offerGroup))
      )
    }

    // Logs the reserve event, plus a second event carrying the group name when the offer's price
    // is not final.
    override fun toReserve(offer: OfferModel, offerGroup: OfferGroupModel) {
      Statistic.logReserveOfferFromChess()
      if (offer.isNotFinalPrice) {
        Statistic.logClickReserveFromCardNotFinal(offerGroup.name)
      }
      parentController?.router?.pushController(
        RouterTransaction.with(
          ReserveFormController().apply {
            args = ReserveFormController.Args(
              offer = offer,
              offerGroup = offerGroup.toReserveOfferGroup()
            )
          }
        )
      )
    }

    // Opens the same offer card as toOfferCard.
    override fun toSubscribe(item: OfferModel, offerGroup: OfferGroupModel) {
      parentController?.router?.pushController(
        RouterTransaction.with(OfferCardController(item, offerGroup))
      )
    }

    override fun startDial(phone: String) {
      activity?.startDial(phone)
    }

    // Order matters: log, allow popping the last view so this controller can leave, pop it, then
    // let the popup push its transaction onto the same router.
    override fun closeScreen() {
      statistic.logCloseChess()
      conductorRouter.setPopsLastView(true)
      conductorRouter.popCurrentController()
      popupShower.showTwoViewsPopup { routerTransaction ->
        conductorRouter.pushController(routerTransaction)
      }
    }

    // Only starts the sheet's close animation and consumes back; the actual close reaches the
    // presenter through onBottomSheetClosed.
    override fun onHandleBack(): Boolean {
      (containerView as? ChessBottomSheetLayout)?.closeBottomSheet()
      return true
    }
  }

  override val statistic: ChessStatistic
    get() = chessStatistic

  override val argsSerializer: KSerializer<Args> = Args.serializer()

  /**
   * Returns true even when the container is not the bottom sheet layout, so back is never passed
   * further up.
   */
  override fun handleBack(): Boolean {
    // The local copy allows the smart cast below.
    val containerView = containerView
    if (containerView is ChessBottomSheetLayout) {
      containerView.closeBottomSheet()
    }
    return true
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    binding = ChessBottomSheetLayoutBinding.bind(
      inflater.inflate(R.layout.chess_screen, container, false)
    )
    return binding.root
  }

  /**
   * The preset model, ids and numbers let a caller open the screen on a chosen building and porch.
   */
  override fun createPresenter(): ChessPresenter =
    ChessPresenter(
      presenterDependencies,
      getNewResidentialComplexBlocksUseCase,
      getChessModelsUseCase,
      args.offerGroupId,
      args.presetChessScreenModel,
      args.presetBuildingId,
      args.presetPorchId,
      args.presetBuildingNum,
      args.presetPorchNum
    )

  override val toolbar: Nothing?
    get() = null

  /**
   * Each setter pushes the value into the views before storing it in the backing field.
   */
  override fun createViewState(view: View): ChessView.State = object : ChessView.State {
    override var isShowGlobalLoading: Boolean = false
      set(value) {
        binding.chessGlobalLoadingIndicator.visible = value
        field = value
      }

    override var chessScreenModel: ChessScreenModel? = null
      set(value) {
        // A null model leaves the lists as they are but is still stored.
        value?.let {
          buildingAdapter.setData(
            data = value.buildings.filter { !it.sold && it.active }.map {
              BubbleAdapter.Item(
                it,
                it.name,
                value.selectedBuilding == it
              )
            }
          )
          // Called after the list is filled, even if the selected building was filtered out of it.
          presenter.onInitialBuildingSelect(value.selectedBuilding)
        }
        field = value
      }

    override var isShowErrorStub: Boolean = false
      set(value) {
        binding.chessErrorStub.visible = value
        // The retry listener is set again on every assignment, whether the stub is shown or
        // hidden.
        binding.chessErrorStub.onRetry {
          presenter.onRetry()
        }
        field = value
      }

    override var isShowChessLoading: Boolean = false
      set(value) {
        binding.chessLoadingIndicator.visible = value
        field = value
      }
  }

  override val viewMethods: ChessView.Methods = object : ChessView.Methods {

    override fun onReservePressed(offer: OfferModel, offerGroup: OfferGroupModel) {
      Statistic.logReserveOfferFromChess()
      if (offer.isNotFinalPrice) {
        Statistic.logClickReserveFromCardNotFinal(offerGroup.name)
      }
      conductorRouter.pushController(
        RouterTransaction.with(
          ReserveFormController().apply {
            args = ReserveFormController.Args(
              offer = offer,
              offerGroup = offerGroup.toReserveOfferGroup()
            )
          }
        )
      )
    }

    // Sold porches are dropped; each item keeps its selectable flag, and the selected one is
    // matched by equality.
    override fun setPorches(building: Building, selectedPorch: Porch) {
      val porches = building.porches.filter { !it.sold }

      porchAdapter.setData(porches.map { BubbleAdapter.Item(it, it.name, it == selectedPorch, it.selectable) })
      setChessInfo(selectedPorch)
      updateSaleStatus(selectedPorch)
      presenter.onPorchSelect(selectedPorch)
    }

    override fun setChessInfo(selectedPorch: Porch) {
      // A null date becomes empty text and hides its title.
      binding.chessReleaseValue.text = selectedPorch.releaseDate ?: ""
      binding.chessReleaseTitle.visible = selectedPorch.releaseDate.isNotNullOrEmpty()
      binding.chessReleaseClickable.setOnClickListener {
        TooltipHelper.tooltipReleaseDate(binding.chessReleaseTooltip, binding.root as ViewGroup)
      }

      binding.chessArrivalValue.text = selectedPorch.dateAcceptance ?: ""
      binding.chessArrivalTitle.visible = selectedPorch.dateAcceptance.isNotNullOrEmpty()
      binding.chessArrivalClickable.setOnClickListener {
        TooltipHelper.tooltipArrivalDate(binding.chessArrivalTooltip, binding.root as ViewGroup)
      }
    }

    // An empty model hides the grid without refreshing it, so the hidden grid keeps its previous
    // data.
    override fun setChessModel(chessModel: ChessModel, selectedPorch: Porch) {
      binding.chessEmptyStub.visible = chessModel.isEmpty
      binding.chessMainChess.visible = !chessModel.isEmpty
      if (!chessModel.isEmpty) {
        binding.chessMainChess.setData(chessModel)
      }
      updateSaleStatus(selectedPorch)
    }

    // Sold wins over presale; a porch that is neither shows the on-sale text.
    private fun updateSaleStatus(selectedPorch: Porch) {
      binding.chessSaleStatus.textResource = (
        when {
          selectedPorch.sold -> R.string.chess_sale_status_sold
          selectedPorch.onlyPresale -> R.string.chess_presale
          else -> R.string.chess_sale_status_sale
        }
      )
    }
  }

  override fun initView(view: View, initialViewState: ChessView.InitialState) {
    super.initView(view, initialViewState)
    // The root view must be a ChessBottomSheetLayout, otherwise the cast throws.
    with(view as ChessBottomSheetLayout) {
      onBottomSheetClosed = presenter::onCloseClick
      if (isFirstShow) {
        // Posting defers the first opening until after the current work on this thread's looper.
        Handler().post {
          openBottomSheet(false)
        }
        isFirstShow = false
      } else {
        openBottomSheet(true)
      }
      binding.chessCloseIcon.setOnClickListener {
        view.closeBottomSheet()
      }
      // Taps on the root layout itself, outside the children that consume their own clicks, close
      // the sheet.
      setOnClickListener {
        view.closeBottomSheet()
      }
    }


    with(binding.chessBuildingRecycler) {
      isNestedScrollingEnabled = false
      buildingAdapter =
        BubbleAdapter(presenter::onBuildingSelect)
      adapter = buildingAdapter
      layoutManager = ChipsLayoutManager
        .newBuilder(context)
        .build()
      // A transparent 9dp divider is used purely as spacing between building bubbles.
      addItemDecoration(
        VerticalDividerDecoration.Builder(context)
          .color(ContextCompat.getColor(context, R.color.transparent))
          .size(context.dip(9))
          .build()
      )
    }

    with(binding.chessPorchRecycler) {
      isNestedScrollingEnabled = false
      porchAdapter =
        BubbleAdapter(presenter::onPorchSelect)
      adapter = porchAdapter
      layoutManager = ChipsLayoutManager
        .newBuilder(context)
        .build()
      // Porch bubbles get 9dp spacing both horizontally and vertically.
      addItemDecoration(SpacingItemDecoration(context.dip(9), context.dip(9)))
    }

    with(binding) {
      // Grid actions are forwarded to the presenter, which decides on the navigation.
      chessMainChess.onDetailsPressed { presenter.onDetailsPressed(it) }
      chessMainChess.onReservePressed { item -> presenter.onReservePressed(item) }
      chessMainChess.onConsultationPressed { item -> presenter.onConsultationPressed(item) }
      chessMainChess.onSubscribePressed { presenter.onSubscribePressed(it) }
      chessResidentialComplex.text = args.offerGroupName
    }
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
  }

  /**
   * Serialized through argsSerializer; the preset fields default to null, so a caller may pass
   * only the group id, name and model.
   */
  @Serializable
  class Args(
    val offerGroupId: String,
    val offerGroupName: String,
    val presetChessScreenModel: ChessScreenModel?,
    val presetBuildingId: String? = null,
    val presetPorchId: String? = null,
    val presetBuildingNum: String? = null,
    val presetPorchNum: String? = null,
  ) : ScreenArgs<ChessController>()
}
