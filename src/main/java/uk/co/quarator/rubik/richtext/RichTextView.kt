/*
 * A MaterialTextView that holds three optional decorators, which are assigned from inside the
 * module. It draws only the underline decorator itself, after the normal text drawing, so the
 * underline lands on top of the rendered text.
 */
package uk.co.quarator.rubik.richtext

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.richtext.RichTextDefaults
import uk.co.quarator.rubik.richtext.TextPaddingDecorator
import uk.co.quarator.rubik.richtext.TextSpanDecorator
import uk.co.quarator.rubik.richtext.UnderlineDecorator

class RichTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * This is the XML inflation path, and it supplies the library's default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, RichTextDefaults.defaultStyleAttr)

    internal var textSpanDecorator: TextSpanDecorator? = null

    internal var textUnderlineDecorator: UnderlineDecorator? = null

    internal var textPaddingDecorator: TextPaddingDecorator? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // When no underline decorator is set, drawing is unchanged from the base class.
        textUnderlineDecorator?.draw(canvas)
    }
}
