/*
 * A scrollable error panel inflates a layout with a title, a secondary message, a retry button and
 * a retry hint. At construction it styles the title, message and button from theme attributes.
 * After that, callers set text by resource id or by string, attach a retry listener and show or
 * hide the retry controls. Setting the title or body text also makes that view visible, so views
 * hidden in the layout appear once they are given content.
 */
package uk.co.quarator.android.sportuimodule.errorscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

import ju.ErrorViewBinding

import ku.apply
import ku.enableAsButton
import ku.hide
import ku.show

import mu.setAccessibilityAction

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = fu.DefaultAttrs.defStyleAttr
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init in declaration order, so the layout is already
     * attached as this ScrollView's child when styling starts.
     */
    private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Values resolve from the XML attrs first, then the defStyleAttr theme attribute, then the
        // default style resource.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            fu.ErrorViewAttrs.styleable,
            defStyleAttr,
            fu.ErrorViewStyles.defStyleRes
        )

        // Stretches the single child to the viewport height when the content is shorter, so the
        // layout can fill the screen.
        isFillViewport = true

        // The inner three-argument apply is the imported ku.apply extension called on
        // errorMessage, not the standard scope function.
        binding.errorMessage.apply {
            apply(
                typedArray,
                fu.ErrorViewAttrs.errorMessageAttr,
                fu.ErrorViewStyles.errorMessageStyle
            )
        }

        binding.errorRetry.apply {
            apply(typedArray, fu.ErrorViewAttrs.errorRetryAttr, fu.ErrorViewStyles.errorRetryStyle)
        }

        binding.errorMessageSecondary.apply {
            apply(
                typedArray,
                fu.ErrorViewAttrs.errorMessageSecondaryAttr,
                fu.ErrorViewStyles.errorMessageSecondaryStyle
            )
        }

        // Must come after all three views are styled, since a recycled TypedArray can no longer be
        // read.
        typedArray.recycle()
    }

    fun hideRetryButton() {
        binding.errorRetry.hide()
    }

    fun showRetryButton() {
        binding.errorRetry.show()
    }

    fun setErrorBodyText(resId: Int) {
        binding.errorMessageSecondary.setText(resId)
        binding.errorMessageSecondary.visibility = VISIBLE
    }

    fun setErrorTitle(resId: Int) {
        binding.errorMessage.setText(resId)
        binding.errorMessage.visibility = VISIBLE
    }

    fun setRetryButtonAccessibilityAction(errorActionClickString: String) {
        binding.errorRetry.setAccessibilityAction(errorActionClickString)
    }

    fun setRetryButtonMessage(resId: Int) {
        binding.errorRetry.setText(resId)
        binding.errorMessage.visibility = VISIBLE
    }

    fun setRetryOnClickListener(listener: View.OnClickListener) {
        binding.errorMessage.visibility = VISIBLE
        binding.errorRetry.enableAsButton()
        binding.errorRetry.setOnClickListener(listener)
    }

    /**
     * The button and its hint always change together, and GONE removes both from layout instead of
     * leaving blank space.
     */
    fun setRetryVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.errorRetry.visibility = VISIBLE
            binding.errorRetryHint.visibility = VISIBLE
        } else {
            binding.errorRetry.visibility = GONE
            binding.errorRetryHint.visibility = GONE
        }
    }

    /**
     * Resolves the string resource and then takes the same path as the String overload.
     */
    fun setRetryButtonAccessibilityAction(resId: Int) {
        binding.errorRetry.setAccessibilityAction(binding.root.resources.getString(resId))
    }

    fun setErrorBodyText(text: String) {
        binding.errorMessageSecondary.text = text
        binding.errorMessageSecondary.visibility = VISIBLE
    }

    fun setErrorTitle(text: String) {
        binding.errorMessage.text = text
        binding.errorMessage.visibility = VISIBLE
    }

    fun setRetryButtonMessage(text: String) {
        binding.errorRetry.text = text
        binding.errorMessage.visibility = VISIBLE
    }
}
