/*
 * Supplies rows for a list of city-and-email pairs. Each row is an EmailListItemView with the city
 * name on top, the email below it and a copy label on the right. onBindViewHolder fills a row's
 * texts and points its copy callback at the adapter's onCopyClick with that row's email. The copy
 * label reads that callback only when tapped.
 */
package ru.syneren.talan.view.email_list_bottom_sheet

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair

import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.alignParentTop
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.below
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dip
import ru.syneren.anko.lines
import ru.syneren.anko.rightPadding
import ru.syneren.anko.startOf
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class EmailListAdapter(
        private val emailList: List<Pair<String, String>>,
        private val onCopyClick: ((email: String) -> Unit)
) : RecyclerView.Adapter<EmailListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(EmailListItemView(parent.context))

    override fun getItemCount(): Int = emailList.size

    /**
     * Each bind overwrites the row's callback; without this a recycled row would copy the email of
     * the position it showed before. For example, a row first bound to position 0 and reused for
     * position 7 copies position 7's email.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.apply {
            emailList[position].also { (cityName, email) ->
                setData(cityName, email)
                this.onCopyClick = { this@EmailListAdapter.onCopyClick(email) }
            }
        }
    }

    class ViewHolder(val view: EmailListItemView) : RecyclerView.ViewHolder(view)

    class EmailListItemView(context: Context) : _RelativeLayout(context) {
        private lateinit var cityNameView: TextView
        private lateinit var copyTextView: TextView
        private lateinit var emailView: TextView

        /**
         * Declared lateinit, so a tap on the copy label before the first bind throws instead of
         * doing nothing.
         */
        lateinit var onCopyClick: (() -> Unit)

        init {
            backgroundColorResource = R.color.white
            textView {
                // An id is generated because the email text names this view in its below rule, and
                // a RelativeLayout rule needs its anchor's id.
                id = View.generateViewId()
                textSize = 17f
                textColorResource = R.color.black
                applyMediumFontFamily()
            }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                bottomMargin = dip(9)
                alignParentLeft()
                alignParentTop()
            }.also {
                cityNameView = it
            }
            textView {
                // Given an id for the same reason, since the email text is placed startOf this
                // label.
                id = View.generateViewId()
                textSize = 15f
                applyRegularFontFamily()
                textColorResource = R.color.ash_grey
                textResource = R.string.login_copy_email
                gravity = Gravity.CENTER_VERTICAL
                // The lambda reads onCopyClick at tap time, not at construction, so later binds
                // take effect without re-registering the listener.
                onClick { onCopyClick() }
            }.lparams(width = WRAP_CONTENT, height = MATCH_PARENT) {
                alignParentRight()
                centerVertically()
            }.also {
                copyTextView = it
            }
            textView {
                textSize = 15f
                applyRegularFontFamily()
                // One line with an end ellipsis, together with startOf(copyTextView) below, stops
                // a long email at the copy label so it is cut short rather than running under it.
                lines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                alignParentLeft()
                startOf(copyTextView)
                below(cityNameView)
            }.also {
                emailView = it
            }
            // These params belong to the row itself, giving each item its side and vertical
            // spacing inside the list.
            lparams(width = MATCH_PARENT, height = WRAP_CONTENT) {
                leftMargin = dip(17)
                rightPadding = dip(17)
                topMargin = dip(17)
                bottomMargin = dip(9)
            }
        }

        fun setData(cityName: String, email: String) {
            cityNameView.text = cityName
            // The string resource is used as a format pattern with the email put in, and the
            // result is parsed as HTML, so markup in the pattern styles the line.
            emailView.text = Html.fromHtml(context.getString(R.string.login_email_pattern).format(email))
        }
    }
}
