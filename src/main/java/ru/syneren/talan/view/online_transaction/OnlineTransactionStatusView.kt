/*
 * Shows one step of a transaction as a row whose icon, colour strip and visible parts depend on
 * the step's Status. Callers register click callbacks and then call setData. The listeners that
 * setData attaches read the stored callback only when a click happens, so a callback registered
 * after setData is still used. Until a callback is registered, a click does nothing.
 */
package ru.syneren.talan.view.online_transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionStatusItemBinding
import ru.syneren.talan.entity.online_transaction.TransactionStatus
import ru.syneren.talan.entity.online_transaction.TransactionStatus.Status
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.extensions.visible

class OnlineTransactionStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Right after inflation, this view's own layout params are set so the row fills the parent's
     * width and wraps its content's height.
     */
    private val binding =
        OnlineTransactionStatusItemBinding.inflate(LayoutInflater.from(context), this, true)
        .also { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }

    private var onBtnClick = fun (transactionStatus:TransactionStatus){}
    private var onClickTooltip = fun (transactionStatus:TransactionStatus, view: View){}

    fun onBtnClick(block: (transactionStatus:TransactionStatus) -> Unit) {
        this.onBtnClick = block
    }

    fun onInfoTooltipClick(block: (transactionStatus:TransactionStatus, view:View) -> Unit) {
        this.onClickTooltip = block
    }

    /**
     * Every branch sets the visibility of statusMain, infoImage, statusFrame, description and
     * buttons. This way, calling setData again with another status does not leave those views
     * showing from the previous call.
     */
    fun setData(transactionStatus: TransactionStatus) {
        binding.title.text = transactionStatus.title
        when (transactionStatus.status) {
            // A step that has not started shows only its title, its oval icon and the strip
            // colour.
            Status.NOT_BEGIN -> {
                binding.statusOval.setImageResource(R.drawable.online_transaction_status_not_begin)
                binding.statusView.setBackgroundResource(R.color.chess_circle_sold)
                binding.statusMain.visible = false
                binding.infoImage.visible = false
                binding.statusFrame.visible = false
                binding.description.visible = false
                binding.buttons.visible = false
            }
            Status.AWAIT -> {
                binding.statusOval.setImageResource(R.drawable.online_transaction_status_await)
                binding.statusView.setBackgroundResource(R.color.chess_circle_sold)
                // The info icon appears only when buttonString is non-empty, just like the button
                // group. The also block attaches the tooltip listener in both cases, before the
                // boolean is assigned to visible.
                binding.infoImage.visible = transactionStatus.buttonString.isNotNullOrEmpty().also {
                    binding.infoImage.setOnClickListener { onClickTooltip.invoke(transactionStatus,  binding.infoImage) }
                }
                binding.statusMain.visible = false

                // The status text is assigned even when the frame is hidden. The date is shown or
                // hidden on its own check, separate from the status text.
                binding.statusFrame.visible = transactionStatus.statusString.isNotNullOrEmpty()
                binding.statusText.text = transactionStatus.statusString
                binding.statusDate.visible = transactionStatus.dateAsString.isNotNullOrEmpty()
                    .also { binding.statusDate.text = transactionStatus.dateAsString }
                binding.description.visible = transactionStatus.description.isNotNullOrEmpty()
                    .also { binding.description.text = transactionStatus.description }

                // The click passes the TransactionStatus given to this setData call. A later
                // setData call replaces the listener, so the button always reports the most recent
                // data.
                binding.buttons.visible = transactionStatus.buttonString.isNotNullOrEmpty()
                binding.buttonOne.text = transactionStatus.buttonString
                binding.buttonOne.setOnClickListener { onBtnClick.invoke(transactionStatus) }
            }
            // A completed step shows the fixed finish string in statusMain, uses the accent
            // colour, and hides the info icon and the button group.
            Status.COMPLETE -> {
                binding.statusOval.setImageResource(R.drawable.online_transaction_status_complete)
                binding.statusView.setBackgroundResource(R.color.accent)
                binding.statusMain.visible = true
                binding.statusMain.setText(R.string.finish)

                binding.statusFrame.visible = false
                binding.description.visible = false
                binding.buttons.visible = false
                binding.infoImage.visible = false

            }
        }
    }

}
