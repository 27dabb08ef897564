/*
 * Presenter for the price download screen, which sends a price list to an email address and
 * reports the result to the view. sendEmail passes the address to an executor built from the use
 * case. The executor's callback shows the loader and waits for the job. On success it logs a
 * statistic and shows the sent alert; on failure it shows the failure alert, and the loader is
 * hidden at the end in every case.
 */
package ru.syneren.talan.presentation.screen.download_price

import android.util.Log
import java.util.concurrent.CancellationException
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logDownloadPriceSuccessful
import ru.syneren.talan.interactor.download_price.DownloadPriceUseCase

class DownloadPricePresenter(
    dependencies: LifecyclePresenter.Dependencies,
    downloadPriceUseCase: DownloadPriceUseCase
) : LifecyclePresenter<DownloadPriceView.State, DownloadPriceView.Methods, DownloadPriceView.InitialState, DownloadPriceRouter, DownloadPriceStatistic>(dependencies) {

    override fun createViewStateProxy(viewState: DownloadPriceView.State): DownloadPriceView.State {
        // State declares no members, so the proxy is an empty object.
        return object : DownloadPriceView.State {}
    }

    override val viewInitialState = DownloadPriceView.InitialState()

    private val downloadPriceExecutor = downloadPriceUseCase.onObtain { job, params ->
        try {
            viewMethods.showLoader(true)
            job.await()
            Statistic.logDownloadPriceSuccessful()
            viewMethods.showPriceSentAlert()
        } catch (th: Throwable) {
            // A cancelled job shows no alert, and the finally block still hides the loader.
            if (th !is CancellationException) {
                Log.d("JCD", "Error send email for pricing", th)
                viewMethods.showFailSendAlert()
            }
        } finally {
            viewMethods.showLoader(false)
        }
    }

    fun sendEmail(email: String) {
        Log.i("JCD", "SEND EMAIL $email")

        downloadPriceExecutor.execute(email)
    }

}
