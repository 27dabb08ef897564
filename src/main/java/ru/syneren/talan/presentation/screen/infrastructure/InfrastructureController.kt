/*
 * Shows the infrastructure around an offer group or a single offer. The controller reads the group
 * and an optional offer from its bundle and gives them, with five fixed category names, to an
 * injected view. On attach it looks up the city name by the group's cityId. It then requests items
 * for each category at the group's coordinates and passes the combined list to the view. Fetched
 * items stay in a field, so later attaches skip all requests.
 */
package ru.syneren.talan.presentation.screen.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import javax.inject.Inject
import javax.inject.Named

class InfrastructureController(bundle: Bundle) : BaseController(bundle), InfrastructureContract.Controller {

    @Inject
    lateinit var getCityListUseCase: GetCityListUseCase

    @Inject
    @Named("get_infrastructure")
    lateinit var getInfrastructureUseCase: DeferredUseCase<List<InfrastructureItem>>

    /**
     * Packs both models into the bundle under the same keys that the property initializers below
     * read back.
     */
    constructor(offerGroup: OfferGroupModel, offer: OfferModel? = null) : this(Bundle().apply {
        putParcelable("offer_group", offerGroup)
        putParcelable("offer", offer)
    })

    /**
     * Non-null assertion: a bundle without "offer_group" fails here, while the controller is being
     * constructed.
     */
    private val offerGroup: OfferGroupModel = args.getParcelable<OfferGroupModel>("offer_group")!!
    private val offerItem: OfferModel? = args.getParcelable("offer")
    private val groups: Array<String> = arrayOf(
            "Школы",
            "Детсады",
            "Кафе и рестораны",
            "Фитнес-центры",
            "Поликлиники")

    private lateinit var view: InfrastructureContract.View
    /**
     * Keeps fetched items for the controller's lifetime; once non-empty, onAttach stops before
     * making any request.
     */
    private val items: MutableList<InfrastructureItem> = mutableListOf()

    init {
        setHasOptionsMenu(true)
    }

    @Inject
    override fun setView(view: InfrastructureContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)

        // Injection waits until a context exists, so the use cases and the view are set only from
        // this point on.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // On the right side, view still means the property; the local shadows it from here on,
        // hence this.view below.
        val view = view.createView(container)

        this.view.onCreate(args)

        // An offer, when given, takes precedence over the group as the view's data; both get the
        // same category names.
        offerItem?.let {
            this.view.setData(it, this.groups)
        } ?: this.view.setData(this.offerGroup, this.groups)

        return view
    }

    override val uiScope: CoroutineScope get() = scope

    override fun onAttach(view: View) {
        uiScope.launchWithErrorHandler {
            try {
                this@InfrastructureController.view.onAttach()

                // After items are loaded once, reattaching only calls view.onAttach and shows
                // nothing new.
                if (this@InfrastructureController.items.isNotEmpty()) {
                    return@launchWithErrorHandler
                }

                val cityList = withContext(Dispatchers.IO) {
                    getCityListUseCase.execute(Unit, uiScope)
                }

                // If no city matches cityId, the name is an empty string, and that empty string is
                // also sent as "city" below.
                val city = cityList.firstOrNull { it.id == this@InfrastructureController.offerGroup.cityId }?.name
                        ?: ""

                this@InfrastructureController.view.setCityName(city)

                // Groups are requested one after another, each awaited before the next
                this@InfrastructureController.items.addAll(this@InfrastructureController.groups
                        .map { category ->
                            getInfrastructureUseCase.execute(Bundle().apply {
                                putString("city", city)
                                putString("group", category)
                                putDouble("lat", offerGroup.lat.toDouble())
                                putDouble("lon", offerGroup.lon.toDouble())
                                // The radius is fixed at 2.0 around the group's coordinates, so
                                // every category covers the same area.
                                putDouble("radius", 2.0)
                            }, uiScope).await()
                        }
                        .flatten())

                this@InfrastructureController.view.setInfrastructureItem(this@InfrastructureController.items)
            } catch (ex: Exception) {
                // Errors are logged here and passed on to the launchWithErrorHandler handler.
                ex.printStackTrace()
                throw ex
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        this.view.onDetach()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        this.view.onDestroy()
    }

    /**
     * The home button pops this controller, and the pop's result is returned as the handled flag.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> router.popCurrentController()
        else -> super.onOptionsItemSelected(item)
    }
}
