/*
 * Mixes several kinds of static helpers with a small abstract contract for subclasses, in which
 * success means that the abstract execute returns 0. One group turns result trees into kotlinx
 * JSON: toJsonElement builds arrays from tagged variants, using variantKey for the tag and
 * dispatchVariant for the per-kind value object, and simplifyJson prunes nulls and unwraps short
 * arrays. Small mappers merge collections, filter records and map types to single characters.
 * Three Compose functions show a width-limited text chip, a spaced row and a pinch-zoomable box,
 * each storing its state in remembered composer slots. The last helper computes a triangle's area
 * from a flat coordinate array.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class SharedUtils2 {
    public abstract int sendRequest(int i, int i2, String str, byte[] bArr);

    /**
     * Derives success purely from execute: a return code of 0 is true and any other code, negative
     * ones included, is false.
     */
    public boolean isSuccess(int i, byte[] bArr, int i2) {
        return execute(i, bArr, i2) == 0;
    }

    public void onInit() {
    }

    public abstract String readString(int i, byte[] bArr, int i2);

    public abstract int execute(int i, byte[] bArr, int i2);

    /**
     * Works bottom-up: an empty array becomes JsonNull and a one-element array is replaced by its
     * simplified element, so [[5]] collapses to 5.
     */
    public static JsonElement simplifyJson(JsonElement jsonElement) {
        if ((jsonElement instanceof JsonArray) && ((JsonArray) jsonElement).d.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        if ((jsonElement instanceof JsonArray) && ((JsonArray) jsonElement).d.size() == 1) {
            return simplifyJson((JsonElement) ((JsonArray) jsonElement).d.get(0));
        }
        if (jsonElement instanceof JsonArray) {
            Iterable elements = (Iterable) jsonElement;
            // Presizes the list from the element count, falling back to 10 only when the
            // iterable's size is unknown.
            Collection simplified = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
            for (Object item : elements) {
                simplified.add(simplifyJson((JsonElement) item));
            }
            return new JsonArray((List) simplified);
        } else if (!(jsonElement instanceof JsonObject)) {
            return jsonElement;
        } else {
            EntryMapBuilder mapBuilder = new EntryMapBuilder();
            for (Object element : ((Map) jsonElement).entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                // Only entries that are already JsonNull are dropped, and the check runs before
                // recursion, so {"a":null,"b":[]} becomes {"b":null}, not an empty object.
                if (!(entry.getValue() instanceof JsonNull)) {
                    mapBuilder.put(entry.getKey(), simplifyJson((JsonElement) entry.getValue()));
                }
            }
            return new JsonObject(mapBuilder.build());
        }
    }

    /**
     * Keeps first-seen order and drops duplicates through LinkedHashSet. It may return either
     * argument itself: collection when extraItems is empty (even when collection is null), or
     * extraItems when collection is null.
     */
    public static final Collection mergeCollections(Collection collection, Collection extraItems) {
        if (extraItems.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return extraItems;
        }
        // An existing LinkedHashSet is changed in place, so callers holding that set see the added
        // items; any other collection type is copied instead and left untouched.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(extraItems);
            return collection;
        }
        AbstractCollection linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(extraItems);
        return linkedHashSet;
    }

    /**
     * Calls exactly one handler, chosen by the runtime subtype, and returns its result; any other
     * subtype goes to MultiRoleHandler.throwUnsupported.
     */
    public static Object dispatchVariant(VariantBase variantBase, Function1 unboundHandler, Function1 wordHandler, Function1 unitHandler, Function1 xHandler) {
        if (variantBase instanceof UnboundedValue) {
            return unboundHandler.invoke(variantBase);
        }
        if (variantBase instanceof WordVariant) {
            return wordHandler.invoke(variantBase);
        }
        if (variantBase instanceof UnitVariant) {
            return unitHandler.invoke(variantBase);
        }
        if (variantBase instanceof XVariant) {
            return xHandler.invoke(variantBase);
        }
        MultiRoleHandler.throwUnsupported();
        return null;
    }

    /**
     * Gives the tag element for a variant, or null for UnboundedValue so that callers add no tag
     * slot.
     */
    public static JsonElement variantKey(VariantBase variantBase) {
        if (variantBase instanceof UnboundedValue) {
            return null;
        }
        if (variantBase instanceof WordVariant) {
            return JsonPrimitives.ofString("w");
        }
        if (variantBase instanceof UnitVariant) {
            int number = ((UnitVariant) variantBase).count;
            // A count of 1 is written as a bare letter and any other count is appended, so count 1
            // gives "u" and count 3 gives "u3"; XVariant below follows the same rule with "x".
            return number == 1 ? JsonPrimitives.ofString("u") : JsonPrimitives.ofString("u" + number);
        } else if (variantBase instanceof XVariant) {
            int number2 = ((XVariant) variantBase).count;
            return number2 == 1 ? JsonPrimitives.ofString("x") : JsonPrimitives.ofString("x" + number2);
        } else {
            MultiRoleHandler.throwUnsupported();
            return null;
        }
    }

    /**
     * Keeps input order and drops null entries and the EmptySetProvider.none sentinel, which is
     * compared by identity rather than equals.
     */
    public static final ModifierList filterNonDefault(ArrayList records) {
        ModifierList filtered = new ModifierList();
        for (Object element : records) {
            ModifierRecord r = (ModifierRecord) element;
            if (!(r == null || r == EmptySetProvider.none)) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    /**
     * Maps each of the four Indexable subtypes to one letter; any other subtype goes to
     * throwUnsupported.
     */
    public static final char typeToChar(Indexable cy) {
        if (cy instanceof IndexableP) {
            return 'p';
        }
        if (cy instanceof IndexableM) {
            return 'm';
        }
        if (cy instanceof IndexableV) {
            return 'v';
        }
        if (cy instanceof IndexableN) {
            return 'n';
        }
        MultiRoleHandler.throwUnsupported();
        return 0;
    }

    /**
     * Top-level results map directly: an error becomes its text and a skip becomes JsonNull. Only
     * a ValueHolder carrying a StateNode produces an array, whose shape depends on the node's
     * payload kind.
     */
    public static JsonElement toJsonElement(ResultWrapper y) {
        ChainableValue chainableValue = y.value;
        if (chainableValue instanceof ErrorResult2) {
            return JsonPrimitives.ofString(((ErrorResult2) chainableValue).text);
        }
        if (chainableValue instanceof SkipResult) {
            return JsonNull.INSTANCE;
        }
        if (!(chainableValue instanceof ValueHolder)) {
            MultiRoleHandler.throwUnsupported();
            return null;
        }
        StateNode node = (StateNode) ((ValueHolder) chainableValue).value;
        Emptiable emptiable = node.payload;
        List prefixes = node.prefixes;
        AbstractList elements;
        // A list payload becomes one primitive per item, in order: a skip becomes null, an error
        // becomes its text, and a value becomes its number.
        if (emptiable instanceof PayloadPartList) {
            List items = ((PayloadPartList) emptiable).items;
            ArrayList converted = new ArrayList(items.size());
            elements = converted;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ChainableValue hz = (ChainableValue) items.get(i);
                JsonPrimitive primitive;
                if (hz instanceof SkipResult) {
                    primitive = JsonNull.INSTANCE;
                } else if (hz instanceof ErrorResult2) {
                    primitive = JsonPrimitives.ofString(((ErrorResult2) hz).text);
                } else if (hz instanceof ValueHolder) {
                    primitive = JsonPrimitives.ofNumber(((NumberValue) ((ValueHolder) hz).value).toNumber());
                } else {
                    MultiRoleHandler.throwUnsupported();
                    return null;
                }
                converted.add(primitive);
            }
        } else if (emptiable instanceof PayloadPartB) {
            VariantBase pv = ((PayloadPartB) emptiable).variant;
            JsonElement keyElement = variantKey(pv);
            Object obj = null;
            if (!(pv instanceof UnboundedValue)) {
                if (pv instanceof WordVariant) {
                    NumberValue it = (NumberValue) ((WordVariant) pv).value;
                    obj = JsonPrimitives.ofNumber(it == null ? null : it.toNumber());
                } else if (pv instanceof UnitVariant) {
                    NumberValue it2 = (NumberValue) ((UnitVariant) pv).value;
                    obj = JsonPrimitives.ofNumber(it2 == null ? null : it2.toNumber());
                } else if (pv instanceof XVariant) {
                    NumberValue it3 = (NumberValue) ((XVariant) pv).value;
                    obj = JsonPrimitives.ofNumber(it3 == null ? null : it3.toNumber());
                } else {
                    MultiRoleHandler.throwUnsupported();
                    return null;
                }
            }
            // The value object comes from the numeric KeyFunctions handler that matches the
            // variant kind; the cast assumes each of those handlers returns a JsonObject.
            JsonObject valueComponent = (JsonObject) dispatchVariant(pv, KeyFunctions.numberUnbounded, KeyFunctions.numberWord, KeyFunctions.numberUnit, KeyFunctions.numberX);
            ElementListBuilder builder = ListUtils.newBuilder();
            if (keyElement != null) {
                builder.add(keyElement);
            }
            if (obj != null) {
                builder.add(obj);
            }
            builder.add(valueComponent);
            elements = ListUtils.build(builder);
        } else if (emptiable instanceof StringGroup) {
            VariantBase pv2 = ((StringGroup) emptiable).variant;
            JsonElement keyElement2 = variantKey(pv2);
            Object obj2 = null;
            // Same layout as the numeric branch, except that a missing string becomes an empty
            // JSON string. For example, UnitVariant with count 2 and value null gives ["u2", "",
            // valueObject].
            if (!(pv2 instanceof UnboundedValue)) {
                if (pv2 instanceof WordVariant) {
                    String str = (String) ((WordVariant) pv2).value;
                    if (str == null) {
                        str = "";
                    }
                    obj2 = JsonPrimitives.ofString(str);
                } else if (pv2 instanceof UnitVariant) {
                    String str2 = (String) ((UnitVariant) pv2).value;
                    if (str2 == null) {
                        str2 = "";
                    }
                    obj2 = JsonPrimitives.ofString(str2);
                } else if (pv2 instanceof XVariant) {
                    String str3 = (String) ((XVariant) pv2).value;
                    if (str3 == null) {
                        str3 = "";
                    }
                    obj2 = JsonPrimitives.ofString(str3);
                } else {
                    MultiRoleHandler.throwUnsupported();
                    return null;
                }
            }
            JsonObject valueComponent2 = (JsonObject) dispatchVariant(pv2, KeyFunctions.stringUnbounded, KeyFunctions.stringWord, KeyFunctions.stringUnit, KeyFunctions.stringX);
            ElementListBuilder builder2 = ListUtils.newBuilder();
            if (keyElement2 != null) {
                builder2.add(keyElement2);
            }
            if (obj2 != null) {
                builder2.add(obj2);
            }
            builder2.add(valueComponent2);
            elements = ListUtils.build(builder2);
        } else {
            MultiRoleHandler.throwUnsupported();
            return null;
        }
        // When prefixes exist, they are joined with no separator, no surrounding text and no
        // length limit (-1), each mapped through SeparatorFunctions.toText, and the result is
        // inserted as the first array element.
        if (prefixes != null) {
            ElementListBuilder prefixed = new ElementListBuilder(elements.size() + 1);
            prefixed.add(JsonPrimitives.ofString(CollectionsKt.joinToString((Iterable) prefixes, "", "", "", -1, "...", SeparatorFunctions.toText)));
            prefixed.addAll(elements);
            elements = ListUtils.build(prefixed);
        }
        return new JsonArray(elements);
    }

    /**
     * The body ignores the incoming maxWidth and lineScale and works with 100 and 1.2 throughout.
     * Text width is capped by a remembered width state, and a remembered flag is shared by the
     * size and text-layout callbacks.
     */
    public static final void TopicChipText(String text, Modifier modifier, float maxWidth, float lineScale, ComposeState composer, int changed) {
        composer.startRestartGroup(-1399201723);
        // Bits 4 or 2 record whether text changed and bits 32 or 16 record whether modifier
        // changed, while 0xd80 sets fixed flags for the two float parameters.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0xd80;
        // Skips the body only when the masked change bits equal 0x492, meaning every tracked
        // parameter is unchanged, and bit 0 does not force execution.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each rememberedValue call reads the next slot in composition order, so these
            // remember blocks must keep the same order and count on every pass or they would read
            // each other's objects.
            Object widthValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (widthValue == empty) {
                widthValue = new FloatState(100.0F);
                composer.updateRememberedValue(widthValue);
            }
            FloatState widthState = (FloatState) widthValue;
            Object overflowValue = composer.rememberedValue();
            if (overflowValue == empty) {
                overflowValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(overflowValue);
            }
            ValueState overflowState = (ValueState) overflowValue;
            TextStyleSpec style = ThemeAccess.typography(composer).styles.chipText;
            long color = ThemeAccess.colors(composer).chipTextColor;
            // widthIn receives the current width state value as its upper bound, so any change to
            // widthState from the layout callback narrows or widens the chip on the next pass.
            Modifier tagged = SizeModifiers.widthIn(TestTagKt.testTag(modifier, "TopicChipText"), 0.0F, widthState.getFloatValue(), 1);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new StateCallbacks(overflowState, (byte) 26);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier measured = LayoutCallbacks.onSizeChanged(tagged, (Function1) sizeCallback);
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == empty) {
                layoutCallback = new TextLayoutCallbacks(1.2F, widthState, overflowState, (byte) 4);
                composer.updateRememberedValue(layoutCallback);
            }
            TextComposable.text(text, measured, color, 0L, null, 0L, null, 0L, 0, false, 2, 0, (Function1) layoutCallback, style, composer, dirty & 0xe, 24576, 49144);
            // These assignments make the restart block below capture 100 and 1.2 rather than the
            // caller's values.
            maxWidth = 100.0F;
            lineScale = 1.2F;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing can trigger recomposition; otherwise the block re-invokes
        // this function with the same arguments and original change bits.
        if (scope != null) {
            scope.block = new ChipTextRecompose(text, modifier, maxWidth, lineScale, changed);
        }
    }

    /**
     * Lays the leading and trailing content out in a row with 4 units of spacing and vertical
     * centering; color travels into the row content lambda.
     */
    public static final void ChipRow(Modifier modifier, long color, Function2 leading, Function2 trailing, ComposeState composer, int changed) {
        composer.startRestartGroup(-1063255987);
        // Uses one pair of bits per parameter: 4 or 2 for modifier, 32 or 16 for color, 256 or 128
        // for leading and 2048 or 1024 for trailing.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedInstance(leading) ? 256 : 128)
                | (composer.changedInstance(trailing) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed together with valid defaults lets the defaults section be skipped;
            // there are no default expressions between startDefaults and endDefaults to evaluate.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Reads the theme composition local, which subscribes this group to theme changes even
            // though the result is not kept.
            composer.consume(ThemeLocals.current);
            RowLayout.row(modifier, new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 10)), null, Alignments.centerVertically, 0, 0,
                    ComposableLambdas.create(-2127814264, new RowContentLambda((byte) 2, color, leading, trailing), composer), composer, dirty & 0xe | 0x180c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRowRecompose(modifier, color, leading, trailing, changed);
        }
    }

    /**
     * Keeps scale, two offsets and the measured size in remembered state. Two gesture handlers
     * update them, and an inner box draws content through a graphics layer that applies the
     * animated scale and the offsets.
     */
    public static final void ZoomableBox(ComposableContent content, ComposeState composer, int changed) {
        composer.startRestartGroup(-828151023);
        // Skips the body only when the low two bits of changed equal 2 (content unchanged, no
        // forced run).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object scaleValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scaleValue == empty) {
                scaleValue = new FloatState(1.0F);
                composer.updateRememberedValue(scaleValue);
            }
            FloatState scaleState = (FloatState) scaleValue;
            // The scale is animated, so gesture updates to scaleState ease in, while the offsets
            // are applied directly and move without animation.
            AnimatedState animatedScale = Animations.animateFloat(scaleState.getFloatValue(), null, composer, 0, 30);
            Object offsetXValue = composer.rememberedValue();
            if (offsetXValue == empty) {
                offsetXValue = new FloatState(0.0F);
                composer.updateRememberedValue(offsetXValue);
            }
            FloatState offsetX = (FloatState) offsetXValue;
            Object offsetYValue = composer.rememberedValue();
            if (offsetYValue == empty) {
                offsetYValue = new FloatState(0.0F);
                composer.updateRememberedValue(offsetYValue);
            }
            FloatState offsetY = (FloatState) offsetYValue;
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sizeValue);
            }
            ValueState sizeState = (ValueState) sizeValue;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier filled = SizeKt.fillMaxSize(baseModifier, 1.0F);
            // Using Unit as the pointerInput key means the gesture coroutines start once and are
            // not restarted on recomposition; the handlers rely on reading the remembered states
            // rather than on captured values.
            Unit key = Unit.INSTANCE;
            Object scaleHandler = composer.rememberedValue();
            if (scaleHandler == empty) {
                scaleHandler = new ScaleGestureHandler(scaleState, sizeState, offsetX, offsetY);
                composer.updateRememberedValue(scaleHandler);
            }
            Modifier scaled = SuspendingPointerInputFilterKt.pointerInput(filled, key, (PointerInputEventHandler) scaleHandler);
            Object offsetHandler = composer.rememberedValue();
            if (offsetHandler == empty) {
                offsetHandler = new OffsetGestureHandler(scaleState, offsetX, offsetY);
                composer.updateRememberedValue(offsetHandler);
            }
            // Clipping comes after both gesture layers, so scaled or shifted content never draws
            // outside the outer box.
            Modifier clipped = ClipKt.clipToBounds(SuspendingPointerInputFilterKt.pointerInput(scaled, key, (PointerInputEventHandler) offsetHandler));
            BoxMeasurePolicy outerPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier outerModifier = ComposedModifierKt.materialize(composer, clipped);
            // Emits the outer layout node by hand: it creates a node when inserting and reuses the
            // existing one otherwise, then applies the measure policy, locals, key hash and
            // modifier before any children are emitted.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, outerPolicy, setPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeUpdater.flushKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, outerModifier, setModifier);
            // The onPlaced callback is bound to sizeState, the same state the scale handler reads,
            // so placement of the inner box can inform gesture handling.
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new StateCallbacks(sizeState, (byte) 28);
                composer.updateRememberedValue(sizeCallback);
            }
            // Passes the animated scale twice, once for each axis, and the two offsets, with the
            // trailing mask telling GraphicsLayers which remaining arguments use defaults.
            Modifier layer = GraphicsLayers.graphicsLayer(OnPlacedModifierKt.onPlaced(baseModifier, (Function1) sizeCallback), ((Number) animatedScale.getValue()).floatValue(),
                    ((Number) animatedScale.getValue()).floatValue(), 0.0F, offsetX.getFloatValue(), offsetY.getFloatValue(), 0.0F, 0.0F, 0L, null, false, 0L,
                    0L, 1048548);
            BoxMeasurePolicy innerPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocalMap = composer.currentLocalMap();
            Modifier innerModifier = ComposedModifierKt.materialize(composer, layer);
            // Starts the inner node inside the outer one, with center alignment, so content is
            // centered before the layer transforms it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            KeyHashUpdater.update(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, innerModifier, setModifier);
            content.render(composer, 6);
            // The two end calls close the inner node and then the outer node, matching the two
            // startReusableNode calls in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRecompose(content, changed, (byte) 6);
        }
    }

    /**
     * Applies the shoelace formula to (x0,y0),(x1,y1),(x2,y2) stored as six consecutive floats;
     * values beyond the sixth are ignored and shorter arrays give 0.
     */
    public static float triangleArea(float[] vertices) {
        if (vertices.length < 6) {
            return 0.0f;
        }
        // For example, [0,0, 4,0, 0,3] gives (4*3)*0.5 = 6; the sign depends on winding order, so
        // a clockwise triangle gives -6 before the sign flip below.
        float result = (vertices[2] * vertices[5] + (vertices[1] * vertices[4] + vertices[0] * vertices[3]) - vertices[3] * vertices[4] - vertices[1] * vertices[2] - vertices[0] * vertices[5]) * 0.5f;
        if (result < 0.0f) {
            return -result;
        }
        return result;
    }
}
