/*
 * Function2 that calls TextFieldComposables.AnnotatedText with the text, spans, colors, offsets
 * and layout callback it captured, plus the composer it receives. The integer second argument is
 * unboxed and then discarded, so a null there throws NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final List spans;
    public final long colorArgb;
    public final long backgroundArgb;
    public final long startOffset;
    public final long endOffset;
    public final Function1 onLayout;
    public final int changedFlags;

    public TextLambda(String text, List spans, long colorArgb, long backgroundArgb, long startOffset, long endOffset, Function1 onLayout, int changedFlags) {
        this.text = text;
        this.spans = spans;
        this.colorArgb = colorArgb;
        this.backgroundArgb = backgroundArgb;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onLayout = onLayout;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        ComposerScope p12 = (ComposerScope) p1;
        ((Integer) obj).intValue();
        // Bit 0 is set on the captured flags before ChangedBits.update, and the same captured
        // value is used on every call.
        int changed = ChangedBits.update(this.changedFlags | 1);
        TextFieldComposables.AnnotatedText(this.text, this.spans, this.colorArgb, this.backgroundArgb, this.startOffset, this.endOffset, this.onLayout, p12, changed);
        return Unit.INSTANCE;
    }
}
