/*
 * Shows a list of PhotoReportModel entries, one ReportItemView per row, and setData replaces the
 * whole list and requests a full rebind. The picture press callback is handed to each row view
 * once, when the view is created, and stays with it for its lifetime. The info-button callback is
 * passed again on every bind together with that row's model.
 */
package ru.syneren.talan.presentation.screen.photo_report.recycle_view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.talan.presentation.view_model.PhotoReportModel

internal class PhotoReportAdapter(private val btnInfoClickListener: (String) -> Unit,
                                  private val picturePressListener: (List<String>, Int) -> Unit) : RecyclerView.Adapter<PhotoReportAdapter.PhotoReportViewHolder>() {

    private val reportList = mutableListOf<PhotoReportModel>()

    override fun getItemCount() = reportList.size

    fun setData(reportList: List<PhotoReportModel>) {
        // Clearing first makes the given list fully replace the previous reports, so an empty list
        // leaves no rows at all.
        this.reportList.clear()
        this.reportList.addAll(reportList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoReportViewHolder(ReportItemView(parent.context, picturePressListener))

    override fun onBindViewHolder(holder: PhotoReportViewHolder, position: Int) {
        holder.view.setData(reportList[position], btnInfoClickListener)
    }

    internal class PhotoReportViewHolder(val view: ReportItemView) : RecyclerView.ViewHolder(view)
}
