/*
 * Displays one headline row whose child views come from an inflated layout. onFinishInflate looks
 * them up by id and wires the click callbacks, and the property setters then write straight into
 * those children. Setting title, dateText or sectionTitle before inflation finishes touches an
 * unassigned lateinit view and throws. The show and hide methods switch the row between a live
 * pulse and a date line, with an optional media icon.
 */
package uk.co.quarator.android.sportuimodule.widgets.headlines

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import accessibility.DateAccessibilityHelper
import kotlin.jvm.JvmOverloads
import sportui.R
import extensions.hide
import extensions.loadImage
import extensions.show

class HeadlineItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Read only at tap time through ?.invoke, so it can be assigned after inflation, and while it
     * is null taps do nothing.
     */
    var sectionClickListener: (() -> Unit)? = null
    var itemClickListener: (() -> Unit)? = null
    private lateinit var titleView: TextView

    var sectionTitle: String = ""
        set(value) {
            field = value
            // A blank value hides the section label and divider. A later non-blank value shows
            // them again.
            if (value.isBlank()) {
                sectionTitleView?.hide()
                dividerView.hide()
            } else {
                sectionTitleView?.show()
                dividerView.show()
            }
            sectionTitleView?.text = field
            // The spoken label gets ", link" appended, so "Football" is read as "Football, link".
            sectionTitleView?.contentDescription = "$field, link"
        }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = field
        }

    /**
     * Unlike the other children this view is nullable, so the setters reach it through ?. and skip
     * it if the id was not found.
     */
    private var sectionTitleView: TextView? = null

    var dateText: String = ""
        set(value) {
            field = value
            dateTextView.text = field
            //accessibility
            when (dateTextView.text.length) {
                0 -> return
                else -> updateDateAccessibility()
            }

        }

    private lateinit var dateTextView: TextView

    private lateinit var dateIcon: ImageView

    private lateinit var dividerView: View

    lateinit var image: ImageView
        private set

    private lateinit var livePulse: LivePulseView

    private lateinit var mediaIcon: ImageView

    /**
     * Every lateinit view must be assigned here before any setter or show/hide method runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title_text)
        sectionTitleView = findViewById(R.id.section_title_text_view)
        image = findViewById(R.id.item_image)
        dateTextView = findViewById(R.id.date_string)
        dateIcon = findViewById(R.id.date_icon)
        dividerView = findViewById(R.id.view)
        livePulse = findViewById(R.id.live_pulse)
        mediaIcon = findViewById(R.id.media_icon)

        sectionTitleView?.setOnClickListener {
            sectionClickListener?.invoke()
        }
        this.setOnClickListener {
            itemClickListener?.invoke()
        }
    }

    private fun updateDateAccessibility() {
        DateAccessibilityHelper().update(dateTextView, dateTextView.text.toString(), resources)
    }

    /**
     * Applies one visibility to the icon, date text and divider together; View.GONE also removes
     * their layout space.
     */
    private fun setDateComponentsVisibility(visibility: Int) {
        dateIcon.visibility = visibility
        dateTextView.visibility = visibility
        dividerView.visibility = visibility
    }


    /**
     * Leaves the divider and media icon as they are; showDateState hides the pulse again.
     */
    fun showLiveState() {
        livePulse.show()
        dateTextView.hide()
        dateIcon.hide()
    }

    /**
     * Any other value, including an empty string, hides the icon and returns before the show call
     * below.
     */
    fun setMediaType(mediaType: String) {
        when (mediaType) {
            "video" -> {
                mediaIcon.setImageResource(R.drawable.ic_headline_video)
            }
            "audio" -> {
                mediaIcon.setImageResource(R.drawable.ic_headline_audio)
            }
            else -> {
               mediaIcon.hide()
                return
            }
        }

        mediaIcon.show()
    }

    fun showDateState() {
        dateTextView.show()
        dateIcon.show()
        dividerView.show()
        livePulse.hide()
        mediaIcon.hide()
    }

    fun setImage(url: String) {
        image.loadImage(url)
    }

    fun hideDateComponents() = setDateComponentsVisibility(View.GONE)

    fun showDateComponents() = setDateComponentsVisibility(View.VISIBLE)
}
