/*
 * Shows a tappable error message for an embedded HTML cell. showError sets the text and click
 * action, then styles the message from theme attributes. show and hide only switch the message's
 * visibility, so setting the text and making it visible take separate calls.
 */
package uk.co.quarator.rubik.plugin.cell.newsocialembed.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import embedbinding.EmbeddedHtmlErrorBinding
import embedresources.Attrs
import embedresources.Dimens
import embedresources.StyleAttrs
import embedresources.Styles
import viewutils.applyTextAppearance

internal class EmbeddedHtmlErrorView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = Attrs.embeddedHtmlErrorViewStyle
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = EmbeddedHtmlErrorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each read calls obtainStyledAttributes and returns a new TypedArray, which the caller must
     * recycle, so read it once per use.
     */
    private val attributes: TypedArray
        get() = context.theme
            .obtainStyledAttributes(
                attributeSet,
                StyleAttrs.embeddedHtmlErrorView,
                defStyleAttr,
                Styles.defaultErrorViewStyle
            )

    private fun applyErrorStyle(textView: TextView, attributes: TypedArray) {
        textView.background = attributes.getDrawable(StyleAttrs.embeddedHtmlErrorViewBackground)

        val startDrawable = attributes.getDrawable(StyleAttrs.embeddedHtmlErrorViewIcon)
        textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
        // One size serves as the gap beside the icon and as the padding on all four sides.
        val compoundPadding = getCompoundPadding(attributes)
        textView.compoundDrawablePadding = compoundPadding
        textView.setPadding(compoundPadding, compoundPadding, compoundPadding, compoundPadding)

        textView.applyTextAppearance(attributes, StyleAttrs.embeddedHtmlErrorViewTextAppearance, Styles.errorTextAppearance)
    }

    /**
     * Falls back to Dimens.errorViewPadding when the style sets no padding.
     */
    private fun getCompoundPadding(attributes: TypedArray) =
        attributes.getDimensionPixelSize(
            StyleAttrs.embeddedHtmlErrorViewPadding,
            resources.getDimensionPixelSize(Dimens.errorViewPadding)
        )

    fun hide() {
        binding.errorMessage.visibility = GONE
    }

    fun showError(errorText: String, clickListener: () -> Unit) {
        val textView = binding.errorMessage
        textView.text = errorText
        // Each call replaces the previous listener.
        textView.setOnClickListener {
            clickListener.invoke()
        }

        // Kept in a local so that the same TypedArray is styled from and then recycled, and
        // recycling comes only after applyErrorStyle has read it.
        val errorViewAttributes = attributes
        applyErrorStyle(textView, errorViewAttributes)
        errorViewAttributes.recycle()
    }

    fun show() {
        binding.errorMessage.visibility = VISIBLE
    }
}
