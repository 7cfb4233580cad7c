/*
 * Treats a CharSequence as precomputed only if it is a platform PrecomputedText or a
 * PrecomputedTextWrapper; any other type, and null, gives false.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends SpanMatcher
{
    @Override
    public final boolean isPrecomputed(final CharSequence charSequence) {
        return charSequence instanceof PrecomputedText || charSequence instanceof PrecomputedTextWrapper;
    }
}
