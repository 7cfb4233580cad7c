package lib.media.android.mediaselector;

import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;

/**
 * The media selector client's settings that every request starts from (the media selector
 * library is not served; written from MediaSelectorRequest, its caller): the plain and secure base
 * URLs, the secure client id, the user agent, the default media set and the default parameters.
 */
public interface MediaSelectorClientConfiguration {
    String getMediaSelectorBaseUrl();

    String getSecureMediaSelectorBaseUrl();

    String getSecureClientId();

    String getUserAgent();

    String getMediaSet();

    MediaSelectorRequestParameters getDefaultParameters();
}
