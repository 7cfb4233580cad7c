/*
 * Immutable set of four boolean switches, a strict flag and three linked SpanOptions, built either
 * directly or from a bit mask.
 */
package unnamed;

public final class SpanOptions {
    public static final SpanOptions DEFAULT;
    public final boolean allowNetwork;
    public final boolean allowCache;
    public final SpanOptions fallback;
    public final boolean strict;
    public final SpanOptions primary;
    public final SpanOptions secondary;
    public final boolean allowRetry;
    public final boolean allowRedirect;

    static {
        // 2047 sets every bit, so the base has network and cache on, no links, and retry and
        // redirect off.
        SpanOptions base = new SpanOptions(null, 2047);
        DEFAULT = new SpanOptions(base, 2012);
    }

    public SpanOptions(SpanOptions spanOptions, int flags) {
        // Bits 0x1 and 0x2 turn on network and cache. 0x20 nulls all three links, and 0x200 and
        // 0x400 turn off retry and redirect. For example, 2012 leaves 0x1, 0x2 and 0x20 clear and
        // sets 0x200 and 0x400, so DEFAULT has every switch off with all links pointing at the
        // base.
        this((flags & 0x1) != 0, (flags & 0x2) != 0, (flags & 0x20) != 0 ? null : spanOptions, true, (flags & 0x20) != 0 ? null : spanOptions, (flags & 0x20) != 0 ? null : spanOptions, (flags & 0x200) == 0, (flags & 0x400) == 0);
    }

    public SpanOptions(boolean allowNetwork, boolean allowCache, SpanOptions fallback, boolean strict, SpanOptions primary, SpanOptions secondary, boolean allowRetry, boolean allowRedirect) {
        this.allowNetwork = allowNetwork;
        this.allowCache = allowCache;
        this.fallback = fallback;
        this.strict = strict;
        this.primary = primary;
        this.secondary = secondary;
        this.allowRetry = allowRetry;
        this.allowRedirect = allowRedirect;
    }
}
