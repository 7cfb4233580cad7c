/*
 * A LabeledText variant that passes text, range and its byte straight through.
 */
package unnamed;

public final class TextSegment extends LabeledText {
    public TextSegment(String text, CharSequence range, byte b) {
        super(text, range, b);
    }
}
