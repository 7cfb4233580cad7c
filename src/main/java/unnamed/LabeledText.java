package unnamed;

/** A text with its range; kind picks the role (TextSegment; TextMessage names this base BaseMessage). */
public abstract class LabeledText {
    public final String text;
    public final CharSequence range;
    public final byte kind;

    public LabeledText(String text, CharSequence range, byte kind) {
        this.text = text;
        this.range = range;
        this.kind = kind;
    }
}
