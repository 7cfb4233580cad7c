/*
 * Produces a value from an AdConfig's format string, and kind picks which value. Kind 0 maps the
 * string to an AdInitiator constant, kind 1 returns it lowercased, and any other kind returns a
 * new HashSet holding the lowercased string.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

public final class AdFormatResolver implements Factory2 {
    public final byte kind;
    public final AdConfig source;

    public AdFormatResolver(AdConfig source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                AdConfig value = source;
                String type = value.format;
                // Matching is exact and case-sensitive, so "banner" falls through to
                // AD_INITIATER_UNSPECIFIED. A null format throws NullPointerException from the
                // string switch.
                switch (type) {
                    case "NATIVE":
                        return AdInitiator.AD_LOADER;
                    case "BANNER":
                        return AdInitiator.BANNER;
                    case "REWARDED":
                        return AdInitiator.REWARD_BASED_VIDEO_AD;
                    case "INTERSTITIAL":
                        return AdInitiator.INTERSTITIAL;
                    default:
                        return AdInitiator.AD_INITIATER_UNSPECIFIED;
                }
            }
            case 1: {
                AdConfig value = source;
                // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
                String result = value.format.toLowerCase(Locale.ROOT);
                TextFieldComposables.checkNotNull(result);
                return result;
            }
            default: {
                AdConfig value = source;
                HashSet set = new HashSet();
                String type = value.format;
                set.add(type.toLowerCase(Locale.ROOT));
                return set;
            }
        }
    }
}
