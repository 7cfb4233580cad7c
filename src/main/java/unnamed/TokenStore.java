/*
 * Keeps authentication tokens and related objects as JSON strings in a TokenCache map keyed by
 * name, and mirrors that whole map to an encrypted store. The constructor fills an empty cache
 * from the encrypted store. storeAll validates values, updates the cache and writes a snapshot
 * back, while retrieve reads only from the cache, trying several keys before decoding. Both paths
 * go through checkStorable, which admits only the listed classes and the classes that have Gson
 * type adapters. writeAutoSignInData reads several stored values and publishes a summary to the
 * app's content provider.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlin.ResultKt;
import kotlin.Result;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import uk.co.quarator.android.sport.SportApplicationImpl;
import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserData;
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails;
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId;
import uk.co.quarator.authtoolkitshared.AutoSignInOption;
import uk.co.quarator.iDAuth.v5.RefreshTokenClientId;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestampTypeAdapter;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.simplestore.ActiveProfileIdTypeAdapter;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;

public final class TokenStore {
   /**
    * Classes that checkStorable admits by exact Class match; a subclass is admitted only if it is
    * listed itself.
    */
   public static final List storableClasses = CollectionsKt.listOf(new Class[]{AccessToken.class, RefreshToken.class,
         RefreshTokenClientId.class, UserCore.class, IDToken.class, ComscoreHashedUserID.class,
         NotificationsRegistrationDetails.class});
   /**
    * Gson adapters registered in the constructor; their key classes also pass checkStorable, so
    * ActiveProfileId and TokenRefreshTimestamp are storable.
    */
   public static final Map typeAdapters = MapsKt.mapOf(new Pair<>(ActiveProfileId.class, new ActiveProfileIdTypeAdapter()),
         new Pair<>(TokenRefreshTimestamp.class, new TokenRefreshTimestampTypeAdapter()));
   /**
    * One ContentValues shared by every writeAutoSignInData call; its refreshToken entry is
    * overwritten each time.
    */
   public final ContentValues contentValues;
   public final Gson gson;
   public final OverlayIntentLauncher encryptor;
   public final MultiModeHolder encryptedStore;
   public final MultiTypeHolder3 errorReporter;
   public final TokenCache cache;
   public final AdSdkManager contentWriter;

   public TokenStore(SecureFile config, ConfigHolder8 keyPairBuilder, MultiTypeHolder3 errorReporter, TokenCache tokenCache, AdSdkManager contentWriter) {
      // Read before anything else so the load below can tell whether the shared cache already
      // holds values.
      HashMap cachedValues = tokenCache.values;
      this.contentValues = new ContentValues();
      GsonBuilder registry = new GsonBuilder();

      // Adapters are registered before create, because the built Gson serializes every value that
      // storeAll writes.
      for (Map.Entry entry : (Set<Map.Entry>) typeAdapters.entrySet()) {
         registry.registerTypeAdapter((Type)entry.getKey(), entry.getValue());
      }

      this.gson = registry.create();
      this.encryptor = new OverlayIntentLauncher((byte)13);
      this.encryptedStore = new MultiModeHolder(config, keyPairBuilder, errorReporter, (byte)5);
      this.errorReporter = errorReporter;
      this.cache = tokenCache;
      this.contentWriter = contentWriter;
      // Loads from the encrypted store only when the cache is empty, so values already in a shared
      // TokenCache are kept.
      if (cachedValues.isEmpty()) {
         try {
            // readMap throws WrappedException3 without declaring it
            if (false) {
               throw (WrappedException3)null;
            }
            Map stored = this.encryptedStore.readMap();
            // Clearing and then calling putAll makes the cache hold exactly the stored map.
            cachedValues.clear();
            cachedValues.putAll(stored);
         } catch (WrappedException3 error) {
            // On a WrappedException3 the error is logged, and construction finishes with the cache
            // still empty.
            Log.e("TOKENSTORE", "ATK Encryption Error: " + error.getLocalizedMessage());
         }
      }
   }

   public final void checkStorable(Class type) {
      try {
         // A class in neither collection is first reported as STORAGE_FAILURE and then rejected
         // with an exception.
         if (!storableClasses.contains(type) && !typeAdapters.containsKey(type)) {
            this.errorReporter.reportError(FailureType.STORAGE_FAILURE, null);
            throw new WrappedException3(new Exception(SerialDescriptors.concat("Cannot store object of class ", type)));
         }
      } catch (Throwable thrown) {
         // Rethrows whatever was thrown, including the WrappedException3 above, as it is and
         // without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   /** The stored tokens as one read (TokenState.value()). */
   public final TokenState state() {
      return new TokenState(this);
   }

   public final Object retrieve(String key, Class type) {
      // Runs first, so asking for an unstorable class throws even when the key holds a value.
      this.checkStorable(type);
      TokenCache cache = this.cache;
      String json = cache.get(key);
      if (json == null) {
         // The second lookup uses the class's canonical name as the key.
         json = cache.get(type.getCanonicalName());
         if (json == null) {
            // fall back to the keys used by older releases
            switch(key) {
            case "REFRESH_TOKEN":
               json = cache.get("uk.co.quarator.iDAuth.g.a.c");
               break;
            case "COMSCORE_HASHED_USER_ID":
               json = cache.get("uk.co.quarator.iDAuth.g.c.a");
               break;
            case "USER_CORE":
               json = cache.get("uk.co.quarator.iDAuth.g.g.c");
               break;
            case "ACCESS_TOKEN":
               json = cache.get("uk.co.quarator.iDAuth.g.a.a");
               break;
            case "ID_TOKEN":
               json = cache.get("uk.co.quarator.iDAuth.g.a.b");
               break;
            default:
               // Any other key whose earlier lookups failed, such as REFRESH_TOKEN_CLIENT_ID, is
               // logged here and yields null.
               Log.e("TOKENSTORE", "Unknown key: ".concat(key));
               break;
            }
         }
      }

      Object result = null;
      if (json != null) {
         this.encryptor.getClass();
         Object decoded;
         try {
            Json format = Json.Default;
            // Reading uses the default Json while storeAll writes with Gson. Both must produce
            // compatible JSON for every storable class.
            KType typeReference = Reflection.typeOf(type);
            // The serializer is found in the Json.Default serializers module by the KType of the
            // requested class.
            decoded = format.decodeFromString((DeserializationStrategy)SerializersKt.serializer(format.getSerializersModule(), typeReference), json);
         } catch (Throwable error) {
            // A decode failure becomes a Result.Failure and then null, so an unreadable entry reads
            // as absent.
            decoded = ResultKt.createFailure(error);
         }

         // Only a decoded value that is not a failure is returned, so a missing entry and an
         // undecodable one both give null.
         if (!(decoded instanceof Result.Failure)) {
            result = decoded;
         }
      }

      return result;
   }

   public final void writeAutoSignInData(AutoSignInOption option) {
      AutoSignInOption enabled = AutoSignInOption.ENABLE;
      String tokenValue;
      String clientIdValue;
      // Only ENABLE carries the refresh token value and its client id; any other option writes
      // empty strings for both.
      if (option == enabled) {
         RefreshToken token = (RefreshToken)this.retrieve("REFRESH_TOKEN", RefreshToken.class);
         RefreshTokenClientId id = (RefreshTokenClientId)this.retrieve("REFRESH_TOKEN_CLIENT_ID", RefreshTokenClientId.class);
         RefreshTokenPair pair;
         if (token != null) {
            pair = new RefreshTokenPair(token, id);
         } else {
            pair = null;
         }

         if (pair != null) {
            tokenValue = pair.token.getTokenValue();
            RefreshTokenClientId clientId = pair.clientId;
            // A token with no stored client id is still written: with the token present and the id
            // null, clientIdValue is "".
            clientIdValue = clientId != null ? clientId.getValue() : "";
         } else {
            tokenValue = "";
            clientIdValue = "";
         }
      } else {
         tokenValue = "";
         clientIdValue = "";
      }

      UserCore core = (UserCore)this.retrieve("USER_CORE", UserCore.class);
      String pseudonym = core != null ? core.getPseudonym() : null;
      TokenRefreshTimestamp timestamp = (TokenRefreshTimestamp)this.retrieve("TOKEN_REFRESH_TIMESTAMP", TokenRefreshTimestamp.class);
      // A missing UserCore gives a null pseudonym and a missing timestamp gives 0, so the record
      // is built even when nothing is stored.
      long refreshedAt = timestamp != null ? timestamp.getValue() : 0L;
      // The fifth argument is always false here.
      AutoSignInUserData data = new AutoSignInUserData(tokenValue != null ? tokenValue : "", refreshedAt, pseudonym, option, false, clientIdValue);
      JsonFormat format = JsonFormat.DEFAULT;
      format.getClass();
      // Encoded with JsonFormat.DEFAULT and placed in the single refreshToken column.
      String encoded = format.encode((SerializationStrategy)AutoSignInUserData.Companion.serializer(), data);
      ContentValues contentValues = this.contentValues;
      contentValues.put("refreshToken", encoded);
      AdSdkManager writer = this.contentWriter;
      writer.getClass();
      Context context = (SportApplicationImpl)writer.application;
      Uri uri = Uri.parse("content://" + context.getPackageName() + "/contentProvider");
      uri.getClass();
      try {
         // An Exception from insert is reported as AUTO_SIGN_IN_WRITE_ERROR with the package name
         // followed directly by inserting error, is logged, and is not rethrown.
         context.getContentResolver().insert(uri, contentValues);
      } catch (Exception error) {
         ((MultiTypeHolder3)writer.errorReporter).reportError(FailureType.AUTO_SIGN_IN_WRITE_ERROR, context.getPackageName() + "inserting error");
         Log.d("AUTHTOOLKIT", "Unable to write to app's content provider");
      }
   }

   public final void storeAll(LinkedHashMap map) {
      // Every non-null value is checked before any write, so one unstorable value throws while the
      // cache and the encrypted store are still unchanged.
      for (Object value : map.values()) {
         if (value != null) {
            this.checkStorable(value.getClass());
         }
      }

      Iterator iterator = map.entrySet().iterator();
      TokenCache cache;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // cache is assigned on every pass, so it is set when the loop exits, even for an empty
         // map.
         cache = this.cache;
         if (!hasNext) {
            break;
         }

         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         if (value != null) {
            // Values are serialized with the adapter-aware Gson and stored under the caller's key,
            // in the map's iteration order.
            String json = this.gson.toJson(value);
            cache.values.put(key, json);
            continue;
         }

         // A null value removes the key from the cache.
         cache.values.remove(key);
      }

      cache.getClass();
      // The whole cache, not only the entries in map, is copied and handed to the encrypted store.
      HashMap snapshot = new HashMap<>(cache.values);
      this.encryptedStore.writeMap(snapshot);
   }

   /**
    * The cast to T is unchecked and erased, so the original throwable is thrown as it is and
    * callers need not declare it. The method never returns; its return type only lets callers
    * write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
