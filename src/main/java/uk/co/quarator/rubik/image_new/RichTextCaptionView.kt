/*
 * Caption text view that draws an optional UnderlineDecorator after the normal text drawing, so
 * the decoration lands on top. With no decorator it draws as a plain MaterialTextView.
 */
package uk.co.quarator.rubik.image_new

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.richtext.TextStyles
import uk.co.quarator.rubik.richtext.UnderlineDecorator

internal class RichTextCaptionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * The two-argument constructor, which layout inflation uses, defaults to
     * TextStyles.captionStyle.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, TextStyles.captionStyle)

    var textUnderlineDecorator: UnderlineDecorator? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        textUnderlineDecorator?.draw(canvas)
    }
}
