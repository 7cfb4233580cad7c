/*
 * Collects the per-request query parameters and headers for a media selector call and hands them
 * out as a MediaSelectorRequestConfiguration. The constructor always sets the vpid parameter, and
 * each with method adds or replaces one entry and returns the builder so calls can be chained.
 * build copies nothing: the returned configuration reads the builder's own parameter and header
 * maps, so later with calls still show up in it.
 */
package uk.co.quarator.mediaselector.request;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.media.android.mediaselector.MediaSet;
import lib.media.android.mediaselector.Vpid;

public class MediaSelectorRequestConfigurationBuilder {
   /**
    * Prefixed to the token in withSamlToken, so a token T gives the header value " x=T";
    * MediaSelectorRequest may later put the secure client ID in front of that.
    */
   private static final String SAML_TOKEN_HEADER_VALUE = " x=";

   private static final String CEILING_PARAM_KEY = "ceiling";
   private static final String MEDIASET_PARAM_KEY = "mediaset";
   private static final String PROTOCOL_PARAM_KEY = "proto";
   /**
    * Public, and equal to the header name MediaSelectorRequest looks for when deciding whether a
    * token is present.
    */
   public static final String SAML_TOKEN_HEADER_KEY = "Authorization";
   private static final String TRANSFERFORMAT_PARAM_KEY = "transferformat";
   private static final String VPID_PARAM_KEY = "vpid";

   private final MediaSelectorRequestParameters mParameters;
   private final Map<String, String> mHeaders;

   public MediaSelectorRequestConfigurationBuilder(Vpid vpid) {
      mParameters = new MediaSelectorRequestParameters();
      mHeaders    = new LinkedHashMap<String, String>();

      // vpid must not be null, since its toString is called here.
      mParameters.put(VPID_PARAM_KEY, vpid.toString());
   }

   public MediaSelectorRequestConfiguration build() {
      return new MediaSelectorRequestConfiguration() {
         @Override
         public Map<String, String> getHeaders() {
            return mHeaders;
         }

         @Override
         public MediaSelectorRequestParameters getParameters() {
            return mParameters;
         }
      };
   }

   public MediaSelectorRequestConfigurationBuilder withCeiling(String ceiling) {
      mParameters.put(CEILING_PARAM_KEY, ceiling);
      return this;
   }

   public MediaSelectorRequestConfigurationBuilder withMediaSet(MediaSet mediaSet) {
      mParameters.put(MEDIASET_PARAM_KEY, mediaSet.toString());
      return this;
   }

   public MediaSelectorRequestConfigurationBuilder withProtocol(String protocol) {
      mParameters.put(PROTOCOL_PARAM_KEY, protocol);
      return this;
   }

   public MediaSelectorRequestConfigurationBuilder withSamlToken(String samlToken) {
      mHeaders.put(SAML_TOKEN_HEADER_KEY, SAML_TOKEN_HEADER_VALUE + samlToken);
      return this;
   }

   public MediaSelectorRequestConfigurationBuilder withTransferFormats(List<String> transferFormats) {
      // A null list is stored as an empty one by putAll, and the list itself is kept, so
      // getKeyValuePairs later yields one pair per element.
      mParameters.putAll(TRANSFERFORMAT_PARAM_KEY, transferFormats);
      return this;
   }

}
