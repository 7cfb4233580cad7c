/*
 * Assembles one media selector call: headers, query parameters, timeouts and the base URL, from
 * the app-wide client configuration and a per-request configuration. The constructor's steps run
 * in a fixed order and later steps overwrite earlier ones key by key, so request values beat
 * client defaults, which beat the built-in version and format. getURLString then picks the secure
 * or plain base URL by whether an Authorization header is present and passes it with the
 * parameters to MediaSelectorUrlBuilder.
 */
package uk.co.quarator.mediaselector.request;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.media.android.mediaselector.MediaSelectorClientConfiguration;

public class MediaSelectorRequest {
   public static final String MEDIASET_PARAM_KEY = "mediaset";
   public static final String USER_AGENT_PARAM_KEY = "User-Agent";

   private LinkedHashMap<String, String> mHeaders;
   private MediaSelectorRequestParameters mParameters;
   private String mMediaSelectorBaseUrl;
   private String mMediaSelectorSecureBaseUrl;
   private int mRequestConnectionTimeoutMilliseconds;
   private int mRequestReadTimeoutMilliseconds;
   /**
    * Same header name as the builder's SAML_TOKEN_HEADER_KEY; both must match for a token to be
    * found.
    */
   private final String mSamlTokenHeaderKey = "Authorization";

   public MediaSelectorRequest(MediaSelectorClientConfiguration config, MediaSelectorRequestConfiguration mediaSelectorRequestConfiguration) {
      mHeaders = new LinkedHashMap<String, String>();
      mParameters = new MediaSelectorRequestParameters();
      // Fixed values with no setter: 5 seconds to connect and 30 seconds to read.
      mRequestConnectionTimeoutMilliseconds = 5000;
      mRequestReadTimeoutMilliseconds = 30000;

      // Order matters: bindSamlToken rewrites the header that bindRequestConfig has just copied
      // into mHeaders.
      addDefaultParameters();
      bindClientConfig(config);
      bindMediaSet(config, mediaSelectorRequestConfiguration);
      bindRequestConfig(mediaSelectorRequestConfiguration);
      bindSamlToken(config, mediaSelectorRequestConfiguration);
   }

   private void addDefaultParameters() {
      mParameters.put("version", "2.0");
      mParameters.put("format", "json");
   }

   private void bindClientConfig(MediaSelectorClientConfiguration config) {
      mMediaSelectorBaseUrl = config.getMediaSelectorBaseUrl();
      mMediaSelectorSecureBaseUrl = config.getSecureMediaSelectorBaseUrl();

      // A client default with the key version or format replaces the built-in one, since put
      // replaces the whole value list.
      mParameters.putAll(config.getDefaultParameters());

      mHeaders.put(USER_AGENT_PARAM_KEY, config.getUserAgent());
   }

   private void bindMediaSet(MediaSelectorClientConfiguration config, MediaSelectorRequestConfiguration mediaSelectorRequestConfiguration) {
      // Adds the client media set only when the request sets none; if the request has one,
      // bindRequestConfig writes it anyway. A media set whose text is empty is skipped.
      if(!mediaSelectorRequestConfiguration.getParameters().containsKey(MEDIASET_PARAM_KEY)) {
         if(config.getMediaSet() != null && !config.getMediaSet().toString().equals("")) {
            mParameters.put(MEDIASET_PARAM_KEY, config.getMediaSet().toString());
         }
      }
   }

   private void bindRequestConfig(MediaSelectorRequestConfiguration config) {
      mParameters.putAll(config.getParameters());
      mHeaders.putAll(config.getHeaders());
   }

   private void bindSamlToken(MediaSelectorClientConfiguration config, MediaSelectorRequestConfiguration mediaSelectorRequestConfiguration) {
      boolean hasSamlToken = hasSamlToken(mediaSelectorRequestConfiguration.getHeaders(), mSamlTokenHeaderKey);
      boolean isClientSecure = isClientSecure(config);

      if(hasSamlToken && isClientSecure) {
         // Puts the secure client ID in front of the copied header value; with ID abc and a
         // builder token T the header becomes "abc x=T". Without a secure client the value stays
         // as the request gave it.
         mHeaders.put(mSamlTokenHeaderKey, config.getSecureClientId() + mHeaders.get(mSamlTokenHeaderKey));
      }
   }

   private boolean hasSamlToken(Map<String, String> headers, String samlTokenHeaderKey) {
      // A header mapped to null counts as no token.
      return headers.get(samlTokenHeaderKey) != null;

   }

   /**
    * Secure only when both the secure client ID and the secure base URL are non-null and
    * non-empty.
    */
   private boolean isClientSecure(MediaSelectorClientConfiguration config) {
      return
         (config.getSecureClientId() != null && config.getSecureClientId().length() > 0) &&
         (config.getSecureMediaSelectorBaseUrl() != null && config.getSecureMediaSelectorBaseUrl().length() > 0);
   }

   public LinkedHashMap<String, String> getHeaders() {
      return mHeaders;
   }

   public int getRequestConnectionTimeout() {
      return mRequestConnectionTimeoutMilliseconds;
   }

   public int getRequestReadTimeout() {
      return mRequestReadTimeoutMilliseconds;
   }

   public String getURLString() {
      String baseUrlString;

      // Checks the final headers, so any request carrying an Authorization header uses the secure
      // base URL, whether or not bindSamlToken changed it.
      if(hasSamlToken(mHeaders, mSamlTokenHeaderKey)) {
         baseUrlString = mMediaSelectorSecureBaseUrl;
      } else {
         baseUrlString = mMediaSelectorBaseUrl;
      }

      return MediaSelectorUrlBuilder.urlForWithRequestAndConfig(baseUrlString, mParameters);
   }
   
}
