/*
 * File-backed cache for one of three model types, chosen by cacheKind: 0 is RemoteConfig, 1 is
 * FollowableTopics, and any other value is MenuResponse. encode and decode convert through the
 * CodecPair store. The file name uses 1 for followable_topics_data and 2 for menu_data, and gives
 * bootstrap_data to every other value.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.File;

import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics;
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse;
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig;

public final class ConfigCache extends ContentBase {
   public final byte cacheKind;
   public final CodecPair store;

   public ConfigCache(AppEnvironment holder, CodecPair store, File file, byte cacheKind) {
      super(new FileStore(holder, file, cacheKind == 1 ? "followable_topics_data" : (cacheKind == 2 ? "menu_data" : "bootstrap_data")));
      this.cacheKind = cacheKind;
      this.store = store;
   }

   @Override
   public String encode(Object value) throws EncodingException {
      byte kind = this.cacheKind;
      CodecPair store = this.store;
      if (kind != 0) {
         if (kind != 1) {
            MenuResponse response = (MenuResponse)value;
            // getClass() makes a null value fail with NullPointerException before serializing.
            response.getClass();
            return store.serialize(response);
         } else {
            FollowableTopics topics = (FollowableTopics)value;
            // Same null check as the other branches.
            topics.getClass();
            return store.serialize(topics);
         }
      } else {
         RemoteConfig config = (RemoteConfig)value;
         config.getClass();
         return store.serialize(config);
      }
   }

   @Override
   public Object decode(String data) {
      byte kind = this.cacheKind;
      Object result = null;
      CodecPair store = this.store;
      if (kind != 0) {
         // Any Throwable from deserializing or casting is swallowed and null is returned, so
         // callers must treat null as a missing or unreadable entry.
         if (kind != 1) {
            try {
               result = (MenuResponse)store.deserialize(data);
            } catch (Throwable ignored) {
            }

            return result;
         } else {
            try {
               result = (FollowableTopics)store.deserialize(data);
            } catch (Throwable ignored) {
            }

            return result;
         }
      } else {
         try {
            // The RemoteConfig branch falls back to null on failure in the same way.
            result = (RemoteConfig)store.deserialize(data);
         } catch (Throwable ignored) {
         }

         return result;
      }
   }
}
