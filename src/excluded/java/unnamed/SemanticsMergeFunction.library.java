// Library-copy roles of unnamed.SemanticsMergeFunction, set aside from it; not built.
// Library: Compose ui semantics and foundation (savers, selection, layout), kotlinx.serialization, Airship SDK.

package unnamed;

import com.urbanairship.actions.SetAttributesAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// kind 1: copy of androidx.compose.foundation.ScrollState.Companion.Saver save lambda (saves ScrollState.value)
            case 1: {
                ValueList values = (ValueList) parent;
                PlaybackController controller = (PlaybackController) child;
                return controller.first.snapshot();
            }

// kind 2: copy of androidx.compose.foundation.text.selection Selection handling (swaps start/end into a handles-crossed Selection)
            case 2: {
                SelectableItem item = (SelectableItem) parent;
                boolean flag = (Boolean) child;
                SelectionPair selection = item.getSelection();
                if (selection != null) {
                    // When flag is true, a new pair is built with end and start exchanged and true
                    // as the third argument; a null selection is returned unchanged.
                    if (flag) {
                        selection = new SelectionPair(selection.end, selection.start, true);
                    }
                }
                return selection;
            }

// kind 3: copy of androidx.compose.foundation.text.selection.SelectionRegistrarImpl.Companion.Saver save lambda (saves incrementId)
            case 3: {
                ValueList values = (ValueList) parent;
                TrackController controller = (TrackController) child;
                return controller.position.get();
            }

// kind 4: copy of a Compose foundation selection-state Saver save lambda (selectable list plus Selection anchors: offset, selectableId, ResolvedTextDirection, handlesCrossed)
            case 4: {
                ValueList values = (ValueList) parent;
                StateHolder selection = (StateHolder) child;

                // Each source is saved through VideoSource.SAVERS with the same ValueList, keeping
                // list order.
                List sources = (List) selection.itemsFlow.getValue();
                int size0 = sources.size();
                ArrayList mapped = new ArrayList<>(size0);
                int size = ((Collection) sources).size();
                for (int i = 0; i < size; ++i) {
                    VideoSource source = (VideoSource) sources.get(i);
                    mapped.add(((Function2) VideoSource.SAVERS.save).invoke(values, source));
                }

                // getState is read again for every field; if it is null, all six anchor values
                // below are null.
                SelectionPair pair = selection.getState();
                SelectionAnchor anchor = pair == null ? null : pair.start;
                Integer startVideoId = anchor == null ? null : anchor.offset;
                SelectionPair pair2 = selection.getState();
                SelectionAnchor anchor2 = pair2 == null ? null : pair2.start;
                Long startTimestamp = anchor2 == null ? null : anchor2.selectableId;
                SelectionPair pair3 = selection.getState();
                SelectionAnchor anchor3 = pair3 == null ? null : pair3.start;
                AnchorDirection direction3 = anchor3 == null ? null : anchor3.direction;
                // Anchor directions are stored by name() rather than as enum objects.
                String startPlaceholder = direction3 == null ? null : direction3.name();

                SelectionPair pair4 = selection.getState();
                SelectionAnchor anchor4 = pair4 == null ? null : pair4.end;
                Integer endVideoId = anchor4 == null ? null : anchor4.offset;
                SelectionPair pair5 = selection.getState();
                SelectionAnchor anchor5 = pair5 == null ? null : pair5.end;
                Long endTimestamp = anchor5 == null ? null : anchor5.selectableId;
                SelectionPair pair6 = selection.getState();
                SelectionAnchor anchor6 = pair6 == null ? null : pair6.end;
                AnchorDirection direction6 = anchor6 == null ? null : anchor6.direction;
                String endPlaceholder = direction6 == null ? null : direction6.name();

                SelectionPair pair7 = selection.getState();
                // The order of these arguments is the saved layout: sources, then start fields,
                // then end fields, then handlesCrossed.
                return kotlin.collections.CollectionsKt.listOf(mapped, startVideoId, startTimestamp, startPlaceholder, endVideoId, endTimestamp, endPlaceholder, pair7 != null ? Boolean.valueOf(pair7.handlesCrossed) : null);
            }

// kind 5: copy of an androidx.compose.ui.semantics.SemanticsProperties list merge policy ((parent ?: emptyList()) + child)
            case 5: {
                List<?> left = (List<?>) parent;
                List<?> right = (List<?>) child;

                // A null parent counts as an empty list; the result holds parent items followed by
                // child items.
                if (left == null) {
                    left = AnalyticsHolder.EMPTY;
                }

                return CollectionsKt.plus((Collection<?>) left, (Iterable<?>) right);
            }

// kind 6: copy of androidx.compose.ui.semantics.SemanticsProperties ContentDescription/Text merge policy (parent.toMutableList().addAll(child) ?: child)
            case 6: {
                List<Object> left = (List<Object>) parent;
                List<Object> right = (List<Object>) child;

                // With a null parent the child list is returned as is; otherwise a new list is
                // built and neither input is changed. child must then be non-null or addAll
                // throws.
                if (left != null) {
                    ArrayList<Object> merged = new ArrayList<>(left);
                    merged.addAll(right);
                    right = merged;
                }
                return right;
            }

// kind 7: copy of androidx.compose.ui.semantics.SemanticsProperties TraversalIndex merge policy (parent wins)
            case 7: {
                // Parent wins; the child value is ignored.
                Float flag0 = (Float) parent;
                Float flag1 = (Float) child;
                return flag0;
            }

// kind 8: copy of androidx.compose.ui.semantics.SemanticsProperties IsPopup merge policy (unmergeable)
            case 8: {
                Unit first = (Unit) parent;
                Unit second = (Unit) child;
                // These properties must never be merged: any call for them throws.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }

// kind 9: copy of androidx.compose.ui.semantics.SemanticsProperties IsDialog merge policy (unmergeable)
            case 9: {
                Unit first = (Unit) parent;
                Unit second = (Unit) child;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }

// kind 10: copy of an androidx.compose.ui.semantics.SemanticsProperties merge policy (parent wins)
            case 10: {
                PaddingValues values = (PaddingValues) parent;
                PaddingValues extras = (PaddingValues) child;
                return values;
            }

// kind 11: copy of androidx.compose.ui.semantics.SemanticsProperties TestTag-style String merge policy (parent wins)
            case 11: {
                String values = (String) parent;
                String extras = (String) child;

                return values;
            }

// kind 12: copy of an androidx.compose.ui.semantics.SemanticsProperties Unit merge policy (parent wins)
            case 12: {
                Unit values = (Unit) parent;
                Unit extras = (Unit) child;
                return values;
            }

// kind 13: copy of androidx.compose.ui.semantics.SemanticsProperties list merge policy (parent.toMutableList().addAll(child) ?: child)
            case 13: {
                List<Object> left = (List<Object>) parent;
                List<Object> right = (List<Object>) child;
                if (left != null) {
                    ArrayList<Object> merged = new ArrayList<>(left);
                    merged.addAll(right);
                    right = merged;
                }
                return right;
            }

// kind 14: copy of an androidx.compose.ui.semantics.SemanticsProperties merge policy (parent wins)
            case 14: {
                LayoutInfo values = (LayoutInfo) parent;
                LayoutInfo extras = (LayoutInfo) child;
                return values;
            }

// kind 15: copy of androidx.compose.ui.semantics.SemanticsProperties PaneTitle merge policy (unmergeable)
            case 15: {
                String values = (String) parent;
                String extras = (String) child;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }

// kind 16: copy of an androidx.compose.ui.semantics.SemanticsProperties merge policy (parent wins)
            case 16: {
                PropertyMode values = (PropertyMode) parent;
                PropertyMode extras = (PropertyMode) child;
                return values;
            }

// kind 17: copy of an androidx.compose.ui.semantics.SemanticsProperties merge policy (parent wins)
            case 17: {
                AnnotatedValue values = (AnnotatedValue) parent;
                AnnotatedValue extras = (AnnotatedValue) child;
                return values;
            }

// kind 18: copy of an androidx.compose.ui.semantics.SemanticsProperties merge policy (parent wins)
            case 18: {
                ActionValue values = (ActionValue) parent;
                ActionValue extras = (ActionValue) child;
                return values;
            }

// kind 19: copy of an androidx.compose.ui.semantics.SemanticsProperties Boolean merge policy (parent wins)
            case 19: {
                Boolean values = (Boolean) parent;
                Boolean extras = (Boolean) child;
                return values;
            }

// kind 21: copy of androidx.compose.ui.semantics.SemanticsPropertyKey default merge policy (parent ?: child)
            case 21: {
                // First non-null wins: child is used only when parent is null.
                if (parent == null) {
                    parent = child;
                }

                return parent;
            }

// kind 22: copy of the androidx.compose.ui semantics traversal-index comparator (TraversalIndex, absent = 0f)
            case 22: {
                SemanticsHolder values = (SemanticsHolder) parent;
                SemanticsHolder extras = (SemanticsHolder) child;

                // a missing sort index counts as 0
                Object fallback = 0.0f;

                SemanticsInfo accessor0 = values.info;
                SemanticsKey key = SemanticsKeys.SORT_INDEX;
                Object extras0 = accessor0.properties.getOrNull(key);

                float value0 = ((Number) (extras0 == null ? fallback : extras0)).floatValue();

                Object extras1 = extras.info.properties.getOrNull(key);

                float value1 = ((Number) (extras1 != null ? extras1 : fallback)).floatValue();

                // Float.compare gives a total order, e.g. 2.0 against an absent index compares 2.0
                // with 0.0 and returns 1.
                return Float.compare(value0, value1);
            }

// kind 23: copy of kotlinx.serialization SerializersCache parametrized-serializer cache lambda (serializersForParameters + parametrizedSerializerOrNull)
            case 23: {
                KClassRef type = (KClassRef) parent;
                List definitions = (List) child;

                type.getClass();
                definitions.getClass();

                ArrayList reified = StateTwentyOneLayoutHelper.resolveSerializers(DefaultModule.INSTANCE, definitions, true);
                reified.getClass();

                return StateTwentyOneLayoutHelper.buildSerializer(type, reified, new TypeArgumentSupplier(definitions, (byte) 3));
            }

// kind 24: copy of kotlinx.serialization SerializersCache nullable parametrized-serializer cache lambda
            case 24: {
                KClassRef type2 = (KClassRef) parent;
                List definitions2 = (List) child;

                type2.getClass();
                definitions2.getClass();

                ArrayList reified2 = StateTwentyOneLayoutHelper.resolveSerializers(DefaultModule.INSTANCE, definitions2, true);
                reified2.getClass();

                KSerializer serializer = StateTwentyOneLayoutHelper.buildSerializer(type2, reified2, new TypeArgumentSupplier(definitions2, (byte) 4));

                // A null serializer stays null instead of being wrapped.
                return serializer != null ? Lists.toSharedIfNeeded(serializer) : null;
            }

// kind 25: copy of com.urbanairship.actions.SetAttributesAction mutation builder ("set"/"remove" attribute mutations)
            case 25: {
                ActionTarget values = (ActionTarget) parent;
                JsonMap input = (JsonMap) child;

                Set keys = SetAttributesAction.c;
                values.getClass();

                // Null input yields an empty list, not null.
                if (input == null) {
                    return AnalyticsHolder.EMPTY;
                }

                Object set0;
                Object remove0;

                Map optimized = MapCopyUtil.copy(input.map);

                // Each "set" entry becomes a mutation by value type (String, Number or Date). Any
                // other type is logged and the whole call returns null, dropping mutations already
                // built.
                JsonValue args0 = (JsonValue) optimized.get("set");
                if (args0 != null) {
                    JsonMap payload = args0.optMap();
                    ArrayList set1 = new ArrayList<>(CollectionSizes.sizeOrDefault(payload, 10));
                    set0 = set1;
                    for (Map.Entry entry : (Iterable<Map.Entry>) payload) {
                        String key = (String) entry.getKey();
                        Object value = ((JsonValue) entry.getValue()).value;

                        RegistrationInfo attributeValue;
                        if (value instanceof String) {
                            attributeValue = new StringAttributeValue((String) value);
                        } else if (value instanceof Number) {
                            attributeValue = new NumberAttributeValue((Number) value);
                        } else if (value instanceof Date) {
                            attributeValue = new DateAttributeValue((Date) value);
                        } else {
                            Logger3.error(StringFormatter.prefixed(value, "Unsupported value type: "));
                            return null;
                        }
                        set1.add(new SetAttributeMutation(values, key, attributeValue));
                    }
                } else {
                    set0 = AnalyticsHolder.EMPTY;
                }

                Map optimized2 = MapCopyUtil.copy(input.map);

                JsonValue args1 = (JsonValue) optimized2.get("remove");
                List removed;
                // A missing "remove" list, or a null result from q0, leaves no removals.
                if (args1 != null && (removed = CollectionsKt.toList(args1.optList().items)) != null) {
                    ArrayList remove1 = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) removed, 10));
                    remove0 = remove1;
                    for (JsonValue entry2 : (Iterable<JsonValue>) removed) {
                        String key2 = entry2.optString();

                        remove1.add(new AttributeMutation(AttributeOperation.REMOVE, values, key2));
                    }
                } else {
                    remove0 = AnalyticsHolder.EMPTY;
                }

                // Set mutations come before remove mutations in the result.
                return CollectionsKt.plus((Collection) set0, (Iterable) remove0);
            }

// kind 27: copy of a Compose layout intrinsic-measure lambda (IntrinsicMeasurable.minIntrinsicWidth)
            case 27: {
                LayoutMeasurer measurer = (LayoutMeasurer) parent;
                Integer dimension = (Integer) child;
                return measurer.minIntrinsicWidth(dimension);
            }

// kind 28: copy of a Compose layout intrinsic-measure lambda (IntrinsicMeasurable.maxIntrinsicWidth)
            case 28: {
                LayoutMeasurer measurer0 = (LayoutMeasurer) parent;
                Integer dimension0 = (Integer) child;
                return measurer0.maxIntrinsicWidth(dimension0);
            }

// kind 20: copy of an androidx.compose.ui.semantics.SemanticsPropertyKey merge policy of an unmergeable property (fails on any value)
            case 20: {
                // Any non-null argument goes to UnsafeAccess.fail; with both null, null is
                // returned.
                if (parent != null || child != null) {
                    UnsafeAccess.fail();
                }

                return null;
            }

// default branch: copy of a Compose ui intrinsic measure lambda (IntrinsicMeasurable.minIntrinsicHeight(width)); nothing in the app creates these kinds
            // Any kind not listed, including negative bytes and values above 28, measures
            // minIntrinsicHeight.
            default: {
                LayoutMeasurer measurer1 = (LayoutMeasurer) parent;
                Integer dimension1 = (Integer) child;
                return measurer1.minIntrinsicHeight(dimension1);
            }

// kind 26: copy of androidx.compose.material3.SheetState.Companion.Saver save lambda (saves the sheet's currentValue, read from its anchored-draggable state; ExpandState is SheetValue)
            case 26: {
                SaverScope state2 = (SaverScope) parent;
                TextStyle2 receiver = (TextStyle2) child;
                return (ExpandState) ((MutableState) receiver.expansion.current).getValue();
            }
