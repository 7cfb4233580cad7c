/*
 * A FrameLayout that inflates its loading layout through a generated binding while it is
 * constructed. It keeps the attribute set and default style attribute so that styleable attributes
 * can be resolved against the theme.
 */
package uk.co.quarator.rubik.socialembed.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import socialembedbinding.EmbeddedHtmlLoadingViewBinding
import socialembedres.DefaultStyles
import socialembedres.StyleableAttributes
import socialembedres.ThemeDefaults

class EmbeddedHtmlLoadingView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = DefaultStyles.defaultStyleAttr
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EmbeddedHtmlLoadingViewBinding = EmbeddedHtmlLoadingViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolves the styleable attributes from the XML set, the style attribute given at
     * construction and the theme default style resource. The caller must recycle the returned
     * TypedArray.
     */
    private fun getAttributes(): TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttributes.embeddedHtmlLoadingView, defStyleAttr, ThemeDefaults.defaultStyleRes)
}
