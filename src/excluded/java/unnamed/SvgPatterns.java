/*
 * Holds UTF-8 byte patterns for an SVG opening tag and for a general tag start.
 */
package unnamed;

public abstract class SvgPatterns {
    public static final ByteSequence SVG_START;
    public static final ByteSequence TAG_START;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        SVG_START = ByteSequenceFactory.fromUtf8("<svg");
        TAG_START = ByteSequenceFactory.fromUtf8("<");
    }
}
