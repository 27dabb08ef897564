/*
 * Hosts the block selector screen, keeping the block names, the enabled subset and the current
 * selection in its Bundle arguments and reading them back as non-null fields. Injection runs once
 * a context is available and supplies the view, so it must happen before onCreateView.
 * onCreateView builds the layout and then fills it from those fields. Choosing a block logs a
 * statistics event and pops this controller, and the toolbar home button goes back through the
 * router.
 */
package ru.syneren.talan.presentation.screen.chess_block_selector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.extensions.logSelectHouseInChess
import ru.syneren.talan.presentation.BaseController

class ChessBlockSelectorController(bundle: Bundle) : BaseController(bundle), ChessBlockSelectorContract.Controller {

    private lateinit var view : ChessBlockSelectorContract.View

    /**
     * The !! makes construction throw if a key is absent; the secondary constructor always writes
     * all three keys.
     */
    private val blockList = args.getStringArray(ARG_BLOCK_LIST)!!
    private val activeBlockList = args.getStringArray(ARG_ACTIVE_BLOCK_LIST)!!
    private val selectedBlock = args.getString(ARG_SELECTED_BLOCK)!!

    init {
        // Without this, onOptionsItemSelected would not receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    constructor(
        blockList: Array<String>,
        activeBlockList: Array<String>,
        selectedBlock: String
    ) : this(Bundle().apply {
        putStringArray(ARG_BLOCK_LIST, blockList)
        putStringArray(ARG_ACTIVE_BLOCK_LIST, activeBlockList)
        putString(ARG_SELECTED_BLOCK, selectedBlock)
    })

    @Inject
    override fun setView(view: ChessBlockSelectorContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Fills the view field through setView, which onCreateView relies on.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = view.createView(container)
        // The qualified this is needed because the local val named view shadows the injected view
        // field.
        this@ChessBlockSelectorController.view.setData(
            blockList.toList(),
            activeBlockList.toList(),
            selectedBlock
        )
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {

            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun done(block: String) {
        Statistic.logSelectHouseInChess()
        // Removing this controller returns the user to the previous screen.
        router.popController(this)
    }

    companion object {

        private const val ARG_BLOCK_LIST = "block_list"
        private const val ARG_ACTIVE_BLOCK_LIST = "active_block_list"
        private const val ARG_SELECTED_BLOCK = "selected_block"
    }
}
