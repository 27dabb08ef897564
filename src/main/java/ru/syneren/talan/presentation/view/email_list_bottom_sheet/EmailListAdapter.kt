/*
 * Binds a list of (city name, email) pairs to rows that show the city, the email rendered from an
 * HTML string resource, and a copy label. onCreateViewHolder builds an EmailListItemView in code,
 * and onBindViewHolder fills its texts and points its copy callback at the adapter's onCopyClick
 * with that row's email. Each row's click listener is set once in init and reads onCopyClick only
 * when tapped, so a recycled row reports the email from its latest bind.
 */
package ru.syneren.talan.presentation.view.email_list_bottom_sheet

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.below
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

internal class EmailListAdapter(
        private val emailList: List<Pair<String, String>>,
        private val onCopyClick: (email: String) -> Unit
) : RecyclerView.Adapter<EmailListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EmailListItemView(parent.context))
    }

    override fun getItemCount(): Int {
        return emailList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.view
        // Each pair is read as city name first, email second.
        val (cityName, email) = emailList[position]
        view.setData(cityName, email)
        // This is replaced on every bind, so the lambda holds this position's email and not the
        // one from whatever row the recycled view showed before.
        view.onCopyClick = { onCopyClick(email) }
    }

    class EmailListItemView(context: Context) : _RelativeLayout(context) {

        private lateinit var cityNameView: TextView
        private lateinit var emailView: TextView
        private lateinit var copyTextView: TextView

        /**
         * This must be assigned before the copy label is tapped, because reading an unset lateinit
         * throws UninitializedPropertyAccessException. The adapter assigns it on every bind.
         */
        lateinit var onCopyClick: () -> Unit

        init {
            backgroundColorResource = R.color.white
            cityNameView = textView {
                // The generated id lets the relative rule further down place emailView below this
                // view.
                id = View.generateViewId()
                textSize = 17f
                textColorResource = R.color.black
                applyMediumFontFamily()
            }
            cityNameView.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                bottomMargin = context.dip(9)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            emailView = textView {
                textSize = 14f
                applyRegularFontFamily()
                // LinkMovementMethod makes links in the HTML-formatted email text respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            emailView.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                below(cityNameView)
            }

            copyTextView = textView {
                textSize = 14f
                applyRegularFontFamily()
                textColorResource = R.color.ash_grey
                textResource = R.string.login_copy_email
                gravity = Gravity.CENTER_VERTICAL
                // The lambda reads onCopyClick at tap time, not during init, so it calls whichever
                // callback the latest bind set.
                setOnClickListener { onCopyClick() }
            }
            // Full height with CENTER_VERTICAL gravity keeps the label centered vertically against
            // the two stacked texts at the right edge.
            copyTextView.layoutParams = RelativeLayout.LayoutParams(wrapContent, matchParent).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

            RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                leftMargin = context.dip(17)
                rightPadding = context.dip(17)
                topMargin = context.dip(17)
                bottomMargin = context.dip(9)
            }.let {
                layoutParams = it
            }
        }

        fun setData(cityName: String, email: String) {
            cityNameView.text = cityName
            // The email is substituted into the login_email_pattern resource with String.format,
            // and the result is parsed as HTML, so markup in the pattern shapes how the email
            // appears.
            emailView.text = Html.fromHtml(
                    context.getString(R.string.login_email_pattern).format(email)
            )
        }
    }

    class ViewHolder(val view: EmailListItemView) : RecyclerView.ViewHolder(view)
}
