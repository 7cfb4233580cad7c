/*
 * Media caption text view that draws an optional UnderlineDecorator over the finished text, with a
 * default style attribute of 0.
 */
package uk.co.quarator.rubik.media_new

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.richtext.UnderlineDecorator

internal class RichTextMediaCaptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialTextView(context, attrs, defStyle) {

    /**
     * Read on every draw pass, so a change shows on the next redraw.
     */
    var textUnderlineDecorator: UnderlineDecorator? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        textUnderlineDecorator?.draw(canvas)
    }
}
