package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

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
     * Null means the provider check has not run yet. checkProviderStatus sets this once.
     */
    public static Boolean cachedProviderAvailable;

    public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};

    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};

    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};

    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};

    public static final int[] drawableAttrs = {android.R.attr.drawable};

    public static final int[] animatorAttrs = {android.R.attr.name, android.R.attr.animation};

    public static final RestartableComposableLambda composableLambdaCache = new RestartableComposableLambda(-1898052960, false, new ComposableRoute((byte) 11));

    public static final EscaperHolder stringEscaper = new EscaperHolder((byte) 5);

    public static final EscaperHolder stringUnescaper = new EscaperHolder((byte) 6);

    public static final EmptyHolder2 emptyLambdaHolder = new EmptyHolder2(0);

    public static final LazyValueHolder typeTokenFactory = new LazyValueHolder((byte) 6);

    public static final HolderByte lazyValueFactory = new HolderByte((byte) 9);

    /**
     * A null config yields an empty map. Primitive entries are stored by their content. Arrays
     * keep only their primitive elements. All other value kinds are dropped.
     */
    public static ConfigMap extractPrimitiveValues(ValueMap config) {
        if (config == null) {
            return new ConfigMap(new HashMap());
        }
        HashMap map = new HashMap();
        Iterator it = ((MapBuilderEntrySet) config.entries.entrySet()).iterator();
        while (((MapBuilderIterator) it).hasNext()) {
            Map.Entry entry = ((MapBuilderEntryIterator) it).nextEntry();
            JsonValue value = (JsonValue) entry.getValue();
            // getClass throws on a null entry value before the instanceof checks are reached.
            value.getClass();
            if (value instanceof JsonPrimitiveValue) {
                map.put(entry.getKey(), ((JsonValue) entry.getValue()).getContent());
            } else {
                JsonValue value2 = (JsonValue) entry.getValue();
                value2.getClass();
                if (value2 instanceof JsonArrayValue) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = ((JsonValue) entry.getValue()).asArray().elements.iterator();
                    it2.getClass();
                    while (it2.hasNext()) {
                        JsonValue next = (JsonValue) it2.next();
                        next.getClass();
                        if (!(next instanceof JsonPrimitiveValue)) {
                            continue;
                        }
                        arrayList.add(next.getContent());
                    }
                    // An array with no primitive elements leaves its key absent rather than
                    // mapping it to an empty list.
                    if (arrayList.size() > 0) {
                        map.put(entry.getKey(), arrayList);
                    }
                }
            }
        }
        return new ConfigMap(map);
    }

    /**
     * The row always has four slots. Slot 0 comes from the first object and is null when the
     * lookup yields null. The other three slots hold DEFAULT_SLOT. Objects past the first are
     * ignored.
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
        return ListUtils.listOf(GridRowData.withSlots(row, ArrayUtil.toList(slots)));
    }

    /**
     * This works like the single-slice version: slots 0 and 1 come from the first two objects, and
     * slots 2 and 3 hold DEFAULT_SLOT.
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
        return ListUtils.listOf(GridRowData.withSlots(row, ArrayUtil.toList(slots)));
    }

    /**
     * Slots 0 to 2 come from the first three objects, and slot 3 holds DEFAULT_SLOT.
     */
    public static List makeThreeSliceList(List objects, RowSpec density) {
        GridRowData row = SpacingResolver.resolveRow(density);
        FullPromoData fullPromoData = (FullPromoData) CollectionsKt.getOrNull(objects, 0);
        Slot slot = fullPromoData != null ? SpacingResolver.toSlot(fullPromoData) : null;
        FullPromoData fullPromoData2 = (FullPromoData) CollectionsKt.getOrNull(objects, 1);
        Slot slot2 = fullPromoData2 != null ? SpacingResolver.toSlot(fullPromoData2) : null;
        FullPromoData fullPromoData3 = (FullPromoData) CollectionsKt.getOrNull(objects, 2);
        return ListUtils.listOf(GridRowData.withSlots(row, ArrayUtil.toList(new SlotSpec[]{slot, slot2, fullPromoData3 != null ? SpacingResolver.toSlot(fullPromoData3) : null, SpacingResolver.DEFAULT_SLOT})));
    }

    /**
     * All four slots come from objects. Any that yield null stay null, and no DEFAULT_SLOT is
     * used.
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
        return ListUtils.listOf(GridRowData.withSlots(row, ArrayUtil.toList(new Slot[]{slot, slot2, slot3, fullPromoData4 != null ? SpacingResolver.toSlot(fullPromoData4) : null})));
    }

    /**
     * The result is cached in two layers. Logger4.cachedPlayServicesAvailable records whether the
     * services class loads, and cachedProviderAvailable records the overall answer. Once either is
     * set it is never recomputed in this process, so a failure is permanent until restart.
     */
    public static ProviderStatus checkProviderStatus(Context context) {
        Boolean bool = cachedProviderAvailable;
        if (bool == null) {
            Boolean cachedFlag = Logger4.cachedPlayServicesAvailable;
            boolean booleanValue;
            if (cachedFlag != null) {
                booleanValue = cachedFlag;
            } else {
                Object result;
                // Touching the class fails when the services library is missing.
                try {
                    ResultCompanion resultCompanion = ResultValue.Companion;
                    result = PlayServices.class;
                    int versionCode = PlayServices.versionCode;
                } catch (Throwable th) {
                    ResultCompanion resultCompanion2 = ResultValue.Companion;
                    result = new FailureMarker(th);
                }
                // Any throwable, including linkage errors, counts as unavailable. That result is
                // cached, so later calls never retry the class load.
                booleanValue = !(result instanceof FailureMarker);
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
                    ApiAvailability availability = PlayProvider.availability;
                    bool = Boolean.TRUE;
                    cachedProviderAvailable = bool;
                } catch (ClassNotFoundException unused) {
                    bool = Boolean.FALSE;
                    cachedProviderAvailable = bool;
                }
            }
        }
        // A cached FALSE returns PROVIDER_ERROR without calling ensureInstalled.
        if (!bool.equals(Boolean.TRUE)) {
            return ProviderStatus.PROVIDER_ERROR;
        }
        try {
            // ensureInstalled runs on every call whose cached flag is TRUE. Only availability is
            // cached, never the install outcome.
            PlayProvider.ensureInstalled(context);
            return ProviderStatus.PROVIDER_INSTALLED;
        } catch (RecoverableException unused2) {
            return ProviderStatus.PROVIDER_RECOVERABLE_ERROR;
        } catch (ProviderException unused3) {
            return ProviderStatus.PROVIDER_ERROR;
        }
    }

    /**
     * The result is the first char times 128 plus the second, so chars 3 and 5 give 389. index + 1
     * must be inside the string or charAt throws. A pair maps to a unique value only while the
     * second char is below 128.
     */
    public static final int readTwoCharValue(int index, String string) {
        return (string.charAt(index) << 7) + string.charAt(index + 1);
    }

    public static final PlaybackOwner rememberTransitionState(ContentBase contentBase, String label, Composer composer, int changedFlags) {
        boolean changed = true;
        // These are the caller's bits for the first parameter. A value of 4 forces a new state. A
        // value of 2 or 6 skips the comparison. A value of 0, or one with bit 8 set, asks
        // composer.changed. Worked out: 0 ^ 6 = 6 > 4, so it compares, while 2 ^ 6 = 4 does not.
        boolean changed2 = (((changedFlags & 14) ^ 6) > 4 && composer.changed(contentBase)) || (changedFlags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed2 || rememberedValue == empty) {
            // The state is built under a non-observable snapshot so reads made by its constructor
            // are not recorded by the current observer. The finally block restores the previous
            // snapshot even when construction throws.
            Snapshot previous = SnapshotKt.currentThreadSnapshot();
            Function1 observer = previous != null ? previous.getReadObserver() : null;
            Snapshot nonObservable = SnapshotKt.makeCurrentNonObservable(previous);
            PlaybackOwner created;
            try {
                created = new PlaybackOwner(contentBase, null, label);
            } finally {
                SnapshotKt.restoreNonObservable(previous, nonObservable, observer);
            }
            composer.updateRememberedValue(created);
            rememberedValue = created;
        }
        PlaybackOwner transition = (PlaybackOwner) rememberedValue;
        // A PageLoader drives its transition through effects keyed on its current and target
        // states. Any other ContentBase is driven directly with animateTo on each composition.
        if (contentBase instanceof PageLoader) {
            composer.startReplaceGroup(-1357398105);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = AbstractEncoder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) rememberedValue2;
            boolean changed3 = composer.changedInstance(scopeHolder) | (((changedFlags & 14) ^ 6) > 4 && composer.changed(contentBase)) | ((changedFlags & 6) == 4);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchLambda4(contentBase, scopeHolder, (byte) 12);
                composer.updateRememberedValue(rememberedValue3);
            }
            AbstractEncoder.rememberLambda(scopeHolder, (Function1) rememberedValue3, composer);
            PageLoader pageLoader = (PageLoader) contentBase;
            Object value = pageLoader.currentState.getValue();
            Object value2 = pageLoader.targetState.getValue();
            // This repeats the key test from the top of the method, because changed was set true
            // before any branch ran.
            if (!(((changedFlags & 14) ^ 6) > 4 && composer.changed(contentBase)) && (changedFlags & 6) != 4) {
                changed = false;
            }
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new SuspendTask3(contentBase, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The effect restarts whenever either the current or the target state value changes.
            AbstractEncoder.rememberScopedEffectPair(value, value2, (Function2) rememberedValue4, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1356407283);
            transition.animateTo(contentBase.getTargetState(), composer, 0);
            composer.end(false);
        }
        boolean changed4 = composer.changed(transition);
        Object rememberedValue5 = composer.rememberedValue();
        // The disposal lambda is replaced only when the transition instance changes.
        if (changed4 || rememberedValue5 == empty) {
            rememberedValue5 = new DisposeLambda(transition, (byte) 1);
            composer.updateRememberedValue(rememberedValue5);
        }
        AbstractEncoder.rememberLambda(transition, (Function1) rememberedValue5, composer);
        return transition;
    }

    public static boolean isIgnoredType(TypedValue2 value) {
        value.getClass();
        List list = IgnoredTypes.LIST;
        Class type = value.getClass();
        return list.contains(Reflection2.FACTORY.reflect(type));
    }

    /**
     * A null name means the class discriminator was missing. Either way this always throws
     * SerializationError.
     */
    public static final void throwSubtypeSerializerNotFound(TypeDescriptor descriptor, String str) {
        String str2;
        descriptor.getClass();
        String str3 = "in the polymorphic scope of '" + descriptor.getFqName() + "'";
        if (str == null) {
            str2 = SerialDescriptors.join('.', "Class discriminator was missing and no default serializers were registered ", str3);
        } else {
            StringBuilder concat = ArgUtil.concat("Serializer for subclass '", str, "' is not found ", str3, ".\nCheck if class with serial name '");
            ArgUtil.appendAll(concat, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
            concat.append(descriptor.getFqName());
            concat.append("' has to be sealed and '@Serializable'.");
            str2 = concat.toString();
        }
        throw new SerializationError(str2);
    }

    /**
     * An empty input returns the shared empty instance, and one element returns a singleton.
     * Larger lists are copied first, so later changes to component are not seen.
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

    public static final Map unmodifiableMapCopy(Map component) {
        int size = component.size();
        if (size == 0) {
            EmptyMap2 emptyMap = EmptyMap2.INSTANCE;
            emptyMap.getClass();
            return emptyMap;
        }
        if (size != 1) {
            // LinkedHashMap keeps the input's iteration order in the copy.
            return Collections.unmodifiableMap(new LinkedHashMap(component));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) component.entrySet());
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }

    /**
     * Bit 2 of defaults means no label was passed, so the label becomes null. The transition is
     * created once and never rebuilt. A new component reaches it only through animateTo on the
     * next line.
     */
    public static final PlaybackOwner rememberSingleValueTransition(Object component, String str, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            str = null;
        }
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = new PlaybackOwner(new MutableTransitionState2(component), null, str);
            composer.updateRememberedValue(rememberedValue);
        }
        PlaybackOwner transition = (PlaybackOwner) rememberedValue;
        transition.animateTo(component, composer, (changed & 8) | 48 | (changed & 14));
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new DisposeLambda(transition, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberLambda(transition, (Function1) rememberedValue2, composer);
        return transition;
    }

    /**
     * Index 1 or 2 names companionObject and index 3 names memberDescriptor. Any other index names
     * propertyDescriptor with isPropertyWithBackingFieldInOuterClass. This method always throws.
     */
    public static void throwNullParameterError(int i) {
        String str;
        Object[] objArr = new Object[3];
        if (i == 1 || i == 2) {
            str = "companionObject";
        } else if (i != 3) {
            str = "propertyDescriptor";
        } else {
            str = "memberDescriptor";
        }
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    objArr[2] = "isPropertyWithBackingFieldInOuterClass";
                } else {
                    objArr[2] = "hasJvmFieldAnnotation";
                }
            } else {
                objArr[2] = "isMappedIntrinsicCompanionObject";
            }
        } else {
            objArr[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(format);
    }

    public static final void showContextMenu(List list, boolean expanded, Function1 onDismissRequest, Function0 content, Composer composer, int changed) {
        onDismissRequest.getClass();
        content.getClass();
        composer.startRestartGroup(-889770205);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changedInstance(onDismissRequest) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        ScopeUpdate scope;
        ContextMenuAction action;
        // Mask 0x493 keeps bit 0 plus the low "unchanged" bit of each of the four parameter slots.
        // 1170 is 2|16|128|1024, which means every parameter is reported unchanged, and only then
        // can the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Collection collection = (Collection) list;
            // Nothing is shown for an empty list.
            if (collection == null || collection.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ContextMenuAction(list, expanded, onDismissRequest, content, changed, (byte) 2);
                    scope.block = action;
                    return;
                }
                return;
            }
            Modifier emptyModifier = ModifierConstants.EMPTY;
            Modifier taggedModifier = CacheHolder2.applyTag(emptyModifier, "ContextMenu");
            MeasurePolicy2 measurePolicy = ComposeRunner.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, taggedModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startNode();
            // A node is created on first insertion and reused afterwards. The setters below apply
            // to whichever node is current, so they must follow startNode.
            if (composer.inserting) {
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
            // The click action is rebuilt when expanded (0x70 == 32), content (0x1c00 == 2048) or
            // onDismissRequest (0x380 == 256) changes. A new list alone does not rebuild it.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | (dismissBits == 256 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new DeferredAction2((byte) 0, content, onDismissRequest, expanded);
                composer.updateRememberedValue(rememberedValue);
            }
            MiscUtils3.clickableBox((Function0) rememberedValue, AbstractEncoder.withDefaultPadding(emptyModifier), false, null, null, CacheHolder2.DEFAULT_STYLE, composer, 1572864, 60);
            int invalid2 = dismissBits == 256 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new EventListenerEntry(onDismissRequest, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The shift moves expanded's bits from slot 0x70 to slot 0xe because expanded is the
            // first argument of show. For example, 32 >> 3 gives 4, which still means "changed".
            MenuPresenter.show(expanded, (Function0) rememberedValue2, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(1006957848, true, new MenuItemsLambda(list, onDismissRequest, (byte) 1), composer, 54), composer, (dirty >> 3) & 14);
            // The true argument closes the node opened by startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ContextMenuAction(list, expanded, onDismissRequest, content, changed, (byte) 3);
        scope.block = action;
    }

    /**
     * If no converter is registered for the font scale, a linear converter for that scale is used.
     */
    public static final KeyframeScale createDensityScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter2 converter;
        return new KeyframeScale(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : converter);
    }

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
            // Bit 64 selects an instance comparison for header instead of an equality comparison.
            dirty |= ((changed & 64) == 0 ? composer.changed(header) : composer.changedInstance(header)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (defaultModifier != 0) {
                modifier2 = ModifierConstants.EMPTY;
            }
            String imageUrl = header.imageVectorUrl;
            // A null image URL is passed on as an empty string.
            String str = imageUrl == null ? "" : imageUrl;
            ((AppCoreSizes) composer.consume(Constants.LocalAppCore)).getClass();
            Modifier applyTag = CacheHolder2.applyTag(ModifierFactory.clip(ModifierFactory.size(modifier2, 42.0f), 3), "ElectionHeaderImage");
            boolean changed2 = composer.changedInstance(header);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemListLambda(header, (byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickableModifier = ClickableHelper.clickable(applyTag, (Function1) rememberedValue);
            String title = header.titleAccessibleDescription;
            // The accessible title wins, and the image content description is used only when the
            // title is null.
            String str2 = title == null ? header.imageContentDescription : title;
            List widths = header.supportedWidths;
            Float aspectRatio = 9.24f;
            RestartableComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-987549524, true, new TextBlockLambda(header, (byte) 1), composer, 54);
            EventText.render(str, str2, aspectRatio, widths, Colors.DEFAULT, null, clickableModifier, null, null, false, content, null, composer, 805331328, 6, 2464);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderAction((byte) 0, changed, defaults, modifier2, header);
        }
    }

    public static final void ColorBackgroundRow(int changed, long backgroundColor, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1072794476);
        int dirty = (composer.changed(backgroundColor) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier fillWidth = ModifierFactory.fillWidth(modifier, 1.0f);
            ColorValue[] colors = new ColorValue[2];
            long baseColor = ColorValue.BASE;
            colors[0] = new ColorValue(baseColor);
            colors[1] = new ColorValue(backgroundColor);
            ComposeRunner.run(SharedUtils3.background(fillWidth, SharedOps.verticalGradient(kotlin.collections.CollectionsKt.listOf(colors))), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackgroundAction(backgroundColor, modifier, changed, (byte) 2);
        }
    }

    public static final void HorizontalList(BoxConfig state, Modifier modifier, TextStyleHolder16 contentPadding, ContentAlignment arrangement, float spacing, Alignment verticalAlignment, SpacingMode flingBehavior, boolean userScrollEnabled, OrientationHolder orientationHolder, FontSet fontSet, PlayerFlags flags, RestartableComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1860873769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultPadding = defaults & 4;
        TextStyleHolder16 padding;
        if (defaultPadding != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int defaultArrangement = defaults & 8;
        ContentAlignment arrangement2;
        if (defaultArrangement != 0) {
            dirty |= 0xc00;
            arrangement2 = arrangement;
        } else if ((changed & 0xc00) == 0) {
            arrangement2 = arrangement;
            dirty |= composer.changed(arrangement) ? 2048 : 1024;
        } else {
            arrangement2 = arrangement;
        }
        int dirty2 = dirty | 0x6000;
        int defaultSpacing = defaults & 0x20;
        if (defaultSpacing != 0) {
            dirty2 = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(spacing) ? 131072 : 65536;
        }
        int dirty3 = dirty2 | 0x180000;
        SpacingMode fling;
        if ((0xc00000 & changed) == 0) {
            int flingBits;
            if ((defaults & 0x80) == 0) {
                fling = flingBehavior;
                if (composer.changed(flingBehavior)) {
                    flingBits = 8388608;
                } else {
                    flingBits = 4194304;
                }
            } else {
                fling = flingBehavior;
                flingBits = 4194304;
            }
            dirty3 |= flingBits;
        } else {
            fling = flingBehavior;
        }
        int dirty4 = dirty3 | 0x36000000;
        int dirty5 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty5 = changed1 | 0x16;
        }
        int dirty6 = dirty5 | 0x180;
        if ((changed1 & 0xc00) == 0) {
            dirty6 = dirty5 | 0x580;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty6 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        PlayerFlags flags2;
        OrientationHolder orientation2;
        Alignment alignment2;
        FontSet fontSet2;
        // 0x12492492 (306783378) is the "unchanged" pattern 2 repeated in each of the ten
        // three-bit parameter slots. The body is skipped only when all ten slots in the first word
        // and the content slot in the second word report no change.
        if (composer.shouldExecute(dirty4 & 1, (0x12492493 & dirty4) != 306783378 || (dirty6 & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirty7;
            // Bit 0 of changed with valid defaults means the caller already resolved the defaults,
            // so the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty7 = dirty6 & ~0x1c70;
                alignment2 = verticalAlignment;
                flags2 = flags;
                // This clears flingBehavior's slot (0x1c00000) when it was defaulted, so a
                // remembered default is not reported as a caller-supplied value.
                dirty4 = (defaults & 0x80) != 0 ? dirty4 & 0xfe3fffff : dirty4;
                orientation2 = orientationHolder;
                fontSet2 = fontSet;
            } else {
                float defaultSpacingValue = 0.0f;
                padding = defaultPadding != 0 ? new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f) : padding;
                arrangement2 = defaultArrangement != 0 ? ComposeLayoutHelper.DEFAULT_ARRANGEMENT : arrangement2;
                // Spacing becomes 0 only when bit 0x20 of defaults is set. Otherwise the passed
                // value is kept.
                if (defaultSpacing == 0) {
                    defaultSpacingValue = spacing;
                }
                alignment2 = Alignments.CENTER_VERTICALLY;
                if ((defaults & 0x80) != 0) {
                    fling = UiUtils.rememberAnimationSpec(state, null, composer, dirty4 & 0xe | 0x30000, 30);
                    dirty4 &= 0xfe3fffff;
                }
                DefaultOrientation defaultOrientation = UiUtils.rememberTypography(state, GridOrientation.Horizontal, composer, dirty4 & 0xe | 0x1b0);
                fontSet2 = FontSet.DEFAULT;
                flags2 = ComposeDefaults.rememberDefaults(composer);
                spacing = defaultSpacingValue;
                dirty7 = dirty6 & ~0x1c70;
                userScrollEnabled = true;
                orientation2 = defaultOrientation;
            }
            composer.endDefaults();
            GridOrientation orientation = GridOrientation.Horizontal;
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            int shiftedRight = dirty4 >> 6;
            int shiftedLeft = dirty4 << 12;
            int shiftedDirty7 = dirty7 << 6;
            // These shifts move each parameter's three change bits from this function's slot to
            // the slot of the matching argument of lazyList. For example, dirty4 >> 3 & 0xe moves
            // modifier's 32 down to 4 because modifier is lazyList's first argument. If the
            // argument order changes, every shift and mask here must be updated with it.
            MiscUtils3.lazyList(modifier, state, padding, orientation, fling, userScrollEnabled, flags2, 0, spacing, arrangement2, orientation2, horizontalAlignment, alignment2, fontSet2, content, composer,
                    dirty4 >> 3 & 0xe | 0x6000 | dirty4 << 3 & 0x70 | dirty4 & 0x380 | dirty4 >> 18 & 0x1c00 | shiftedRight & 0x70000
                    | shiftedRight & 0x380000 | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    shiftedDirty7 & 0x380 | (dirty4 >> 9 & 0xe | 0xc00) | shiftedRight & 0xe000 | dirty7 << 9 & 0x70000 | shiftedDirty7 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            alignment2 = verticalAlignment;
            fontSet2 = fontSet;
            flags2 = flags;
            orientation2 = orientationHolder;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved values together with the original changed and
            // defaults words.
            scope.block = new ScreenContentAction(state, modifier, padding, arrangement2, spacing, alignment2, fling, userScrollEnabled, orientation2, fontSet2, flags2, content, changed, changed1, defaults);
        }
    }

    public static final void ActionButtonWrapper(InputHolder input, Modifier modifier, FloatMeasurerHolder measurer, PaddingValuesImpl padding, ColorHolder colors, ScrollConsumer scrollConsumer, TextStyleHolder2 textStyle, boolean enabled, PlayerFlags flags, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-2072102870);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(input) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(measurer) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(padding) ? 2048 : 1024) : dirty) | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(scrollConsumer) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        int dirty3 = 0x6000000 | dirty2;
        if ((0x30000000 & changed) == 0) {
            dirty3 = 0x16000000 | dirty2;
        }
        int dirty4;
        if (composer.changedInstance(onValueChange)) {
            dirty4 = 4;
        } else {
            dirty4 = 2;
        }
        int unchanged = 0;
        PlayerFlags flags2;
        TextStyleHolder2 textStyle2;
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378 || (dirty4 & 3) != 2)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirty5;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags2 = flags;
                // Mask 0x8e3fffff clears the slots of textStyle and flags, whose values come from
                // remembered defaults.
                dirty5 = dirty3 & 0x8e3fffff;
                textStyle2 = textStyle;
            } else {
                StyleSource source = StyleSources.current(composer);
                boolean sourceChanged = composer.changed(source);
                Object rememberedValue = composer.rememberedValue();
                if (sourceChanged || rememberedValue == empty) {
                    // The default text style is rebuilt only when the current style source
                    // changes.
                    rememberedValue = new DefaultTextStyle(source);
                    composer.updateRememberedValue(rememberedValue);
                }
                textStyle2 = (DefaultTextStyle) rememberedValue;
                flags2 = ComposeDefaults.rememberDefaults(composer);
                dirty5 = dirty3 & 0x8e3fffff;
                enabled = true;
            }
            composer.endDefaults();
            // This gathers the bits of input (0xe) and scrollConsumer (0x380000 >> 15 = 0x70) into
            // two adjacent slots for the key test below.
            int keyBits = dirty5 & 0xe | dirty5 >> 15 & 0x70;
            int invalid = ((keyBits & 0xe ^ 6) > 4 && composer.changed(input) || (keyBits & 6) == 4 ? 1 : 0)
                    | ((keyBits & 0x70 ^ 0x30) > 32 && composer.changed(scrollConsumer) || (keyBits & 0x30) == 32 ? 1 : unchanged);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == empty) {
                // The binding is rebuilt when input or scrollConsumer changes.
                rememberedValue = new StateBinding(new PairLambda(input, scrollConsumer, (byte) 1));
                composer.updateRememberedValue(rememberedValue);
            }
            StateBinding binding = (StateBinding) rememberedValue;
            int shifted = dirty5 >> 3;
            ViewabilityCheckHostHelper.render(modifier, measurer, binding, padding, textStyle2, enabled, flags2, colors, scrollConsumer, onValueChange, composer,
                    shifted & 0x1c00000 | (shifted & 0xe | 0x30000 | shifted & 0x70 | dirty5 & 0x1c00 | 0xe000 & dirty5)
                    | dirty5 << 12 & 0x70000000, dirty5 >> 18 & 0xe | dirty4 << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            textStyle2 = textStyle;
            flags2 = flags;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonAction(input, modifier, measurer, padding, colors, scrollConsumer, textStyle2, enabled, flags2, onValueChange, changed);
        }
    }

    public static final void ThemedContent(StateThirteen state, Function1 onEvent, Composer composer, int changed) {
        state.getClass();
        onEvent.getClass();
        composer.startRestartGroup(-218039596);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 selects an instance comparison for state instead of an equality comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            PolicyMode secondMode;
            PolicyMode firstMode = secondMode = PolicyMode.None;
            UiUtils.withConfig(new Modifier3(firstMode, secondMode, null, null, null, null, null, 252), ComposableLambdaKt.rememberComposableLambda(-1099561232, true, new PairLambda(state, onEvent, (byte) 7), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartAction((byte) 19, changed, state, onEvent);
        }
    }

    public static final void PopupViewHost(Function0 onDismissRequest, long offset, SourceIdHolder source, LoadingState properties, RestartableComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(source) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects an instance comparison for properties.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(properties) : composer.changedInstance(properties)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.consume(CompositionLocals.LocalView);
            DensityValue density = (DensityValue) composer.consume(LocalsDefaults.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalsDefaults.LocalLayoutDirection);
            ParentCompositionContext parentContext = FragmentHostBase.rememberCompositionContext(composer);
            State currentContent = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new InitLambda((byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            UUID popupId = (UUID) ArrayRemember.rememberSaveable(inputs, (Function0) rememberedValue, composer, 48);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = AbstractEncoder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) rememberedValue2;
            boolean changed2 = composer.changed(view) | composer.changed(density);
            Object rememberedValue3 = composer.rememberedValue();
            LayoutDirection direction;
            // The host is rebuilt only when the view or the density changes. Offset, source,
            // direction and onDismissRequest reach the existing host through the action keyed
            // below.
            if (!changed2 && rememberedValue3 != empty) {
                direction = layoutDirection;
            } else {
                PopupHost host = new PopupHost(onDismissRequest, source, offset, view, direction = layoutDirection, density, popupId, properties, scopeHolder);
                rememberedValue3 = host;
                // Content is read through the updated state, so a new content lambda reaches the
                // popup without rebuilding the host.
                ContentHolder contentHolder = new ContentHolder(currentContent, (byte) 3);
                RestartableComposableLambda hostContent = new RestartableComposableLambda(-1051373467, true, contentHolder);
                ComposeHostView hostView = host.hostView;
                // The parent context and content are set ahead of createComposition so the first
                // composition sees them.
                hostView.setParentCompositionContext(parentContext);
                hostView.contentState.setValue(hostContent);
                hostView.shouldCompose = true;
                hostView.createComposition();
                composer.updateRememberedValue(rememberedValue3);
            }
            PopupHost popupHost = (PopupHost) rememberedValue3;
            boolean changedInstance = composer.changedInstance(popupHost);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new SwitchFunction(popupHost, (byte) 24);
                composer.updateRememberedValue(rememberedValue4);
            }
            AbstractEncoder.rememberLambda(popupHost, (Function1) rememberedValue4, composer);
            // The update action reruns when the host, onDismissRequest (0xe == 4), source (0x380
            // == 256), offset (0x70 == 32) or the layout direction changes.
            boolean changed3 = composer.changedInstance(popupHost) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.changed(direction.ordinal());
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new DelayedAction(popupHost, onDismissRequest, source, offset, direction);
                composer.updateRememberedValue(rememberedValue5);
            }
            AbstractEncoder.disposeComposition((Function0) rememberedValue5, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchCallback(onDismissRequest, offset, source, properties, content, changed);
        }
    }

    public static final void ProvideSurfaceContent(ProvidedSurface surface, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1632310455);
        int dirty = (composer.changed(surface) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            SurfaceHost.host(new SurfaceConfig(503), ComposableLambdaKt.rememberComposableLambda(402455765, true, new SurfaceContentLambda(surface, modifier), composer, 54), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceContentLambda(surface, modifier, changed);
        }
    }

    public static final void ViewabilityCheckHost(Function1 onEvent, ViewabilityConfig config, OpHolder op, ViewabilityConfig config2, Function0 onClick, ActionDispatcher4 actionDispatcher, ModifierHolder modifierHolder, Function0 onDismiss, SwitchTask task, Modifier modifier, CoroutineDispatcher2 dispatcher, ComposeLambda4 content, Composer composer, int changed) {
        composer.startRestartGroup(1395954659);
        int dirty = changed | (composer.changedInstance(onEvent) ? 4 : 2) | (composer.changedInstance(config) ? 32 : 16) | (composer.changedInstance(op) ? 256 : 128)
                | (composer.changedInstance(config2) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(actionDispatcher) ? 131072 : 65536)
                | (composer.changed(modifierHolder) ? 1048576 : 524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304)
                | (composer.changedInstance(task) ? 67108864 : 33554432) | (composer.changed(modifier) ? 536870912 : 268435456);
        // The dispatcher slot is always reported unchanged (2). Only content is actually compared
        // in the second word.
        int dirty1 = 2 | (composer.changedInstance(content) ? 32 : 16);
        boolean unchanged = false;
        CoroutineDispatcher2 dispatcher2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            CoroutineDispatcher2 dispatcher3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dispatcher3 = dispatcher;
            } else {
                DispatcherProvider provider = DispatcherRegistry.DEFAULT;
                dispatcher3 = Dispatchers2.BACKGROUND;
            }
            composer.endDefaults();
            ProvidableLocal localContext = CompositionLocals.LocalContext;
            // The factory captures the application context, so it never holds the composition's
            // own context.
            Context applicationContext = ((Context) composer.consume(localContext)).getApplicationContext();
            // The factory is rebuilt when config, op, config2, onClick, actionDispatcher,
            // modifierHolder, onDismiss, task, the dispatcher or the context changes. onEvent,
            // modifier and content are not keys.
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
            StoreOwner owner = HolderStore.current(composer);
            if (owner == null) {
                Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ClassReflector reflector = Reflection2.FACTORY;
            TypeDescriptor type = reflector.reflect(ViewModelState.class);
            KeyNormalizer initializers = new KeyNormalizer((byte) 20);
            initializers.addInitializer(reflector.reflect(ViewModelState.class), initializer);
            ViewModelState viewModel = (ViewModelState) ComposeHostFactory.viewModel(type, owner, initializers.build(), ComposeHelpers2.defaultExtras(owner), composer);
            State uiState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 8, 1);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The key is random but remembered, so it stays fixed for this instance across
                // recompositions, and every new instance gets a different one.
                rememberedValue2 = "psfv_viewability_" + UUID.randomUUID();
                composer.updateRememberedValue(rememberedValue2);
            }
            String key = (String) rememberedValue2;
            Context currentContext = (Context) composer.consume(localContext);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = (AccessibilityManager) currentContext.getSystemService(AccessibilityManager.class);
                composer.updateRememberedValue(rememberedValue3);
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // getSystemService may return null. In that case accessibility starts as disabled.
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
            AbstractEncoder.rememberLambda(accessibilityManager, (Function1) rememberedValue5, composer);
            Lifecycle2 lifecycle = ((LifecycleOwner2) composer.consume(LifecycleHolder.LocalLifecycleOwner)).getLifecycle();
            // (dirty & 0xe) == 4 means onEvent changed.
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
            AbstractEncoder.rememberScopedEffect(composer, lifecycle, (Function2) rememberedValue7);
            LifecycleEvent2 event = LifecycleEvent2.ON_RESUME;
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue8 == empty) {
                rememberedValue8 = new SwitchTask(viewModel, (byte) 19);
                composer.updateRememberedValue(rememberedValue8);
            }
            LifecycleEffects.onEvent(event, null, (Function0) rememberedValue8, composer, 6, 2);
            KeyedHost.keyed(key, ComposableLambdaKt.rememberComposableLambda(-143131361, true, new ViewabilityContent(content, modifierHolder, viewModel, modifier, uiState, accessibilityEnabled), composer, 54), composer, 54);
        } else {
            composer.skipToGroupEnd();
            dispatcher2 = dispatcher;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewabilityRestart(onEvent, config, op, config2, onClick, actionDispatcher, modifierHolder, onDismiss, task, modifier, dispatcher2, content, changed);
        }
    }

    public static final void AnimatedContentSlot(PlaybackOwner transition, AnimatedFloat animation, Object initialValue, Object targetValue, AnimationSpec2 animationSpec, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(animationSpec) : composer.changedInstance(animationSpec)) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // While seeking, both ends are pushed. Otherwise only the target is updated, and
            // initialValue is ignored.
            if (transition.isSeeking()) {
                animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec);
            } else {
                animation.updateTargetValue(targetValue, animationSpec, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimationSlotAction(transition, animation, initialValue, targetValue, animationSpec, changed);
        }
    }

    public static final void VerticalList(BoxConfig state, Modifier modifier, TextStyleHolder16 contentPadding, ContentAlignment arrangement, int count, PlayerPositionHolder horizontalAlignment, SpacingMode flingBehavior, boolean userScrollEnabled, OrientationHolder orientationHolder, FontSet fontSet, PlayerFlags flags, RestartableComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1590376023);
        // The constant reports every parameter after modifier as unchanged, so only state and
        // modifier are compared.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x365b0d80;
        boolean enabled = true;
        PlayerFlags flags2;
        PlayerPositionHolder alignment2;
        TextStyleHolder16 padding;
        SpacingMode fling;
        ContentAlignment arrangement2;
        OrientationHolder orientation2;
        FontSet fontSet2;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & 0xfe3fffff;
                padding = contentPadding;
                arrangement2 = arrangement;
                alignment2 = horizontalAlignment;
                fling = flingBehavior;
                enabled = userScrollEnabled;
                orientation2 = orientationHolder;
                fontSet2 = fontSet;
                flags2 = flags;
            } else {
                // Every default is applied whenever the defaults are not already valid. The
                // contentPadding, arrangement, alignment, fling and related values passed in are
                // replaced.
                padding = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                ComposeLayoutHelper defaultArrangement = ComposeLayoutHelper.DEFAULT_ARRANGEMENT;
                HorizontalAlignment defaultAlignment = Alignments.CENTER_HORIZONTALLY;
                fling = UiUtils.rememberAnimationSpec(state, null, composer, dirty & 0xe | 0x30000, 30);
                DefaultOrientation defaultOrientation = UiUtils.rememberTypography(state, GridOrientation.Vertical, composer, dirty & 0xe | 0x1b0);
                fontSet2 = FontSet.DEFAULT;
                flags2 = ComposeDefaults.rememberDefaults(composer);
                alignment2 = defaultAlignment;
                arrangement2 = defaultArrangement;
                orientation2 = defaultOrientation;
                dirty2 = 0xfe3fffff & dirty;
            }
            composer.endDefaults();
            MiscUtils3.lazyList(modifier, state, padding, GridOrientation.Vertical, fling, enabled, flags2, count, 0.0f, arrangement2, orientation2, alignment2, Alignments.CENTER_VERTICALLY, fontSet2, content, composer,
                    dirty2 << 3 & 0x70 | (dirty2 >> 3 & 0xe | 0x6000) | 0x36180d80, 1797510);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
            arrangement2 = arrangement;
            alignment2 = horizontalAlignment;
            fling = flingBehavior;
            enabled = userScrollEnabled;
            orientation2 = orientationHolder;
            fontSet2 = fontSet;
            flags2 = flags;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentAction(state, modifier, padding, arrangement2, count, alignment2, fling, enabled, orientation2, fontSet2, flags2, content, changed);
        }
    }

    /**
     * anchors must be sorted by ascending location. An exact match returns its index. Otherwise
     * the result is an index next to the location, and the caller must check which side it is on.
     * With locations 10, 20, 30: 25 gives 1, 35 gives 2, and both 5 and 15 give 0. An empty list
     * returns 0 without reading content.
     */
    public static final int binarySearchInsertIndex(int location, ComposerHost anchors) {
        int high = anchors.size - 1;
        int low = 0;
        while (low < high) {
            int mid = ((high - low) / 2) + low;
            Object[] content = anchors.content;
            int midLocation = ((Anchor) content[mid]).location;
            if (midLocation == location) {
                return mid;
            }
            if (midLocation < location) {
                low = mid + 1;
                // low is at most high here because mid was below high, so content[low] is always
                // in range.
                if (location < ((Anchor) content[low]).location) {
                    return mid;
                }
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /**
     * This walks workSpecId and all its dependents depth-first, using the list as a stack. Specs
     * that already SUCCEEDED or FAILED are not cancelled, but their dependents are still visited.
     * There is no visited set, so a spec reached through several prerequisites is processed once
     * per path.
     */
    public static final void cancelWorkRecursively(WorkerContext workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.database;
        workDatabase.getClass();
        WorkSpecDao workSpecDao = workDatabase.D();
        ItemRepository dependencyDao = workDatabase.y();
        ArrayList ids = kotlin.collections.CollectionsKt.arrayListOf(new String[]{workSpecId});
        while (!ids.isEmpty()) {
            String id = (String) ListUtils2.removeLast(ids);
            WorkInfoState state = workSpecDao.getState(id);
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                ((Number) DbUtil.performBlocking(workSpecDao.database, false, true, new CancelWorkLambda(id, (byte) 0))).intValue();
            }
            ids.addAll((Collection) dependencyDao.getDependents(id));
        }
        Processor processor = workManager.processor;
        processor.getClass();
        StopToken stopToken;
        // The cancelled id is recorded and the worker is cleaned up under the processor lock.
        // Interruption happens after the lock is released. Only the root id is stopped in the
        // processor and the schedulers; dependents get only the database state change.
        synchronized (processor.lock) {
            Logs.get().debug(Processor.TAG, "Processor cancelling " + workSpecId);
            processor.cancelledIds.add(workSpecId);
            stopToken = processor.cleanUpWorker(workSpecId);
        }
        Processor.interrupt(workSpecId, stopToken, 1);
        for (Scheduler scheduler : (List<Scheduler>) workManager.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }

    public static void requireTrueWithMessage(String str, boolean z) {
        if (!z) {
            Preconditions2.logError(str);
        }
    }

    public static void requireTrue(boolean z) {
        if (!z) {
            MultiFunction2.fail();
        }
    }

    /**
     * The valid range is 0 to i2 - 1, so an i2 of 0 or less always throws.
     */
    public static void checkIndexInBounds(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
    }

    public static void requireTrueOrFail(boolean z) {
        if (!z) {
            ResultMapper.fail();
        }
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            ResultMapper.fail();
        }
    }

    public static void requireNonNullWithMessage(Object obj, String str) {
        if (obj == null) {
            Preconditions2.fail(str);
        }
    }

    /**
     * This expects i2 <= i3. For example, clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10)
     * returns 0.
     */
    public static int clampInt(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        if (i > i3) {
            return i3;
        }
        return i;
    }

    public static final MutableState rememberDisposableState(DisposableHolder holder, Composer composer, int changedFlags) {
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The flag starts as FALSE and the same state object is kept for the whole composition.
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState state = (MutableState) rememberedValue;
        boolean changed = (((changedFlags & 14) ^ 6) > 4 && composer.changed(holder)) || (changedFlags & 6) == 4;
        Object rememberedValue2 = composer.rememberedValue();
        // The effect restarts when holder changes, and it keeps writing to the same state.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new FlagEffect(holder, state, null, (byte) 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberScopedEffect(composer, holder, (Function2) rememberedValue2);
        return state;
    }

    public static TypeProjection createTypeArgumentsProjection(QueryKey type) {
        SimpleType simpleType;
        if (type instanceof SimpleType) {
            simpleType = (SimpleType) type;
        } else {
            simpleType = null;
        }
        boolean isNullableType = false;
        if (simpleType != null && simpleType.isMarkedNullable()) {
            isNullableType = true;
        }
        if (isNullableType) {
            // A nullable simple type is made non-null here, and its nullability is carried in the
            // projection flag instead.
            type = ViewabilityCheckHostHelper.withNullability(type, type, false);
        }
        SharedOps typeSystem = SharedOps.INSTANCE;
        // Input that is not a SimpleType fails this cast.
        TypeConstructorRef constructor = typeSystem.typeConstructor((SimpleType) type);
        int count = typeSystem.parametersCount(constructor);
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            arrayList.add((TypeParameter2) typeSystem.getParameter(constructor, i));
        }
        // The type constructor's parameter count must equal the argument count. Otherwise this
        // throws with both counts in the message.
        if (arrayList.size() != type.getArguments().size()) {
            String str = "Params vs args count mismatch (" + arrayList.size() + " != " + type.getArguments().size() + ") for type '" + type + "'";
            throw new IllegalStateException(str.toString());
        }
        // A type with no parameters yields an empty projection that keeps the nullability flag.
        if (arrayList.isEmpty()) {
            return TypeProjection.Factory.empty(isNullableType);
        }
        return new TypeProjection(MapFactory.of(CollectionsKt.zip(arrayList, (Iterable) type.getArguments())), isNullableType);
    }

    public static final ValueCache rememberDeferredAnimation(PlaybackOwner transition, TypeConverter2 converter, String label, Composer composer, int changedFlags, int defaults) {
        if ((defaults & 2) != 0) {
            // The label defaults to "DeferredAnimation" when bit 2 of defaults is set.
            label = "DeferredAnimation";
        }
        boolean changed = composer.changed(transition);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            rememberedValue = new ValueCache(transition, converter, label);
            composer.updateRememberedValue(rememberedValue);
        }
        ValueCache deferred = (ValueCache) rememberedValue;
        boolean changed2 = composer.changed(transition) | composer.changedInstance(deferred);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new DispatchLambda4(transition, deferred, (byte) 14);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberLambda(deferred, (Function1) rememberedValue2, composer);
        // While seeking, the cached animation gets both its initial and target values from the
        // current segment. A null cache means no animation is set up yet, and nothing is updated.
        if (transition.isSeeking()) {
            CachedResult cached = (CachedResult) deferred.data.getValue();
            if (cached != null) {
                PlaybackOwner owner = deferred.transition;
                cached.animation.updateInitialAndTargetValue(cached.targetValueByState.invoke(owner.getSegment().getInitialState()), cached.targetValueByState.invoke(owner.getSegment().getTargetState()), (AnimationSpec2) cached.transitionSpec.invoke(owner.getSegment()));
            }
        }
        return deferred;
    }

    public static final AnimatedFloat rememberTransitionAnimation(PlaybackOwner transition, Object initialValue, Object targetValue, AnimationSpec2 animationSpec, TypeConverter2 converter, Composer composer, int changedFlags) {
        int keyBits = changedFlags & 14;
        int keyCheck = keyBits ^ 6;
        boolean always = true;
        boolean changed = (keyCheck > 4 && composer.changed(transition)) || (changedFlags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            Snapshot previous = SnapshotKt.currentThreadSnapshot();
            Function1 observer = previous != null ? previous.getReadObserver() : null;
            Snapshot nonObservable = SnapshotKt.makeCurrentNonObservable(previous);
            AnimatedFloat created;
            try {
                AnimatorHolder vector = (AnimatorHolder) converter.convertToVector.invoke(targetValue);
                vector.reset();
                created = new AnimatedFloat(transition, initialValue, vector, converter);
            } finally {
                SnapshotKt.restoreNonObservable(previous, nonObservable, observer);
            }
            composer.updateRememberedValue(created);
            rememberedValue = created;
        }
        AnimatedFloat animation = (AnimatedFloat) rememberedValue;
        int specBits = changedFlags >> 3 & 8;
        int shifted = changedFlags << 3;
        // This remaps change bits into AnimatedContentSlot's layout. transition keeps bits 0xe.
        // The animation slot is left at 0, so the composer compares it. Bits 0x70, 0x380 and
        // 0x1c00 move up one slot with << 3. Bit 64 becomes the instance-comparison flags 0x200
        // and 0x1000 for both initialValue and targetValue.
        AnimatedContentSlot(transition, animation, initialValue, targetValue, animationSpec, composer, keyBits | specBits << 6 | shifted & 0x380 | specBits << 9 | shifted & 0x1c00 | 0xe000 & shifted);
        boolean transitionChanged = (keyCheck <= 4 || !composer.changed(transition)) && (changedFlags & 6) != 4 ? false : always;
        boolean changed2 = composer.changed(animation) | transitionChanged;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new DispatchLambda4(transition, animation, (byte) 11);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberLambda(animation, (Function1) rememberedValue2, composer);
        return animation;
    }
}
