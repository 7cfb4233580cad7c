package uk.co.quarator.rubik.richtext

import android.graphics.Canvas

/*
 * The rich-text views' parts that the tree lacks (RichTextView and the image and media caption
 * views import them from packages that exist nowhere), with only what the views call. Nothing in
 * the tree sets the views' decorators, so they draw their text and spans as a plain text view does.
 */

/** The rich-text view's default style attribute (its two-argument constructor's). */
object RichTextDefaults {
    @JvmField
    val defaultStyleAttr: Int = android.R.attr.textViewStyle
}

/** The caption views' text styles: the image caption view's default style attribute. */
object TextStyles {
    @JvmField
    val captionStyle: Int = android.R.attr.textViewStyle
}

/** Decorates the text's spans (the view keeps it; nothing in the tree draws with it). */
class TextSpanDecorator

/** Draws the text's underlines over the text (the rich-text views' draw, after the text). */
abstract class UnderlineDecorator {
    abstract fun draw(canvas: Canvas)
}

/** Pads the text's spans (the view keeps it; nothing in the tree draws with it). */
class TextPaddingDecorator
