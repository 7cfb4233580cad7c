/*
 * Groups plain helpers and Compose UI functions. The helpers flatten a Gson object into a
 * ConfigMap, build one four-slot grid row from up to four FullPromoData, check and install the
 * Play Services security provider with a cached check, and make small read-only copies of lists
 * and maps. Every composable except titleText has the same restart-group shape. It opens a group
 * under a fixed key and folds per-parameter change bits into a dirty mask. It runs its body only
 * when a parameter differs or bit 0 forces it, then registers a restart action built from the same
 * arguments. checkProviderStatus shares two static flags, cachedProviderAvailable and
 * Logger4.cachedPlayServicesAvailable, which this code sets and never clears.
 */
package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import kotlin.ResultKt;
import unnamed.slices.GridRowData;
import unnamed.slices.Slot;
import kotlin.Result;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.reflect.KClass;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public abstract class ComposeUtilsKt {

    /**
     * Null until checkProviderStatus first runs. After that it is TRUE only when both the Play
     * Services class and ProviderInstaller resolved, and later calls reuse that first answer.
     */
    public static Boolean cachedProviderAvailable;

    /**
     * A title line in compiled call form (ComposeHelpers2's card title): the text in the theme's
     * title style, at most maxLines lines, ellipsized. Bit 2 of defaults leaves the modifier unset.
     * The original body is not shown.
     */
    public static void titleText(String text, int maxLines, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null modifier gets the same empty Modifier.Companion as the defaulted case, so callers
        // may pass null.
        androidx.compose.ui.Modifier target = (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        // Material3 Text's mask with maxLines (bit 13) and overflow (bit 11) given.
        Texts.text(text, target, 0L, 0L, null, 0L, null, 0L, 2, true, maxLines, 1, null, AppTheme.typography(composer).titleStyle, composer, 0, 0, 0x0d7fc);
    }

    /**
     * Built once when the class loads: a single ComposableLambdaImpl with a fixed key and tracking
     * off, wrapping ComposableRoute variant 11. Every reader gets this one instance.
     */
    public static final ComposableLambda composableLambdaCache = new ComposableLambdaImpl(-1898052960, false, new ComposableRoute((byte) 11));


    /**
     * Flattens the top level of a Gson object into a ConfigMap of strings and string lists. A
     * primitive becomes its getAsString text. An array becomes a list of its primitive elements'
     * text, skipping nested objects, arrays and JsonNull, and an array with no primitives is left
     * out. Objects and JsonNull values are dropped. Example:
     * {"a":1,"b":[true,{},"x"],"c":{},"d":[]} gives a→"1" and b→["true","x"]. A null input gives
     * an empty ConfigMap. Key order follows HashMap, not the JSON.
     */
    public static ConfigMap extractPrimitiveValues(com.google.gson.JsonObject config) {
        if (config == null) {
            return new ConfigMap(new HashMap());
        }
        HashMap map = new HashMap();
        Iterator it = config.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            com.google.gson.JsonElement value = (com.google.gson.JsonElement) entry.getValue();
            // getClass() here and on the lines below only forces a NullPointerException for a null
            // element.
            value.getClass();
            if (value instanceof com.google.gson.JsonPrimitive) {
                map.put(entry.getKey(), ((com.google.gson.JsonElement) entry.getValue()).getAsString());
            } else {
                com.google.gson.JsonElement value2 = (com.google.gson.JsonElement) entry.getValue();
                value2.getClass();
                if (value2 instanceof com.google.gson.JsonArray) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = ((com.google.gson.JsonElement) entry.getValue()).getAsJsonArray().iterator();
                    it2.getClass();
                    while (it2.hasNext()) {
                        com.google.gson.JsonElement next = (com.google.gson.JsonElement) it2.next();
                        next.getClass();
                        if (!(next instanceof com.google.gson.JsonPrimitive)) {
                            continue;
                        }
                        arrayList.add(next.getAsString());
                    }
                    // Empty results are omitted, so a key is present only when it carries at least
                    // one string.
                    if (arrayList.size() > 0) {
                        map.put(entry.getKey(), arrayList);
                    }
                }
            }
        }
        return new ConfigMap(map);
    }

    /**
     * Builds one grid row whose four slots are the first object's slot, or null when the list is
     * empty, followed by DEFAULT_SLOT three times. Objects past index 0 are ignored. Each element
     * read must be a FullPromoData, or the cast throws.
     */
    public static List makeSingleSliceList(List objects, RowSpec density) {
        GridRowData row = SpacingResolver.resolveRow(density);
        FullPromoData fullPromoData = (FullPromoData) CollectionsKt.getOrNull(objects, 0);
        Slot slot = fullPromoData != null ? SpacingResolver.toSlot(fullPromoData) : null;
        SlotSpec[] slots = new SlotSpec[4];
        slots[0] = slot;
        StateFour sliceDefaultSize = SpacingResolver.DEFAULT_SLOT;
        slots[1] = sliceDefaultSize;
        slots[2] = sliceDefaultSize;
        slots[3] = sliceDefaultSize;
        return CollectionsKt.listOf(GridRowData.withSlots(row, ArrayUtil.toList(slots)));
    }

    /**
     * Same row shape with two object-backed slots. Example: a one-item list gives [slot0, null,
     * DEFAULT_SLOT, DEFAULT_SLOT]; an empty list gives [null, null, DEFAULT_SLOT, DEFAULT_SLOT].
     */
    public static List makeTwoSliceList(List objects, RowSpec density) {
        GridRowData row = SpacingResolver.resolveRow(density);
        FullPromoData fullPromoData = (FullPromoData) CollectionsKt.getOrNull(objects, 0);
        Slot slot = fullPromoData != null ? SpacingResolver.toSlot(fullPromoData) : null;
        FullPromoData fullPromoData2 = (FullPromoData) CollectionsKt.getOrNull(objects, 1);
        Slot slot2 = fullPromoData2 != null ? SpacingResolver.toSlot(fullPromoData2) : null;
        SlotSpec[] slots = new SlotSpec[4];
        slots[0] = slot;
        slots[1] = slot2;
        slots[3] = slots[2] = SpacingResolver.DEFAULT_SLOT;
        return CollectionsKt.listOf(GridRowData.withSlots(row, ArrayUtil.toList(slots)));
    }

    /**
     * Three object-backed slots, then one DEFAULT_SLOT. A missing object at index 0 to 2 leaves
     * null in that position.
     */
    public static List makeThreeSliceList(List objects, RowSpec density) {
        GridRowData row = SpacingResolver.resolveRow(density);
        FullPromoData fullPromoData = (FullPromoData) CollectionsKt.getOrNull(objects, 0);
        Slot slot = fullPromoData != null ? SpacingResolver.toSlot(fullPromoData) : null;
        FullPromoData fullPromoData2 = (FullPromoData) CollectionsKt.getOrNull(objects, 1);
        Slot slot2 = fullPromoData2 != null ? SpacingResolver.toSlot(fullPromoData2) : null;
        FullPromoData fullPromoData3 = (FullPromoData) CollectionsKt.getOrNull(objects, 2);
        return CollectionsKt.listOf(GridRowData.withSlots(row, ArrayUtil.toList(new SlotSpec[]{slot, slot2, fullPromoData3 != null ? SpacingResolver.toSlot(fullPromoData3) : null, SpacingResolver.DEFAULT_SLOT})));
    }

    /**
     * All four slots come from the objects, so no DEFAULT_SLOT appears. With fewer than four
     * objects the tail slots are null, and objects from the fifth onward are ignored.
     */
    public static List makeFourSliceList(List objects, RowSpec density) {
        GridRowData row = SpacingResolver.resolveRow(density);
        FullPromoData fullPromoData = (FullPromoData) CollectionsKt.getOrNull(objects, 0);
        Slot slot = fullPromoData != null ? SpacingResolver.toSlot(fullPromoData) : null;
        FullPromoData fullPromoData2 = (FullPromoData) CollectionsKt.getOrNull(objects, 1);
        Slot slot2 = fullPromoData2 != null ? SpacingResolver.toSlot(fullPromoData2) : null;
        FullPromoData fullPromoData3 = (FullPromoData) CollectionsKt.getOrNull(objects, 2);
        Slot slot3 = fullPromoData3 != null ? SpacingResolver.toSlot(fullPromoData3) : null;
        FullPromoData fullPromoData4 = (FullPromoData) CollectionsKt.getOrNull(objects, 3);
        return CollectionsKt.listOf(GridRowData.withSlots(row, ArrayUtil.toList(new Slot[]{slot, slot2, slot3, fullPromoData4 != null ? SpacingResolver.toSlot(fullPromoData4) : null})));
    }

    /**
     * Decides once whether the security provider can be used and caches that in
     * cachedProviderAvailable. It then calls installIfNeeded on each call that gets past the
     * cache. An install gives PROVIDER_INSTALLED and a repairable failure gives
     * PROVIDER_RECOVERABLE_ERROR. Unavailable services, or a cached FALSE, give PROVIDER_ERROR.
     */
    public static ProviderStatus checkProviderStatus(Context context) {
        Boolean bool = cachedProviderAvailable;
        if (bool == null) {
            // Logger4's flag holds an earlier answer on whether the Play Services library loads.
            // It is reused here and filled in when still null, so both places share one check.
            Boolean cachedFlag = Logger4.cachedPlayServicesAvailable;
            boolean booleanValue;
            if (cachedFlag != null) {
                booleanValue = cachedFlag;
            } else {
                Object result;
                // Touching the class fails when the services library is missing.
                try {
                    Result.Companion resultCompanion = Result.Companion;
                    result = GoogleApiAvailabilityLight.class;
                    int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                } catch (Throwable th) {
                    Result.Companion resultCompanion2 = Result.Companion;
                    result = ResultKt.createFailure(th);
                }
                // Example: if loading throws, result is a Failure and booleanValue is false. Both
                // caches end FALSE, and installIfNeeded is never reached on this or later calls.
                booleanValue = !(result instanceof Result.Failure);
                Logger4.cachedPlayServicesAvailable = booleanValue;
            }
            if (!booleanValue) {
                bool = Boolean.FALSE;
                cachedProviderAvailable = bool;
            } else {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The ProviderInstaller class literal is the second check. Only when it
                    // resolves does the cache become TRUE.
                    Class providerInstaller = ProviderInstaller.class;
                    bool = Boolean.TRUE;
                    cachedProviderAvailable = bool;
                } catch (ClassNotFoundException unused) {
                    bool = Boolean.FALSE;
                    cachedProviderAvailable = bool;
                }
            }
        }
        if (!bool.equals(Boolean.TRUE)) {
            return ProviderStatus.PROVIDER_ERROR;
        }
        try {
            // Runs on every call that reaches it, since only the availability check is cached.
            ProviderInstaller.installIfNeeded(context);
            return ProviderStatus.PROVIDER_INSTALLED;
        } catch (GooglePlayServicesRepairableException unused2) {
            return ProviderStatus.PROVIDER_RECOVERABLE_ERROR;
        } catch (GooglePlayServicesNotAvailableException unused3) {
            return ProviderStatus.PROVIDER_ERROR;
        }
    }

    /**
     * Reads two chars as a base-128 pair: the first char times 128 plus the second. Example: "AB"
     * at index 0 gives 65*128 + 66 = 8386. Both index and index+1 must be in range, or charAt
     * throws StringIndexOutOfBoundsException.
     */
    public static final int readTwoCharValue(int index, String string) {
        return (string.charAt(index) << 7) + string.charAt(index + 1);
    }

    /**
     * True when the value's exact runtime class, as a KClass, is in IgnoredTypes.LIST. A subclass
     * of a listed type matches only if it is listed itself. A null value throws at getClass().
     */
    public static boolean isIgnoredType(Route value) {
        value.getClass();
        List list = IgnoredTypes.LIST;
        Class type = value.getClass();
        return list.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    /**
     * Returns a read-only list sized to the input: EmptyList for zero elements, a singleton for
     * one, and otherwise an unmodifiable wrapper over an ArrayList copy. Later changes to the
     * input list are not seen through the result.
     */
    public static final List unmodifiableListCopy(List component) {
        int size = component.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList((Collection) component));
        }
        return Collections.singletonList(CollectionsKt.first(component));
    }

    /**
     * Map counterpart of unmodifiableListCopy. The LinkedHashMap copy keeps the input's iteration
     * order, and the one-entry case takes the first entry of entrySet.
     */
    public static final Map unmodifiableMapCopy(Map component) {
        int size = component.size();
        if (size == 0) {
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            emptyMap.getClass();
            return emptyMap;
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(component));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) component.entrySet());
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }

    /**
     * Shows nothing for a null or empty list. Otherwise it emits a top-start Box tagged
     * "ContextMenu" with two children: a padded clickable box and a MenuPresenter menu. The click
     * lambda captures content, onDismissRequest and expanded; the menu items are built from list
     * and onDismissRequest. Each parameter uses three change bits, lower value meaning same and
     * higher different: list 2/4, expanded 16/32, onDismissRequest 128/256, content 1024/2048.
     */
    public static final void showContextMenu(List list, boolean expanded, Function1 onDismissRequest, Function0 content, Composer composer, int changed) {
        onDismissRequest.getClass();
        content.getClass();
        composer.startRestartGroup(-889770205);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changedInstance(onDismissRequest) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        ScopeUpdateScope scope;
        ContextMenuAction action;
        // The mask 0x493 keeps bit 0 and each parameter's same bit. It equals 1170 only when all
        // four report same and no force bit is set, and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Collection collection = (Collection) list;
            // Nothing is shown for an empty list.
            if (collection == null || collection.isEmpty()) {
                // The group is closed here because this return skips the shared close at the end.
                // A ContextMenuAction with the same arguments is registered as the restart scope.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ContextMenuAction(list, expanded, onDismissRequest, content, changed, (byte) 2);
                    scope.updateScope(action);
                    return;
                }
                return;
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier taggedModifier = CacheHolder2.applyTag(emptyModifier, "ContextMenu");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.boxPolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The key hash, local map and materialized modifier are gathered before startNode,
            // then written onto the node in the setter order below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, taggedModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodeOps.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeNodeOps.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeNodeOps.updateDefaults(composer);
            ComposeNodeOps.set(composer, materializedModifier, NodeSetters.SET_MODIFIER);
            int dismissBits = dirty & 0x380;
            // The click lambda is rebuilt on first composition or when expanded, content or
            // onDismissRequest is marked different. A changed list alone keeps the old lambda.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | (dismissBits == 256 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new DeferredAction2((byte) 0, content, onDismissRequest, expanded);
                composer.updateRememberedValue(rememberedValue);
            }
            MiscUtils3.clickableBox((Function0) rememberedValue, AbstractEncoder.withDefaultPadding(emptyModifier), false, null, null, CacheHolder2.DEFAULT_STYLE, composer, 1572864, 60);
            // The dismiss lambda captures only onDismissRequest, so only that parameter's
            // different bit rebuilds it.
            int invalid2 = dismissBits == 256 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new EventListenerEntry(onDismissRequest, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // (dirty >> 3) & 14 moves expanded's bits from 4–6 down to 1–3, the callee's
            // first-parameter position. Example: expanded marked different gives 32 >> 3 = 4, and
            // 4 & 14 = 4.
            MenuPresenter.show(expanded, (Function0) rememberedValue2, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(1006957848, true, new MenuItemsLambda(list, onDismissRequest, (byte) 1), composer, 54), composer, (dirty >> 3) & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both the executed and the skipped paths, so the restart action is
        // registered either way.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ContextMenuAction(list, expanded, onDismissRequest, content, changed, (byte) 3);
        scope.updateScope(action);
    }

    /**
     * Renders a header image of size 42, clipped, tagged "ElectionHeaderImage" and clickable
     * through a lambda built from header. It uses a fixed aspect ratio of 9.24 and a text block
     * from header as content. Bit 1 of defaults replaces modifier with Modifier.Companion.
     */
    public static final void ElectionHeader(Modifier modifier, HeaderData header, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1937791083);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed makes header compare by identity (changedInstance) instead of by
            // equals.
            dirty |= ((changed & 64) == 0 ? composer.changed(header) : composer.changedInstance(header)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            String imageUrl = header.getImageVectorUrl();
            // A missing image URL becomes the empty string rather than null.
            String str = imageUrl == null ? "" : imageUrl;
            ((AppCoreSizes) composer.consume(Constants.LocalAppCore)).getClass();
            Modifier applyTag = CacheHolder2.applyTag(ModifierFactory.clip(ModifierFactory.size(modifier2, 42.0f), 3), "ElectionHeaderImage");
            boolean changed2 = composer.changedInstance(header);
            Object rememberedValue = composer.rememberedValue();
            // The click lambda is rebuilt only when the header instance changes by identity.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemListLambda(header, (byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickableModifier = ClickableHelper.clickable(applyTag, (Function1) rememberedValue);
            String title = header.getTitleAccessibleDescription();
            // The accessible title wins; the image content description is used only when the title
            // is null.
            String str2 = title == null ? header.getImageContentDescription() : title;
            List widths = header.getSupportedWidths();
            Float aspectRatio = 9.24f;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-987549524, true, new TextBlockLambda(header, (byte) 1), composer, 54);
            EventText.render(str, str2, aspectRatio, widths, Colors.DEFAULT, null, clickableModifier, null, null, false, content, null, composer, 805331328, 6, 2464);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier2 holds the defaulted value when the body ran, so a restart passes
            // Modifier.Companion along with defaults.
            scope.updateScope(new HeaderAction((byte) 0, changed, defaults, modifier2, header));
        }
    }

    /**
     * Fills the available width with a gradient brush, listing ColorValue.BASE first and
     * backgroundColor second, and hands the resulting modifier to ComposeRunner.run. Here changed
     * comes first and modifier last, unlike the other composables in this class.
     */
    public static final void ColorBackgroundRow(int changed, long backgroundColor, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1072794476);
        // changed is OR-ed in whole, so bits the caller already set are kept alongside the fresh
        // checks for both parameters.
        int dirty = (composer.changed(backgroundColor) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            ColorValue[] colors = new ColorValue[2];
            long baseColor = ColorValue.BASE;
            colors[0] = new ColorValue(baseColor);
            colors[1] = new ColorValue(backgroundColor);
            ComposeRunner.run(BackgroundModifiers.background(fillWidth, BrushFactory.verticalGradient(kotlin.collections.CollectionsKt.listOf(colors))), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackgroundAction(backgroundColor, modifier, changed, (byte) 2));
        }
    }

    /**
     * Wraps content built from state and onEvent in UiUtils.withConfig, with a Modifier3 that uses
     * SpacingMode.None for both modes. Both arguments must be non-null, or the getClass() calls
     * throw.
     */
    public static final void ThemedContent(StateThirteen state, Function1 onEvent, Composer composer, int changed) {
        state.getClass();
        onEvent.getClass();
        composer.startRestartGroup(-218039596);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is set, state is compared by identity; otherwise by equals.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Caller bits in 0x30 are used as given. The composer is asked about onEvent only when
        // those bits are unset.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            SpacingMode secondMode;
            SpacingMode firstMode = secondMode = SpacingMode.None;
            UiUtils.withConfig(new Modifier3(firstMode, secondMode, null, null, null, null, null, 252), ComposableLambdaKt.rememberComposableLambda(-1099561232, true, new PairLambda(state, onEvent, (byte) 7), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartAction((byte) 19, changed, state, onEvent));
        }
    }

    /**
     * Hosts content built from surface and modifier inside SurfaceHost with a SurfaceConfig(503).
     * Both values are always re-checked with the composer rather than taken from caller bits.
     */
    public static final void ProvideSurfaceContent(ProvidedSurface surface, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1632310455);
        int dirty = (composer.changed(surface) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            SurfaceHost.host(new SurfaceConfig(503), ComposableLambdaKt.rememberComposableLambda(402455765, true, new SurfaceContentLambda(surface, modifier), composer, 54), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart uses a SurfaceContentLambda that also takes changed, a separate form
            // from the content lambda above.
            scope.updateScope(new SurfaceContentLambda(surface, modifier, changed));
        }
    }

    /**
     * Gets a ViewModelState through the current ViewModelStoreOwner and collects its state. It
     * tracks whether accessibility is enabled, attaches lifecycle-bound effects, and renders
     * content under a key that stays stable for this call. Ten parameters share dirty; dispatcher
     * and content use dirty1. Remembered values are read in a fixed sequence, so each remember
     * step must run in the same order on every composition.
     */
    public static final void ViewabilityCheckHost(Function1 onEvent, ViewabilityConfig config, OpHolder op, ViewabilityConfig config2, Function0 onClick, ActionDispatcher4 actionDispatcher, ModifierHolder modifierHolder, Function0 onDismiss, SwitchTask task, Modifier modifier, CoroutineDispatcher dispatcher, ComposeLambda4 content, Composer composer, int changed) {
        composer.startRestartGroup(1395954659);
        int dirty = changed | (composer.changedInstance(onEvent) ? 4 : 2) | (composer.changedInstance(config) ? 32 : 16) | (composer.changedInstance(op) ? 256 : 128)
                | (composer.changedInstance(config2) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(actionDispatcher) ? 131072 : 65536)
                | (composer.changed(modifierHolder) ? 1048576 : 524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304)
                | (composer.changedInstance(task) ? 67108864 : 33554432) | (composer.changed(modifier) ? 536870912 : 268435456);
        // dispatcher's bits are fixed at 2, meaning same, while content is checked. dirty1 has no
        // force bit.
        int dirty1 = 2 | (composer.changedInstance(content) ? 32 : 16);
        boolean unchanged = false;
        CoroutineDispatcher dispatcher2;
        // Skipped only when all ten parameters in dirty and both in dirty1 report same and bit 0
        // of changed is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            CoroutineDispatcher dispatcher3;
            // On a restart with valid defaults the passed dispatcher is kept. In every other case
            // Dispatchers.IO is used, even if a dispatcher was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dispatcher3 = dispatcher;
            } else {
                Dispatchers provider = Dispatchers.INSTANCE;
                dispatcher3 = kotlinx.coroutines.Dispatchers.getIO();
            }
            composer.endDefaults();
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context applicationContext = ((Context) composer.consume(localContext)).getApplicationContext();
            // The factory lambda is rebuilt when any captured parameter except onEvent is marked
            // different, or when the resolved dispatcher or application context changes by
            // identity.
            boolean changed2 = (dirty & 0x1c00) == 2048
                    | ((dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | (0x380000 & dirty) == 1048576)
                    | (dirty & 0x70000) == 131072 | composer.changedInstance(dispatcher3) | composer.changedInstance(applicationContext) | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object factory;
            Context context;
            if (!changed2 && rememberedValue != empty) {
                factory = rememberedValue;
                dispatcher2 = dispatcher3;
                context = applicationContext;
            } else {
                factory = new ViewabilityCheckLambda(config, op, onClick, modifierHolder, config2, actionDispatcher, dispatcher2 = dispatcher3, context = applicationContext, onDismiss, task);
                composer.updateRememberedValue(factory);
            }
            Function1 initializer = (Function1) factory;
            androidx.lifecycle.ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            // Without a ViewModelStoreOwner, Preconditions2.fail is called with a message and the
            // method returns here.
            if (owner == null) {
                Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClass type = Reflection.getOrCreateKotlinClass(ViewModelState.class);
            // The factory holds a single initializer for ViewModelState, the remembered lambda, so
            // the ViewModel is created by that lambda from the captured parameters.
            InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
            initializers.addInitializer(Reflection.getOrCreateKotlinClass(ViewModelState.class), initializer);
            ViewModelState viewModel = (ViewModelState) ComposeHostFactory.viewModel(type, owner, initializers.build(), ComposeHelpers2.defaultExtras(owner), composer);
            State uiState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 8, 1);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // A random UUID with a fixed prefix, remembered so it stays the same across
                // recompositions of this call. It changes only if this call leaves composition and
                // enters again.
                rememberedValue2 = "psfv_viewability_" + UUID.randomUUID();
                composer.updateRememberedValue(rememberedValue2);
            }
            String key = (String) rememberedValue2;
            Context currentContext = (Context) composer.consume(localContext);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // The AccessibilityManager is looked up once, from the context at first
                // composition. A later context change does not replace it.
                rememberedValue3 = (AccessibilityManager) currentContext.getSystemService(AccessibilityManager.class);
                composer.updateRememberedValue(rememberedValue3);
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Starts from the manager's current enabled flag, or false when there is no
                // manager. This MutableState is handed to AccessibilityStateEffect below.
                rememberedValue4 = SnapshotStateKt.mutableStateOf(accessibilityManager != null && accessibilityManager.isEnabled(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState accessibilityEnabled = (MutableState) rememberedValue4;
            boolean changedInstance = composer.changedInstance(accessibilityManager);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance || rememberedValue5 == empty) {
                rememberedValue5 = new AccessibilityStateEffect(accessibilityManager, accessibilityEnabled, (byte) 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The effect is passed with the manager as its key and rebuilt when the manager
            // instance changes.
            AbstractEncoder.rememberLambda(accessibilityManager, (Function1) rememberedValue5, composer);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // (dirty & 0xe) == 4 is onEvent's different bit, so this effect is rebuilt when the
            // ViewModel instance or onEvent changes.
            boolean changed3 = composer.changedInstance(viewModel) | ((dirty & 0xe) == 4 ? true : unchanged);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed3 || rememberedValue6 == empty) {
                rememberedValue6 = new ViewabilityEffect(viewModel, onEvent, null, (byte) 9);
                composer.updateRememberedValue(rememberedValue6);
            }
            AbstractEncoder.rememberScopedEffectPair(lifecycle, onEvent, (Function2) rememberedValue6, composer);
            boolean changed4 = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed4 || rememberedValue7 == empty) {
                rememberedValue7 = new ViewabilityEffect(context, viewModel, null, (byte) 10);
                composer.updateRememberedValue(rememberedValue7);
            }
            // A second lifecycle-bound effect pairs the application context with the ViewModel and
            // is rebuilt when either changes by identity.
            AbstractEncoder.rememberScopedEffect(composer, lifecycle, (Function2) rememberedValue7);
            androidx.lifecycle.Lifecycle.Event event = androidx.lifecycle.Lifecycle.Event.ON_RESUME;
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue8 == empty) {
                rememberedValue8 = new SwitchTask(viewModel, (byte) 19);
                composer.updateRememberedValue(rememberedValue8);
            }
            // On each ON_RESUME event, the remembered SwitchTask built from the ViewModel is
            // invoked.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) rememberedValue8, composer, 6, 2);
            // Content goes to KeyedHost.keyed with the remembered key. It captures content,
            // modifierHolder, the ViewModel, modifier, the collected state and the accessibility
            // flag.
            KeyedHost.keyed(key, ComposableLambdaKt.rememberComposableLambda(-143131361, true, new ViewabilityContent(content, modifierHolder, viewModel, modifier, uiState, accessibilityEnabled), composer, 54), composer, 54);
        } else {
            composer.skipToGroupEnd();
            // On the skipped path the restart receives the dispatcher that was passed in.
            dispatcher2 = dispatcher;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewabilityRestart(onEvent, config, op, config2, onClick, actionDispatcher, modifierHolder, onDismiss, task, modifier, dispatcher2, content, changed));
        }
    }

}
