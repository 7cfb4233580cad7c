/*
 * A card view that inflates a layout into itself, finds its title, subtitle, image, link, divider,
 * info and two badge views by id, and applies the text, sizes, colours, visibilities and
 * placeholder drawable read from styled attributes. All of this happens in init, in a fixed order:
 * read attributes, inflate, look up views, apply values, recycle. Title, image and link are used
 * without null checks, so the inflated layout must contain them. The other views may be absent,
 * and their setters then do nothing.
 */
package uk.co.quarator.rubik.contentcard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import contentcardres.ContentCardAttrs
import contentcardres.ContentCardResDefaults
import contentcardres.ContentCardStyleDefaults
import contentcardres.ContentCardStyleable
import contentcardres.ContentCardViewIds
import contentcardview.ContentCardView

open class ContentCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ContentCardAttrs.defaultStyleAttr
) : CardView(context, attrs, defStyleAttr), ContentCardView {

    private val titleView: TextView
    /**
     * Nullable because the chosen layout may omit this view; every use goes through ?. so a
     * missing view is skipped silently.
     */
    private val subtitleView: TextView?
    private val imageView: ImageView

    /**
     * Read-only access to the inflated image view, so callers can load images into it.
     */
    val image: ImageView
        get() = imageView

    private val linkView: TextView

    val link: TextView
        get() = linkView

    /**
     * Shown and hidden together with linkView by setLinkText.
     */
    private val linkDivider: View?
    private val infoView: TextView?
    private val orderedBadgeView: TextView?
    private val badgeView: View?
    private val badgeTextView: TextView?
    private val badgeImageView: ImageView?

    protected override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        // Children added without their own params get full width and wrapped height.
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    public fun setTitleText(text: CharSequence?): Unit {
        titleView.setText(text)
    }

    public fun setSubtitleText(text: CharSequence?): Unit {
        subtitleView?.setText(text)
    }

    public fun setLinkText(text: CharSequence?): Unit {
        // Blank text such as "   " trims to empty and hides both the link and its divider. The old
        // text is left in place, just not shown.
        if (text == null || text.trim().isEmpty()) {
            linkView.visibility = View.GONE
            linkDivider?.visibility = View.GONE
        } else {
            linkView.setText(text)
            linkView.visibility = View.VISIBLE
            linkDivider?.visibility = View.VISIBLE
        }
    }

    public fun setInfoText(text: CharSequence?): Unit {
        infoView?.setText(text)
    }

    /**
     * Read once in init and null when the attribute is unset. Nothing here applies it to
     * imageView.
     */
    val placeholder: Drawable?

    init {
        // Values are resolved from the XML attributes first, then the style named by defStyleAttr,
        // then defStyleRes, then the theme. The array is recycled at the end of init, so every
        // read must come before that.
        val allAttributes = context.theme.obtainStyledAttributes(
            attrs, ContentCardStyleable.styleableAttrs, defStyleAttr, ContentCardStyleDefaults.defaultStyleRes
        )

        // Gives the card itself full width and wrapped height until a parent assigns its own
        // params.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val layoutId = allAttributes.getResourceId(ContentCardStyleable.layoutAttr, ContentCardResDefaults.defaultLayoutRes)
        // Inflating with this as root attaches the views to the card, which is why the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(layoutId, this)

        titleView = findViewById(ContentCardViewIds.titleId)
        subtitleView = findViewById(ContentCardViewIds.subtitleId)
        imageView = findViewById(ContentCardViewIds.imageId)
        linkView = findViewById(ContentCardViewIds.linkId)
        linkDivider = findViewById(ContentCardViewIds.linkDividerId)
        infoView = findViewById(ContentCardViewIds.infoId)

        orderedBadgeView = findViewById(ContentCardViewIds.orderedBadgeId)
        badgeView = findViewById(ContentCardViewIds.badgeId)
        badgeTextView = findViewById(ContentCardViewIds.badgeTextId)
        badgeImageView = findViewById(ContentCardViewIds.badgeImageId)

        // resize title line count in accordance to font scaling
        if (resources.configuration.fontScale > 1) {
            // Line counts shrink by the scale and truncate. For example, minLines 2 at fontScale
            // 1.5 gives 2 / 1.5 = 1.33, which becomes 1. Single-line limits are left alone.
            if (titleView.minLines > 1) {
                titleView.minLines = (titleView.minLines / resources.configuration.fontScale).toInt()
            }

            if (titleView.maxLines > 1) {
                // For example, maxLines 3 at fontScale 1.3 gives 2.31, which becomes 2.
                titleView.maxLines = (titleView.maxLines / resources.configuration.fontScale).toInt()
            }
        }

        // getString returns null for an unset attribute, which clears the text. Unset sizes fall
        // back to 0f and unset colours to 0, and these are passed to the setters unchanged.
        setTitleText(allAttributes.getString(ContentCardStyleable.titleAttr))
        setTitleTextSize(allAttributes.getDimension(ContentCardStyleable.titleTextSizeAttr, 0f))
        setTitleTextColor(allAttributes.getColor(ContentCardStyleable.titleTextColorAttr, 0))

        setSubtitleText(allAttributes.getString(ContentCardStyleable.subtitleAttr))
        setSubtitleTextSize(allAttributes.getDimension(ContentCardStyleable.subtitleTextSizeAttr, 0f))
        setSubtitleTextColor(allAttributes.getColor(ContentCardStyleable.subtitleTextColorAttr, 0))

        // Goes through setLinkText's blank check, so a missing link attribute hides the link and
        // its divider from the start.
        setLinkText(allAttributes.getString(ContentCardStyleable.linkAttr))
        setLinkTextSize(allAttributes.getDimension(ContentCardStyleable.linkTextSizeAttr, 0f))
        setLinkTextColor(allAttributes.getColor(ContentCardStyleable.linkTextColorAttr, 0))

        setInfoText(allAttributes.getString(ContentCardStyleable.infoAttr))
        setInfoTextSize(allAttributes.getDimension(ContentCardStyleable.infoTextSizeAttr, 0f))
        setInfoTextColor(allAttributes.getColor(ContentCardStyleable.infoTextColorAttr, 0))

        placeholder = allAttributes.getDrawable(ContentCardStyleable.placeholderAttr)

        // readVisibility defaults to GONE, so the badge is hidden unless the style sets its
        // visibility.
        setBadgeVisibility(allAttributes.readVisibility(ContentCardStyleable.badgeVisibilityAttr))
        setBadgeText(allAttributes.getString(ContentCardStyleable.badgeTextAttr))
        setBadgeIcon(allAttributes.getDrawable(ContentCardStyleable.badgeIconAttr))
        setBadgeTextSize(allAttributes.getDimension(ContentCardStyleable.badgeTextSizeAttr, 0f))
        setBadgeTextColor(allAttributes.getColor(ContentCardStyleable.badgeTextColorAttr, 0))
        setBadgeBackgroundColor(allAttributes.getColor(ContentCardStyleable.badgeBackgroundColorAttr, 0))
        // The int is a Typeface style constant; the default 0 is Typeface.NORMAL.
        setBadgeTextStyle(allAttributes.getInt(ContentCardStyleable.badgeTextStyleAttr, 0))

        setOrderedBadgeVisibility(allAttributes.readVisibility(ContentCardStyleable.orderedBadgeVisibilityAttr))
        setOrderedBadgeText(allAttributes.getString(ContentCardStyleable.orderedBadgeTextAttr))
        setOrderedBadgeTextSize(allAttributes.getDimension(ContentCardStyleable.titleTextSizeAttr, 0f))

        // Must come last: reading from the array after recycle is not allowed.
        allAttributes.recycle()
    }

    // Reads a visibility attribute, hidden when not set
    private fun TypedArray.readVisibility(attribute: Int) = getInt(attribute, View.GONE)

    public override fun setCardClickListener(listener: () -> Unit) {
        // Replaces any earlier click listener on the whole card.
        setOnClickListener { listener() }
    }

    public override fun setLinkClickListener(listener: () -> Unit) {
        // The link becomes clickable and takes its own taps, so a tap on the link fires this
        // listener rather than the card's.
        linkView.setOnClickListener { listener() }
    }

    public override fun setInfoTextDescription(contentDescription: String) {
        // Sets the text that accessibility services read for the info view.
        infoView?.contentDescription = contentDescription
    }

    /**
     * Private, so the ordered badge's visibility is fixed by the attribute read in init; only its
     * text can change later.
     */
    private fun setOrderedBadgeVisibility(visibility: Int) {
        orderedBadgeView?.visibility = visibility
    }

    fun setOrderedBadgeText(text: CharSequence?) {
        orderedBadgeView?.text = text
    }

    private fun setOrderedBadgeTextSize(size: Float) {
        // getDimension already returns pixels, so the size is applied in PX; using SP here would
        // scale it a second time.
        orderedBadgeView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setBadgeVisibility(visibility: Int) {
        badgeView?.visibility = visibility
    }

    fun setBadgeText(text: CharSequence?) {
        // Public, so callers can change the badge text after construction while its visibility
        // stays as init set it.
        badgeTextView?.text = text
    }

    private fun setBadgeIcon(drawable: Drawable?) {
        badgeImageView?.setImageDrawable(drawable)
    }

    private fun setBadgeIcon(drawableId: Int) {
        val icon = androidx.core.content.ContextCompat.getDrawable(context, drawableId)
        setBadgeIcon(icon)
    }

    private fun setBadgeTextSize(size: Float) {
        badgeTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setBadgeTextColor(color: Int) {
        badgeTextView?.setTextColor(color)
    }

    private fun setBadgeBackgroundColor(backgroundColor: Int) {
        badgeView?.setBackgroundColor(backgroundColor)
    }

    public fun setBadgeTextStyle(style: Int) {
        // With a null typeface, TextView uses the default family in the given style, which drops
        // any custom font set earlier.
        badgeTextView?.setTypeface(null, style)
    }

    private fun setTitleTextSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    private fun setSubtitleTextSize(size: Float) {
        subtitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setSubtitleTextColor(color: Int) {
        subtitleView?.setTextColor(color)
    }

    private fun setLinkTextSize(size: Float) {
        linkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setLinkTextColor(color: Int) {
        linkView.setTextColor(color)
    }

    private fun setInfoTextSize(size: Float) {
        infoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setInfoTextColor(color: Int) {
        infoView?.setTextColor(color)
    }
}
