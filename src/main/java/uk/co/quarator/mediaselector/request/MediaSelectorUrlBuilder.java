package uk.co.quarator.mediaselector.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds a media selector URL: the base URL followed by one path segment pair per parameter value,
 * in the parameters' order (".../version/2.0/format/json/mediaset/...").
 */
public final class MediaSelectorUrlBuilder {
    private MediaSelectorUrlBuilder() {
    }

    public static String urlForWithRequestAndConfig(String baseUrl, MediaSelectorRequestParameters parameters) {
        StringBuilder url = new StringBuilder(baseUrl == null ? "" : baseUrl);
        for (MediaSelectorRequestParameters.KeyValuePair pair : parameters.getKeyValuePairs()) {
            if (url.length() == 0 || url.charAt(url.length() - 1) != '/') {
                url.append('/');
            }
            url.append(encode(pair.getKey())).append('/').append(encode(pair.getValue()));
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
