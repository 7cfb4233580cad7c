/*
 * A LabeledText that adds nothing, passing all three arguments to its superclass.
 */
package unnamed;

public final class TextMessage extends LabeledText {

    public TextMessage(final String text, final CharSequence args, final byte bitField0) {
        super(text, args, bitField0);
    }
}
