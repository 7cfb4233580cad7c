// Library-copy roles of unnamed.MiscUtils5, set aside from it; not built.
// Library: Airship SDK (job info from work data, push provider loading), Compose foundation text boundaries with emoji2, Compose runtime persistent-collection array helpers, androidx.core, androidx.savedstate, Tink, IAB Open Measurement (OMID) SDK, androidx.fragment.

package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.WebView;
import com.urbanairship.Airship;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.AirshipVersionInfo;
import com.urbanairship.UALog;
import com.urbanairship.push.PushProvider;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

// copy of the Airship SDK com.urbanairship.job.WorkUtils.convertToJobInfo (JobInfo from WorkManager Data)
  public static MonitoringEvent parseWorkSpec(WorkData data) {
    // Calling getClass() here acts as a null check, so a null data throws NullPointerException
    // before any value is read.
    data.getClass();
    JobInfoBuilder builder = new JobInfoBuilder();
    // The raw map is used for network_required and conflict_strategy so each value's type can be
    // checked with instanceof before it is used.
    HashMap dataMap = data.values;
    String actionValue = data.getString("action");
    if (actionValue == null) {
      actionValue = "";
    }

    builder.action = actionValue;

    JsonParser json = JsonElement.parser;
    String extrasEntry = data.getString("extras");
    JsonMap map = json.parse(extrasEntry).optMap();
    // Throws NullPointerException if the parsed extras yield a null map.
    map.getClass();

    builder.extras = map;

    DurationCompanion defaultConfig = DurationValue.companion;
    long minDelay = data.getLong("min_delay", 0L);
    TimeUnitType millis = TimeUnitType.MILLISECONDS;
    // min_delay defaults to 0 and is interpreted in milliseconds.
    builder.minDelay = SharedUtils.toDurationSaturated(minDelay, millis);

    long computedBackoff = SharedUtils.toDurationSaturated(data.getLong("initial_backoff", 0L), millis);
    long defaultBackoff = JobInfoBuilder.defaultBackoff;
    // The stored initial_backoff is raised to at least JobInfoBuilder.defaultBackoff by taking the
    // larger of the two DurationValue wrappers. A stored 0 therefore gives the default, and any
    // larger stored value is kept.
    builder.initialBackoff = ((DurationValue) Comparisons.max(new DurationValue(defaultBackoff), new DurationValue(computedBackoff))).rawValue;

    Object networkFallback = Boolean.FALSE;
    Object networkExtra = dataMap.get("network_required");
    // Only a stored Boolean is used. A missing key or a value of any other type gives false.
    builder.networkRequired = (Boolean)(networkExtra instanceof Boolean ? networkExtra : networkFallback);

    AlexaLinkingTracker policyObj = ConflictStrategy.companion;
    Object conflictFallback = 0;
    Object conflictExtra = dataMap.get("conflict_strategy");
    // Only an Integer is accepted as the ordinal; a missing key or any other type falls back to 0.
    int conflictOrdinal = ((Number)(conflictExtra instanceof Integer ? conflictExtra : conflictFallback)).intValue();

    ConflictStrategy.companion.getClass();
    Iterator iterator = ConflictStrategy.entries.iterator();

    Object conflictStrategy;
    ConflictStrategy candidate;
    // Scans the entries for the first one whose value field equals the stored ordinal. If none
    // matches, conflictStrategy is left null.
    while (true) {
      if (!iterator.hasNext()) {
        conflictStrategy = null;
        break;
      }

      conflictStrategy = iterator.next();
      candidate = (ConflictStrategy)conflictStrategy;
      int currentOrdinal = candidate.value;
      if (currentOrdinal == conflictOrdinal) {
        break;
      }
    }

    ConflictStrategy resolvedStrategy = (ConflictStrategy)conflictStrategy;
    // An ordinal that no entry carries falls back to REPLACE.
    if (resolvedStrategy == null) {
      resolvedStrategy = ConflictStrategy.REPLACE;
    }

    builder.conflictStrategy = resolvedStrategy;

    String componentOverride = data.getString("component");
    // component is set only when it was stored, so otherwise the builder keeps its own value.
    if (componentOverride != null) {
      builder.component = componentOverride;
    }

    String rateLimitIds = data.getString("rate_limit_ids");
    // rate_limit_ids is parsed as a JSON list. Each element is converted with optString and
    // appended to the builder's list in order.
    Iterator idIterator = json.parse(rateLimitIds).optList().values.iterator();

    while(idIterator.hasNext()) {
      String ratePayload = ((JsonElement)idIterator.next()).optString();
      builder.rateLimitIds.add(ratePayload);
    }

    return builder.build();
  }


// copy of androidx.compose.foundation.text StringHelpers findFollowingBreak/findPrecedingBreak with the emoji2 EmojiCompat lookup
  public static final int nextCharacterBoundary(int offset, String text) {
    Object noBoundary = null;
    // A loaded EmojiCompat supplies the boundary from its emoji span end. When no such registry is
    // available, or it finds nothing, the platform character BreakIterator's following(offset) is
    // used instead.
    EmojiRegistry emojiCompat = getLoadedEmojiCompat();
    Object found = noBoundary;
    int boundary;
    int loaded;
    CharSequence charSequence;
    if (emojiCompat != null) {
      if (emojiCompat.getLoadState() == 1) {
        loaded = 1;
      } else {
        loaded = 0;
      }

      // The load state is checked again here. A registry that is not loaded reports "Not
      // initialized yet" and returns 0.
      if (loaded == 0) {
        Preconditions2.fail("Not initialized yet");
        return 0;
      }

      charSequence = text;
      MiscUtils2.requireNonNullMessage(text, "charSequence cannot be null");

      PreparingAction processor = (PreparingAction)emojiCompat.compatInternal.processor;
      processor.getClass();
      // An offset outside the text gives -1, which sends control to the BreakIterator fallback.
      if (offset < 0 || offset >= charSequence.length()) {
        boundary = -1;
      } else if (charSequence instanceof Spanned) {
        Spanned spanned = (Spanned)charSequence;
        // For Spanned text, an EmojiMarker span that covers the offset gives its end directly,
        // with no reprocessing.
        Object[] spans = spanned.getSpans(offset, offset + 1, EmojiMarker.class);
        int spanEnd;
        if (spans.length > 0) {
          spanEnd = spanned.getSpanEnd(spans[0]);
        } else {
          // Only a window of up to 16 characters on each side of offset, clipped to the text, is
          // processed. In a 100-character text, offset 5 processes 0 to 21 and offset 50 processes
          // 34 to 66.
          int start = Math.max(0, offset - 16);
          int end = Math.min(charSequence.length(), offset + 16);
          EmojiEndCallback result = (EmojiEndCallback)processor.process(text, start, end, Integer.MAX_VALUE, true,
              new EmojiEndCallback(offset));
          spanEnd = result.end;
        }

        boundary = spanEnd;
      } else {
        int start = Math.max(0, offset - 16);
        int end = Math.min(charSequence.length(), offset + 16);
        EmojiEndCallback result = (EmojiEndCallback)processor.process(text, start, end, Integer.MAX_VALUE, true,
            new EmojiEndCallback(offset));
        boundary = result.end;
      }

      // -1 means no emoji boundary was found, so found stays null and the BreakIterator fallback
      // runs.
      if (boundary != -1) {
        found = boundary;
      }
    }

    if (found != null) {
      return (int) found;
    } else {
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      return iterator.following(offset);
    }
  }

  public static final int previousCharacterBoundary(int offset, String text) {
    Object noBoundary = null;
    EmojiRegistry emojiCompat = getLoadedEmojiCompat();
    Object found = noBoundary;
    if (emojiCompat != null) {
      // The lookup starts one character before offset, clamped at 0. A result of -1 falls back to
      // BreakIterator.preceding(offset).
      Integer result = emojiCompat.emojiStart(Math.max(0, offset - 1), text);
      if (result != -1) {
        found = result;
      }
    }

    if (found != null) {
      return (int) found;
    } else {
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      return iterator.preceding(offset);
    }
  }

  public static final EmojiRegistry getLoadedEmojiCompat() {
    // Returns the registry only when it is configured and its load state is 1. An unconfigured or
    // not-yet-loaded registry gives null, which sends both boundary methods to BreakIterator.
    if (EmojiRegistry.isConfigured()) {
      EmojiRegistry emojiCompat = EmojiRegistry.get();
      if (emojiCompat.getLoadState() == 1) {
        return emojiCompat;
      }
    }

    return null;
  }


// copy of the Compose runtime persistent hash map TrieNode array helpers (insertEntryAtIndex, removeEntryAtIndex, removeNodeAtIndex)
  public static final Object[] insertPair(Object[] $this$insertPair, int index, Object key, Object value) {
    // The new array is two slots longer, with key at index and value at index + 1. The two range
    // copies from the old array fill the remaining slots. index can be at most the old length, or
    // the writes fall outside the new array.
    Object[] result = new Object[$this$insertPair.length + 2];
    ArrayUtils.copyRangeDefault(0, index, 6, $this$insertPair, result);
    ArrayUtils.copyRange(index + 2, index, $this$insertPair.length, $this$insertPair, result);
    result[index] = key;
    result[index + 1] = value;
    return result;
  }

  public static final Object[] removePair(Object[] $this$removePair, int index) {
    // The new array is two slots shorter, with the pair at index and index + 1 left out by the two
    // range copies. An input shorter than 2 gives a negative size and throws
    // NegativeArraySizeException.
    Object[] result = new Object[$this$removePair.length - 2];
    ArrayUtils.copyRangeDefault(0, index, 6, $this$removePair, result);
    ArrayUtils.copyRange(index, index + 2, $this$removePair.length, $this$removePair, result);
    return result;
  }

  public static final Object[] removeElement(Object[] $this$removeElement, int index) {
    // Follows the same pattern with a single slot. An empty input gives size -1 and throws
    // NegativeArraySizeException.
    Object[] result = new Object[$this$removeElement.length - 1];
    ArrayUtils.copyRangeDefault(0, index, 6, $this$removeElement, result);
    ArrayUtils.copyRange(index, index + 1, $this$removeElement.length, $this$removeElement, result);
    return result;
  }


// copy of androidx.core.os.UserManagerCompat.Api24Impl.isUserUnlocked
  public static boolean isUserUnlocked2(Context $this$isUserUnlockedCompat) {
    return $this$isUserUnlockedCompat.getSystemService(UserManager.class).isUserUnlocked();
  }


// copy of androidx.savedstate SavedStateReader keyOrValueNotFoundError
  public static final void throwMissingSavedState(String key) {
    // A null key throws NullPointerException here. Otherwise the method always throws
    // IllegalArgumentException and never returns normally.
    key.getClass();
    throw new IllegalArgumentException(HashCombiner.concat("No valid saved state was found for the key '", key,
        "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
  }


// copy of the Airship SDK PushProviders.load (FCM/ADM/HMS providers by reflection); caller SwitchTask (Airship copy)
  public static TypeDispatcher createPushProviders(Context context, AirshipConfigOptions config) throws NoSuchMethodException, InvocationTargetException {
    context.getClass();
    // result.first collects every provider that passes the checks below and isSupported, and
    // result.second collects those that are also isAvailable. A non-null config.h is added to the
    // candidates first, so it precedes the reflectively loaded providers.
    TypeDispatcher result = new TypeDispatcher(config);
    ArrayList<PushProvider> availableResult = new ArrayList<>();
    PushProvider custom = config.h;
    if (custom != null) {
      availableResult.add(custom);
    }

    ArrayList<String> classNames = new ArrayList<>();
    // The names in config.g only choose which classes are tried. The classes are always tried in
    // the fixed order FCM, ADM, HMS, whatever order the list is in.
    List platforms = config.g;
    if (platforms.contains("FCM")) {
      classNames.add("com.urbanairship.push.fcm.FcmPushProvider");
    }

    if (platforms.contains("ADM")) {
      classNames.add("com.urbanairship.push.adm.AdmPushProvider");
    }

    if (platforms.contains("HMS")) {
      classNames.add("com.urbanairship.push.hms.HmsPushProvider");
    }

    for (String className : classNames) {
      try {
        // Each class is created through its no-argument constructor. A missing class is skipped
        // silently, and instantiation or access failures are logged and skipped.
        // NoSuchMethodException and InvocationTargetException propagate to the caller, as the
        // throws clause declares.
        Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
        instance.getClass();
        PushProvider provider = (PushProvider)instance;
        UALog.v("Found provider: " + provider);
        availableResult.add(provider);
      } catch (ClassNotFoundException e) {
      } catch (InstantiationException e) {
        UALog.e(e, "Unable to create provider %s", className);
      } catch (IllegalAccessException e) {
        UALog.e(e, "Unable to create provider %s", className);
      }
    }

    List providers = CollectionsKt.toList(availableResult);
    // An empty candidate list only logs a warning, and result is still returned.
    if (providers.isEmpty()) {
      UALog.w("No push providers found!. Make sure to install either `urbanairship-fcm` or `urbanairship-adm`.");
    } else {
      ArrayList<PushProvider> supported = new ArrayList<>();
      for (Object item : (Iterable) providers) {
        PushProvider provider = (PushProvider)item;
        // A provider that reports an Airship version is dropped with an error unless that version
        // equals "20.12.0". Providers that report no version skip this check.
        if (provider instanceof AirshipVersionInfo) {
          Airship airship = Airship.a;
          AirshipVersionInfo info = (AirshipVersionInfo)provider;
          if (!"20.12.0".equals(info.getAirshipVersion())) {
            UALog.e("Provider: %s version %s does not match the SDK version %s. Make sure all Airship dependencies are the same version.", provider, info.getAirshipVersion(), "20.12.0");
            continue;
          }
        }

        int deliveryOrdinal = provider.getDeliveryType().ordinal();
        // Delivery ordinal 0 is kept only on the AMAZON platform, and ordinals 1 and 2 only on
        // ANDROID. Any other ordinal reaches Assertions.unreachable, and the method returns null,
        // dropping every provider gathered so far.
        if (deliveryOrdinal != 0) {
          if (deliveryOrdinal != 1 && deliveryOrdinal != 2) {
            Assertions.unreachable();
            return null;
          }

          if (provider.getPlatform() != ClientSession.ANDROID) {
            UALog.e("Invalid Provider: %s. %s delivery is only available for Android platforms.", provider, provider.getDeliveryType());
            continue;
          }
        } else if (provider.getPlatform() != ClientSession.AMAZON) {
          UALog.e("Invalid Provider: " + provider + ". ADM delivery is only available for Amazon platforms.");
          continue;
        }

        // Only providers whose isSupported(context) is true go on to the result.
        if (provider.isSupported(context)) {
          supported.add(provider);
        }
      }

      // Every supported provider is added to result.first. Those that also pass
      // isAvailable(context) are added to result.second too, keeping the same relative order.
      for (PushProvider provider : supported) {
        ((ArrayList)result.first).add(provider);
        if (provider.isAvailable(context)) {
          ((ArrayList)result.second).add(provider);
        }
      }
    }

    return result;
  }


// copy of com.google.crypto.tink.KeysetHandle entry/primary validation; caller MultiModeHolder (Tink copy)
  public static void validateKeyset(SettingsStore keysetHandle) {
    ArrayList entries = new ArrayList();
    KeysetEntries createOptionEntry = KeysetEntries.instance;
    // keysetHandle.primary is read as a map whose values are lists of KeyRecord. Each record
    // becomes a KeyEntry, in map iteration order.
    Iterator groupIterator = ((Map)keysetHandle.primary).values().iterator();

    while(groupIterator.hasNext()) {
      for (KeyRecord record : (List<KeyRecord>) groupIterator.next()) {
        FeatureState state;
        // The status is shifted by 2, so statuses 3, 4 and 5 map to ENABLED, DISABLED and
        // DESTROYED; status 3, for example, lands on case 1. Any other status reports "Unknown key
        // status" and returns before the primary check.
        switch (record.status - 2) {
          case 1:
            state = FeatureState.ENABLED;
            break;
          case 2:
            state = FeatureState.DISABLED;
            break;
          case 3:
            state = FeatureState.DESTROYED;
            break;
          default:
            Preconditions2.fail("Unknown key status");
            return;
        }

        int keyId = record.keyId;
        String typeUrl = record.typeUrl;
        // Drop the common type URL prefix
        if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
          // 34 is the length of the checked prefix, so
          // "type.googleapis.com/google.crypto.tink.AesGcmKey" becomes "tink.AesGcmKey".
          typeUrl = typeUrl.substring(34);
        }

        String prefix = record.outputPrefix.name();
        entries.add(new KeyEntry(state, keyId, typeUrl, prefix));
      }
    }

    Integer primaryKeyId;
    // keysetHandle.secondary is read as the primary record. When it is null, the primary check
    // below is skipped.
    KeyRecord primaryRecord = (KeyRecord)keysetHandle.secondary;
    if (primaryRecord != null) {
      primaryKeyId = primaryRecord.keyId;
    } else {
      primaryKeyId = null;
    }

    try {
      if (primaryKeyId != null) {
        int primaryId = primaryKeyId;
        int size = entries.size();
        int index = 0;
        int entryId;
        // Compares entry ids in list order until one equals the primary id. For ids [10, 20] with
        // primary 20, the match comes on the second pass. Running out of entries first throws
        // GeneralSecurityException, which the catch passes to ExceptionUtils.rethrow.
        do {
          if (index >= size) {
            throw new GeneralSecurityException("primary key ID is not present in entries");
          }

          entryId = ((KeyEntry)entries.get(index)).id;
          index++;
        } while (entryId != primaryId);
      }

      Collections.unmodifiableList(entries);
      return;
    } catch (GeneralSecurityException e) {
      ExceptionUtils.rethrow(e);
      return;
    }
  }


// copy of the IAB Open Measurement SDK (com.iab.omid.library) WebView bridge calls (callOmidBridge, evaluateJavascriptSafely)
  public static void callOmidBridge(WebView webView, String methodName, Object... params) {
    // A null WebView does nothing.
    if (webView != null) {
      StringBuilder scriptBuilder = new StringBuilder(128);
      // The call is wrapped in a check for window.omidBridge, so it does nothing on pages without
      // the bridge. For example, methodName "init" with params "a", 5 and null builds
      // if(window.omidBridge!==undefined){omidBridge.init("a",5,null)}.
      scriptBuilder.append("if(window.omidBridge!==undefined){omidBridge.");
      scriptBuilder.append(methodName);
      scriptBuilder.append("(");
      int index = 0;
      int count = params.length;

      while(true) {
        while(index < count) {
          Object element = params[index];
          if (element == null) {
            scriptBuilder.append("null");
          } else if (element instanceof String) {
            String stringValue = element.toString();
            // A string that starts with '{' is inserted unquoted, as an object literal. Any other
            // string is wrapped in double quotes as it stands.
            if (stringValue.startsWith("{")) {
              scriptBuilder.append(stringValue);
            } else {
              scriptBuilder.append('"');
              scriptBuilder.append(stringValue);
              scriptBuilder.append('"');
            }
          } else {
            // Any other object is appended through its toString form, as numbers and booleans are.
            scriptBuilder.append(element);
          }

          scriptBuilder.append(",");
          ++index;
        }

        // Removes the comma appended after the last argument.
        scriptBuilder.setLength(scriptBuilder.length() - 1);
        scriptBuilder.append(")}");
        String script = scriptBuilder.toString();
        Handler handler = webView.getHandler();
        // If the WebView has a handler on a different looper from the current thread's, the script
        // is posted to that handler. With no handler, or when already on that looper, the script
        // runs immediately.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
          handler.post(new ScriptRunnable(webView, script, (byte) 21));
        } else {
          evaluateJavascriptSafely(webView, script);
        }

        return;
      }
    }

  }

  public static final void evaluateJavascriptSafely(WebView $this$evaluateJavascriptSafely, String js) {
    // A null WebView or an empty script does nothing.
    if ($this$evaluateJavascriptSafely != null) {
      if (!TextUtils.isEmpty(js)) {
        try {
          $this$evaluateJavascriptSafely.evaluateJavascript(js, null);
        } catch (IllegalStateException e) {
          // When evaluateJavascript throws IllegalStateException, the script is loaded instead as
          // a URL with a "javascript: " prefix.
          StringBuilder fallbackBuilder = new StringBuilder("javascript: ");
          fallbackBuilder.append(js);
          $this$evaluateJavascriptSafely.loadUrl(fallbackBuilder.toString());
        }

      }
    }
  }


// findFragment: copy of androidx.fragment.app.FragmentManager.findFragment(View) (the fragment a view belongs to, or IllegalStateException "View ... does not have a Fragment set")
  public static final HostFragment findFragment(View $this$findFragment) {
    // A null view throws here. If no fragment is found, the view is passed to
    // ErrorHelpers.failWith for the message, and null is returned only if that call returns.
    $this$findFragment.getClass();
    HostFragment fragment = FragmentLookup.findViewFragment($this$findFragment);
    if (fragment != null) {
      return fragment;
    } else {
      ErrorHelpers.failWith("View ", $this$findFragment, " does not have a Fragment set");
      return null;
    }
  }
