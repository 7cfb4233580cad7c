/*
 * Pairs the original pattern strings with a matcher built from their escaped byte encodings.
 */
package unnamed;

import java.io.IOException;

public final class PatternSet2 {
    public final PatternMatcher matcher;
    public final String[] sources;

    public PatternSet2(String[] sources, PatternMatcher matcher) {
        this.sources = sources;
        this.matcher = matcher;
    }

    /**
     * One WriteBuffer is reused for every pattern, and reading buffer.size bytes takes all that
     * remains after the dropped byte. An IOException is reported and makes the method return null.
     */
    public static PatternSet2 compile(String... patterns) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Write each pattern as an escaped string, drop the leading byte and keep the rest.
            EncodedBytes[] encoded = new EncodedBytes[patterns.length];
            WriteBuffer buffer = new WriteBuffer();
            for (int i = 0; i < patterns.length; i++) {
                StringEscaper.writeString(buffer, patterns[i]);
                buffer.readByte();
                encoded[i] = buffer.readBytes(buffer.size);
            }
            // The caller's array is cloned, so later changes to it do not alter sources.
            String[] copy = (String[]) patterns.clone();
            int marker = PatternMatcher.marker;
            return new PatternSet2(copy, Builders.matcherOf(encoded));
        } catch (IOException e) {
            Preconditions2.reportFailure(e);
            return null;
        }
    }
}
