package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.urbanairship.Airship;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.AirshipVersionInfo;
import com.urbanairship.UALog;
import com.urbanairship.push.PushProvider;

import java.lang.reflect.Field;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers for composable rows, stored job data, text boundaries, array edits, push provider
 * setup and WebView script calls.
 */
public abstract class MiscUtils5 {
  public static Field fieldCache;
  public static boolean fieldCacheChecked;
  public static Class classCache;
  public static boolean classCacheChecked;
  public static Field viewFieldCache;
  public static boolean viewFieldCacheChecked;
  public static Field nestedFieldCache;
  public static boolean nestedFieldCacheChecked;

  /**
   * Emits one layout node tagged "SmallMediaPageIndicator" around the slot. The first padding
   * value is always 4; the second is 2 when filled and 4 when not.
   */
  public static final void smallPageIndicator(boolean isFilled, Modifier modifier, RestartableComposableLambda slot$ui_release, Composer composer, int $changed) {
    composer.startRestartGroup(-1384941631);
    int $dirty = (composer.changedBoolean(isFilled) ? 4 : 2) | $changed | (composer.changed(modifier) ? 32 : 16);

    if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
      Modifier sizeModifier = TagModifiers.testTag(modifier, "SmallMediaPageIndicator");
      LazyFunction local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      float cornerRadius;
      // Each branch opens a replace group with its own key, so flipping isFilled swaps the group
      // instead of reusing the other branch's slots.
      if (!isFilled) {
        composer.startReplaceGroup(-1339935427);
        ((Spacing) composer.consume(local)).getClass();
        composer.end(false);
        cornerRadius = 4.0F;
      } else {
        composer.startReplaceGroup(-1339861988);
        ((Spacing) composer.consume(local)).getClass();
        composer.end(false);
        cornerRadius = 2.0F;
      }

      Modifier sizedModifier = IconUtils.padding(sizeModifier, 4.0F, cornerRadius);
      VerticalAlignment alignment = WebViewCompatHelper.BIAS_CENTER;
      ((Spacing) composer.consume(local)).getClass();
      RowPolicy measurePolicy = StateCache.remember(new ShapeBorder(10.0F,
          true, new Preconditions2((byte)10)), alignment, composer, 48);
      int compositeHash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap context = composer.currentLocalMap();
      Modifier finalModifier = ComposedModifierKt.materialize(composer, sizedModifier);
      ComposeNodeHelper.instance.getClass();

      // A node is created only while inserting and is otherwise reused. The property sets below
      // must come after this so they apply to that node.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposerStub.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, measurePolicy, AirshipBootstrap.setMeasurePolicy);
      ComposeNodeOps.set(composer, context, AirshipBootstrap.setLocalMap);
      ComposeNodeOps.set(composer, compositeHash, AirshipBootstrap.setKeyHash);
      ComposeNodeOps.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, AirshipBootstrap.setModifier);

      ArgUtil.emitContent(6, slot$ui_release, composer, true);
    } else {
      composer.skipToGroupEnd();
    }

    // A null scope means nothing needs a restart. Otherwise the lambda captures the same arguments
    // so this indicator can recompose on its own.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new IndicatorRestartLambda(isFilled, modifier, slot$ui_release, $changed, (byte) 1);
    }

  }

  /**
   * Row of the team icon and name taking the spare width, a 4-wide spacer, then the score row.
   */
  public static final void textHeader(Team team, NullableWrapper teamRating, Composer composer, int $changed) {
    // team must be non-null; getClass throws on null. teamRating may be null.
    team.getClass();
    composer.startRestartGroup(-596246268);
    int $dirty = (composer.changedInstance(team) ? 4 : 2) | $changed | (composer.changedInstance(teamRating) ? 32 : 16);

    if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
      LazyFunction local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      ModifierConstants constants = ModifierConstants.empty;
      Modifier headerModifier = ModifierFactory.fillWidth(IconUtils.paddingWithDefaults(constants, 12.0F, 0.0F, 2), 1.0F);
      VerticalAlignment alignment = WebViewCompatHelper.BIAS_CENTER;
      RowPolicy rowPolicy = StateCache.remember(HorizontalArrangements.start, alignment, composer, 48);
      int compositeHash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap context = composer.currentLocalMap();
      Modifier finalModifier = ComposedModifierKt.materialize(composer, headerModifier);
      ComposeNodeHelper.instance.getClass();

      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposerStub.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, rowPolicy, AirshipBootstrap.setMeasurePolicy);
      ComposeNodeOps.set(composer, context, AirshipBootstrap.setLocalMap);
      ComposeNodeOps.set(composer, compositeHash, AirshipBootstrap.setKeyHash);
      ComposeNodeOps.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, AirshipBootstrap.setModifier);

      composer.startReplaceGroup(-36884077);
      String teamName = team.name;
      String logoUrl = team.logoUrl;
      MiscUtils4.IconWithLabel(0, composer, new FixedWeight(1.0F, true), teamName, logoUrl);

      ((Spacing) composer.consume(local)).getClass();
      ComposeHelpers.renderLayout(composer, ModifierFactory.width(constants, 4.0F));

      String ratingLabel = team.ratingLabel;
      String ratingSuffix = team.ratingSuffix;
      // A null suffix is passed as a single space, so the score row always gets non-null text.
      ComposeUiUtils.renderScoreRow(ratingLabel, ratingSuffix == null ? " " : ratingSuffix, team.score,
          teamRating, null, composer, $dirty << 6 & 7168 | 4096);
      composer.end(false);

      // end(true) closes the node from startReusableNode; the end(false) above closes the replace
      // group opened inside it.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ComposeLambda2((byte)2, $changed, team, teamRating);
    }

  }

  /**
   * Box holding a pager row: the title item always, an icon item only when iconComposable is
   * non-null, and an action item only when action is non-null.
   */
  public static final void actionRow(String title, String action, ActionIcon iconComposable,
      long iconColor, String subtitle, PagerRowMode pagerRowState, Function0 onActionClick,
      Composer composer, int $changed) {
    // title, subtitle and onActionClick must be non-null; action and iconComposable may be null.
    title.getClass();
    subtitle.getClass();
    onActionClick.getClass();
    composer.startRestartGroup(1358175573);
    int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(action) ? 32 : 16)
        | (composer.changed(iconComposable) ? 256 : 128) | 1024
        | (composer.changed(subtitle) ? 16384 : 8192) | (composer.changedBoolean(false) ? 131072 : 65536)
        | (composer.changedInt(pagerRowState.ordinal()) ? 1048576 : 524288)
        | (composer.changedInstance(onActionClick) ? 8388608 : 4194304);

    long resolvedColor;
    if (composer.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
      composer.startDefaults();
      int $dirty1;
      long color;
      // The caller's iconColor is kept only on a restart whose defaults are still valid. Otherwise
      // the theme's iconColor replaces it.
      if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        color = iconColor;
        $dirty1 = $dirty & -7169;
      } else {
        $dirty1 = $dirty & -7169;
        color = ((ThemeColors)composer.consume(LocalColors.localColors)).iconColor;
      }

      composer.endDefaults();
      RestartableComposableLambda iconLambda = MapMerger.rememberLambda(-1873971890, new NamedIconComposable(color), composer);
      // The semantics block is created once for this slot and reused on later recompositions.
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new PlaceholderItem((byte)27);
        composer.updateRememberedValue(remembered);
      }

      Function1 semanticsBlock = (Function1)remembered;
      Modifier rowModifier = SemanticsModifiers.semantics(ModifierConstants.empty, true, semanticsBlock);
      LayoutPolicy boxPolicy = ComposeRunner.boxPolicy(WebViewCompatHelper.TOP_START, false);
      int compositeHash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap context = composer.currentLocalMap();
      Modifier finalModifier = ComposedModifierKt.materialize(composer, rowModifier);
      ComposeNodeHelper.instance.getClass();

      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposerStub.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, boxPolicy, AirshipBootstrap.setMeasurePolicy);
      ComposeNodeOps.set(composer, context, AirshipBootstrap.setLocalMap);
      ComposeNodeOps.set(composer, compositeHash, AirshipBootstrap.setKeyHash);
      ComposeNodeOps.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, AirshipBootstrap.setModifier);

      composer.startReplaceGroup(1806643367);

      ListBuilder rowItems = ListUtils.createEmpty();
      TitleLambda titleContent = new TitleLambda(iconLambda, title);
      RestartableComposableLambda titleLambda = MapMerger.rememberLambda(-2124988230, titleContent, composer);
      rowItems.add(titleLambda);
      // Both branches open a group, with different keys, so adding or removing the icon does not
      // shift the slots of the items after it.
      if (iconComposable == null) {
        composer.startReplaceGroup(576372490);
        composer.end(false);
      } else {
        composer.startReplaceGroup(576372491);
        RestartableComposableLambda iconItem = MapMerger.rememberLambda(-1672156513,
            new ComposeLambda2(iconComposable, onActionClick, (byte)7), composer);
        rowItems.add(iconItem);
        composer.end(false);
      }

      if (action == null) {
        composer.startReplaceGroup(576707600);
        composer.end(false);
      } else {
        composer.startReplaceGroup(576707601);
        RestartableComposableLambda actionItem = MapMerger.rememberLambda(-263439979,
            new ScopeLambda(iconLambda, subtitle, action, (byte)9), composer);
        rowItems.add(actionItem);
        composer.end(false);
      }

      ListBuilder items = ListUtils.resolveOrEmpty(rowItems);
      composer.end(false);
      // The resolved color is kept so a restart passes the color actually used.
      ComposableFrameLambda frameContent = new ComposableFrameLambda((byte)9, resolvedColor = color);
      RestartableComposableLambda frameLambda = MapMerger.rememberLambda(-127548789, frameContent, composer);
      LazyFunction local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      // The gap is fixed at 10; the Spacing reads around it do not change it.
      float spacing = 10.0F;
      ((Spacing) composer.consume(local)).getClass();
      AppUiHelpers.pagerRow(null, items, frameLambda, spacing, pagerRowState,
          composer, $dirty1 & 458752 | 384 | $dirty1 & 3670016, 1);

      composer.end(true);
    } else {
      composer.skipToGroupEnd();
      // On a skip, the incoming color is passed on to the restart unchanged.
      resolvedColor = iconColor;
    }

    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ActionRowRestartLambda(title, action, iconComposable, resolvedColor, subtitle, pagerRowState, onActionClick, $changed);
    }

  }

  /**
   * Rebuilds a job from stored work data. A missing action becomes "", and a missing min_delay or
   * initial_backoff counts as 0. The component is overridden only when stored.
   */
  public static MonitoringEvent parseWorkSpec(WorkData data) {
    data.getClass();
    JobInfoBuilder builder = new JobInfoBuilder();
    HashMap dataMap = data.values;
    String actionValue = data.getString("action");
    if (actionValue == null) {
      actionValue = "";
    }

    builder.action = actionValue;

    JsonParser json = JsonElement.parser;
    String extrasEntry = data.getString("extras");
    JsonMap map = json.parse(extrasEntry).optMap();
    // Whatever optMap gives for the parsed extras must be non-null.
    map.getClass();

    builder.extras = map;

    DurationCompanion defaultConfig = DurationValue.companion;
    long minDelay = data.getLong("min_delay", 0L);
    TimeUnitType millis = TimeUnitType.MILLISECONDS;
    builder.minDelay = SharedUtils.toDurationSaturated(minDelay, millis);

    long computedBackoff = SharedUtils.toDurationSaturated(data.getLong("initial_backoff", 0L), millis);
    long defaultBackoff = JobInfoBuilder.defaultBackoff;
    // The backoff is never below JobInfoBuilder.defaultBackoff; a stored 0 yields the default.
    builder.initialBackoff = ((DurationValue) Comparisons.max(new DurationValue(defaultBackoff), new DurationValue(computedBackoff))).rawValue;

    Object networkFallback = Boolean.FALSE;
    Object networkExtra = dataMap.get("network_required");
    // network_required is honoured only when stored as a Boolean; any other type, or none, gives
    // false.
    builder.networkRequired = (Boolean)(networkExtra instanceof Boolean ? networkExtra : networkFallback);

    AlexaLinkingTracker policyObj = ConflictStrategy.companion;
    Object conflictFallback = 0;
    Object conflictExtra = dataMap.get("conflict_strategy");
    // Only an Integer counts, and it is matched against ConflictStrategy.value, not the enum
    // ordinal. Any other type counts as 0.
    int conflictOrdinal = ((Number)(conflictExtra instanceof Integer ? conflictExtra : conflictFallback)).intValue();

    ConflictStrategy.companion.getClass();
    Iterator iterator = ConflictStrategy.entries.iterator();

    Object conflictStrategy;
    ConflictStrategy candidate;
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
    // No entry with that value, say a stored 7 when none has value 7, gives REPLACE.
    if (resolvedStrategy == null) {
      resolvedStrategy = ConflictStrategy.REPLACE;
    }

    builder.conflictStrategy = resolvedStrategy;

    String componentOverride = data.getString("component");
    if (componentOverride != null) {
      builder.component = componentOverride;
    }

    String rateLimitIds = data.getString("rate_limit_ids");
    // Each list element goes in through optString, in list order.
    Iterator idIterator = json.parse(rateLimitIds).optList().values.iterator();

    while(idIterator.hasNext()) {
      String ratePayload = ((JsonElement)idIterator.next()).optString();
      builder.rateLimitIds.add(ratePayload);
    }

    return builder.build();
  }

  /**
   * Returns the index just past the character at offset. It uses the emoji registry when that is
   * loaded and gives a boundary, and BreakIterator.following otherwise.
   */
  public static final int nextCharacterBoundary(int offset, String text) {
    Object noBoundary = null;
    EmojiRegistry emojiCompat = getLoadedEmojiCompat();
    Object found = noBoundary;
    int boundary;
    int loaded;
    CharSequence charSequence;
    if (emojiCompat != null) {
      // getLoadedEmojiCompat only returns a registry in load state 1, so this check passes for it.
      if (emojiCompat.getLoadState() == 1) {
        loaded = 1;
      } else {
        loaded = 0;
      }

      if (loaded == 0) {
        Preconditions2.fail("Not initialized yet");
        return 0;
      }

      charSequence = text;
      MiscUtils2.requireNonNullMessage(text, "charSequence cannot be null");

      PreparingAction processor = (PreparingAction)emojiCompat.compatInternal.processor;
      processor.getClass();
      // An offset outside 0 to length minus 1 gives -1, which sends the call to BreakIterator.
      if (offset < 0 || offset >= charSequence.length()) {
        boundary = -1;
      } else if (charSequence instanceof Spanned) {
        Spanned spanned = (Spanned)charSequence;
        Object[] spans = spanned.getSpans(offset, offset + 1, EmojiMarker.class);
        int spanEnd;
        // An emoji span already at offset gives its end directly. Otherwise a window of up to 16
        // chars on each side is scanned: offset 40 in 100 chars scans 24 to 56, and offset 5 scans
        // 0 to 21.
        if (spans.length > 0) {
          spanEnd = spanned.getSpanEnd(spans[0]);
        } else {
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

      // -1 means no emoji covers offset.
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

  public static final HostFragment findFragment(View $this$findFragment) {
    $this$findFragment.getClass();
    HostFragment fragment = FragmentLookup.findViewFragment($this$findFragment);
    if (fragment != null) {
      return fragment;
    } else {
      ErrorHelpers.failWith("View ", $this$findFragment, " does not have a Fragment set");
      return null;
    }
  }

  public static final int previousCharacterBoundary(int offset, String text) {
    Object noBoundary = null;
    EmojiRegistry emojiCompat = getLoadedEmojiCompat();
    Object found = noBoundary;
    if (emojiCompat != null) {
      // Looks for an emoji ending just before offset; an offset of 0 clamps to 0.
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

  /**
   * Returns the registry only when it is configured and in load state 1. Otherwise it returns null
   * and callers fall back to BreakIterator.
   */
  public static final EmojiRegistry getLoadedEmojiCompat() {
    if (EmojiRegistry.isConfigured()) {
      EmojiRegistry emojiCompat = EmojiRegistry.get();
      if (emojiCompat.getLoadState() == 1) {
        return emojiCompat;
      }
    }

    return null;
  }

  public static final Object getTypedValue(TypedStore $this$getTypedValue, TypedKey key) {
    return $this$getTypedValue.values.get(key);
  }

  /**
   * Takes the 5 bits starting at shift. 1728 with shift 5 gives 1728 >> 5 = 54, and 54 & 31 = 22.
   * The mask drops any sign bits of a negative input.
   */
  public static final int extractBits(int $this$extractBits, int shift) {
    return $this$extractBits >> shift & 31;
  }

  /**
   * Result is two longer, with key at index and value at index + 1; the source array is left as
   * is.
   */
  public static final Object[] insertPair(Object[] $this$insertPair, int index, Object key, Object value) {
    Object[] result = new Object[$this$insertPair.length + 2];
    ArrayUtils.copyRangeDefault(0, index, 6, $this$insertPair, result);
    ArrayUtils.copyRange(index + 2, index, $this$insertPair.length, $this$insertPair, result);
    result[index] = key;
    result[index + 1] = value;
    return result;
  }

  /**
   * UserManager.isUserUnlocked exists from API level 24, so this must only run on such devices.
   */
  public static boolean isUserUnlocked2(Context $this$isUserUnlockedCompat) {
    return $this$isUserUnlockedCompat.getSystemService(UserManager.class).isUserUnlocked();
  }

  /**
   * Always throws IllegalArgumentException naming the key; key must be non-null.
   */
  public static final void throwMissingSavedState(String key) {
    key.getClass();
    throw new IllegalArgumentException(HashCombiner.concat("No valid saved state was found for the key '", key,
        "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
  }

  /**
   * Collects the config's own provider first, then FCM, ADM and HMS in that order when listed.
   * NoSuchMethodException and InvocationTargetException from the reflective constructor reach the
   * caller.
   */
  public static TypeDispatcher createPushProviders(Context context, AirshipConfigOptions config) throws NoSuchMethodException, InvocationTargetException {
    context.getClass();
    TypeDispatcher result = new TypeDispatcher(config);
    ArrayList<PushProvider> availableResult = new ArrayList<>();
    PushProvider custom = config.h;
    if (custom != null) {
      availableResult.add(custom);
    }

    ArrayList<String> classNames = new ArrayList<>();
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
        // A missing class is skipped without a log, since that provider module is simply absent.
        // Instantiation and access failures are logged and skipped.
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
    // With no providers at all, the result is returned with nothing added.
    if (providers.isEmpty()) {
      UALog.w("No push providers found!. Make sure to install either `urbanairship-fcm` or `urbanairship-adm`.");
    } else {
      ArrayList<PushProvider> supported = new ArrayList<>();
      for (Object item : (Iterable) providers) {
        PushProvider provider = (PushProvider)item;
        if (provider instanceof AirshipVersionInfo) {
          Airship airship = Airship.a;
          AirshipVersionInfo info = (AirshipVersionInfo)provider;
          // The provider's version must equal "20.12.0" exactly; any other version drops it from
          // the list.
          if (!"20.12.0".equals(info.getAirshipVersion())) {
            UALog.e("Provider: %s version %s does not match the SDK version %s. Make sure all Airship dependencies are the same version.", provider, info.getAirshipVersion(), "20.12.0");
            continue;
          }
        }

        // Ordinal 0 needs the Amazon platform, and 1 and 2 need Android. Any other ordinal hits
        // unreachable and returns null.
        int deliveryOrdinal = provider.getDeliveryType().ordinal();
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

        if (provider.isSupported(context)) {
          supported.add(provider);
        }
      }

      // Every supported provider goes into first; only those also available go into second, so
      // second is always a subset of first.
      for (PushProvider provider : supported) {
        ((ArrayList)result.first).add(provider);
        if (provider.isAvailable(context)) {
          ((ArrayList)result.second).add(provider);
        }
      }
    }

    return result;
  }

  public static final Object[] removePair(Object[] $this$removePair, int index) {
    Object[] result = new Object[$this$removePair.length - 2];
    ArrayUtils.copyRangeDefault(0, index, 6, $this$removePair, result);
    ArrayUtils.copyRange(index, index + 2, $this$removePair.length, $this$removePair, result);
    return result;
  }

  public static final Object[] removeElement(Object[] $this$removeElement, int index) {
    Object[] result = new Object[$this$removeElement.length - 1];
    ArrayUtils.copyRangeDefault(0, index, 6, $this$removeElement, result);
    ArrayUtils.copyRange(index, index + 1, $this$removeElement.length, $this$removeElement, result);
    return result;
  }

  /**
   * Turns each key record into an entry, then checks the primary key's ID is among them.
   */
  public static void validateKeyset(SettingsStore keysetHandle) {
    ArrayList entries = new ArrayList();
    KeysetEntries createOptionEntry = KeysetEntries.instance;
    Iterator groupIterator = ((Map)keysetHandle.primary).values().iterator();

    while(groupIterator.hasNext()) {
      for (KeyRecord record : (List<KeyRecord>) groupIterator.next()) {
        FeatureState state;
        // Statuses 3, 4 and 5 map to ENABLED, DISABLED and DESTROYED. Anything else fails with
        // "Unknown key status" and returns.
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
          // 34 is the length of the prefix tested above.
          typeUrl = typeUrl.substring(34);
        }

        String prefix = record.outputPrefix.name();
        entries.add(new KeyEntry(state, keyId, typeUrl, prefix));
      }
    }

    Integer primaryKeyId;
    KeyRecord primaryRecord = (KeyRecord)keysetHandle.secondary;
    if (primaryRecord != null) {
      primaryKeyId = primaryRecord.keyId;
    } else {
      primaryKeyId = null;
    }

    // With a primary record, its ID must match some entry, else a GeneralSecurityException is
    // rethrown. With no primary, the check is skipped.
    try {
      if (primaryKeyId != null) {
        int primaryId = primaryKeyId;
        int size = entries.size();
        int index = 0;
        int entryId;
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

  /**
   * Builds "if(window.omidBridge!==undefined){omidBridge.<method>(<args>)}" and runs it; a null
   * webView does nothing. Null becomes null, and strings starting with "{" go in as they are.
   * Other strings go in double quotes, and other values through their toString.
   */
  public static void callOmidBridge(WebView webView, String methodName, Object... params) {
    if (webView != null) {
      StringBuilder scriptBuilder = new StringBuilder(128);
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
            if (stringValue.startsWith("{")) {
              scriptBuilder.append(stringValue);
            } else {
              scriptBuilder.append('"');
              scriptBuilder.append(stringValue);
              scriptBuilder.append('"');
            }
          } else {
            scriptBuilder.append(element);
          }

          scriptBuilder.append(",");
          ++index;
        }

        // Removes the comma after the last argument.
        scriptBuilder.setLength(scriptBuilder.length() - 1);
        scriptBuilder.append(")}");
        String script = scriptBuilder.toString();
        Handler handler = webView.getHandler();
        // Off the WebView's thread the script is posted to its handler. On that thread, or with no
        // handler, it runs right here.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
          handler.post(new ScriptRunnable(webView, script, (byte) 21));
        } else {
          evaluateJavascriptSafely(webView, script);
        }

        return;
      }
    }

  }

  /**
   * A null view or empty script does nothing. If evaluateJavascript throws IllegalStateException,
   * the script is loaded as a "javascript: " URL instead.
   */
  public static final void evaluateJavascriptSafely(WebView $this$evaluateJavascriptSafely, String js) {
    if ($this$evaluateJavascriptSafely != null) {
      if (!TextUtils.isEmpty(js)) {
        try {
          $this$evaluateJavascriptSafely.evaluateJavascript(js, null);
        } catch (IllegalStateException e) {
          StringBuilder fallbackBuilder = new StringBuilder("javascript: ");
          fallbackBuilder.append(js);
          $this$evaluateJavascriptSafely.loadUrl(fallbackBuilder.toString());
        }

      }
    }
  }
}
