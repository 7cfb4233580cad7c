package uk.co.quarator.mediaselector.request;

import java.util.Map;

/** One request's own parameters (a media set, a vpid...) and headers (an Authorization token...). */
public interface MediaSelectorRequestConfiguration {
    MediaSelectorRequestParameters getParameters();

    Map<String, String> getHeaders();
}
