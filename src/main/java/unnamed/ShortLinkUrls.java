package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The AppsFlyer short-link API address of an app link (the @Url of AppsFlyerApi.getUrl that
 * MultiTypeHolder3.fetchDeepLink calls as AirshipBootstrap.prepareLink). The method was moved here
 * verbatim from the merged AirshipBootstrap (outside the cluster: joining it brings its Airship and
 * Compose roles), where nothing else calls it.
 */
public final class ShortLinkUrls {
    private ShortLinkUrls() {
    }

    /** The form the caller uses. */
    public static String prepareLink(final String link) {
        return buildShortLinkUrl(link);
    }

    // Appends the link's last two path segments to the short-link API endpoint.
    public static final String buildShortLinkUrl(final String value) {
        value.getClass();
        final String link = StringsKt.removePrefix(value, "https://links.brand.example/");
        final List segments = StringsKt.split(link, new String[] { "/" }, false, 0);
        final String secondLast = (String)CollectionsKt.getOrNull(segments, kotlin.collections.CollectionsKt.getLastIndex(segments) - 1);
        String prefix;
        // A missing segment becomes an empty string rather than "/null".
        if (secondLast != null) {
            prefix = "/".concat(secondLast);
        }
        else {
            prefix = null;
        }
        String firstPart = prefix;
        if (prefix == null) {
            firstPart = "";
        }
        final String last = CollectionsKt.lastOrNull(StringsKt.split(link, new String[] { "/" }, false, 0));
        String suffix;
        if (last != null) {
            suffix = "/".concat(last);
        }
        else {
            suffix = null;
        }
        String secondPart = suffix;
        if (suffix == null) {
            secondPart = "";
        }
        return "https://onelink.appsflyer.com/api/v2.0/shortlinks" + firstPart + secondPart;
    }
}
