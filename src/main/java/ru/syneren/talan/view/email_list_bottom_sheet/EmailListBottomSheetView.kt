/*
 * Builds a bottom-sheet dialog that shows a title above a list of city-and-email rows and lets the
 * user copy one email. The whole layout is created in init and set as the dialog's content, so the
 * dialog can be shown right after construction. EmailListAdapter receives a wrapper around the
 * caller's onCopyClick that also confirms with a toast and closes the sheet.
 */
package ru.syneren.talan.view.email_list_bottom_sheet

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.Pair

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalMargin
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

/**
 * title is a string resource id, not text; it goes straight to textResource below.
 */
class EmailListBottomSheetView(
        context: Context,
        title: Int,
        private val emailList: List<Pair<String, String>>,
        private val onCopyClick: ((email: String) -> Unit)) : BottomSheetDialog(context) {

    init {
        context.verticalLayout {
            backgroundColorResource = R.color.white
            textView {
                applyRegularFontFamily()
                textColorResource = R.color.cadet_grey
                textSize = 14f
                gravity = Gravity.CENTER
                textResource = title

            }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                verticalMargin = dip(19)
                horizontalMargin = dip(30)
            }
            recyclerView {
                backgroundColor = Color.WHITE
                layoutManager = LinearLayoutManager(context)

                // The caller's onCopyClick runs first, then the toast, then dismiss, so the copy
                // happens before the sheet closes. If onCopyClick throws, both the toast and the
                // dismiss are skipped.
                adapter = EmailListAdapter(emailList) { email ->
                    onCopyClick(email)
                    Toast.makeText(context, "Скопировано : $email", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                // The first and last dividers frame the list at top and bottom as well as
                // separating rows.
                addItemDecoration(HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.platinum)
                        .size(dip(1))
                        .showFirstDivider()
                        .showLastDivider()
                        .build())
            }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT) {
                bottomMargin = dip(17)
            }
        }.apply {
            // Called inside init, so the content is in place before anyone can call show.
            setContentView(this)
        }
    }
}
