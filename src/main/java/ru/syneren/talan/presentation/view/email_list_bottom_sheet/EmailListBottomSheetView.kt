/*
 * Opens a bottom-sheet dialog with a title from a string resource above a divider-separated list
 * of (city name, email) rows. The content view is built once in init and installed with
 * setContentView. A tap on a row's copy label passes that email to the caller's onCopyClick, shows
 * a short toast naming the email, and closes the sheet.
 */
package ru.syneren.talan.presentation.view.email_list_bottom_sheet

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalMargin
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class EmailListBottomSheetView(
        context: Context,
        @StringRes title: Int,
        private val emailList: List<Pair<String, String>>,
        private val onCopyClick: (String) -> Unit
) : BottomSheetDialog(context) {

    init {
        val contentView = context.verticalLayout {
            backgroundColorResource = R.color.white
            textView {
                applyRegularFontFamily()
                textColorResource = R.color.cadet_grey
                textSize = 14f
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                textResource = title
            }.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                verticalMargin = context.dip(19)
                horizontalMargin = context.dip(30)
            }
            recyclerView {
                backgroundColor = Color.WHITE
                layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                )
                // This callback wraps the caller's onCopyClick. The copy action runs before the
                // toast and dismiss, so the caller gets the email while the sheet is still
                // showing.
                adapter = EmailListAdapter(emailList) { email ->
                    onCopyClick(email)
                    Toast.makeText(context, "Скопировано : $email", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                // First and last dividers are turned on here, so lines frame the list above its
                // first row and below its last, in addition to the dividers between rows.
                addItemDecoration(HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.platinum)
                        .size(context.dip(1))
                        .showFirstDivider()
                        .showLastDivider()
                        .build())
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                bottomMargin = context.dip(17)
            }
        }
        // The layout built from the context has no parent until it is set as the dialog's content
        // here. Without this call the sheet would open empty.
        setContentView(contentView)
    }
}
