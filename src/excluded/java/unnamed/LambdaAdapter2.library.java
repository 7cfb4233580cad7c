// Library-copy roles of unnamed.LambdaAdapter2, set aside from it; not built.
// Libraries: kotlin-reflect (Java type enhancement), Compose runtime/ui (frame clocks), Compose foundation text, Room.
package unnamed;


// imports used only by the roles below
import android.os.CancellationSignal;
import java.util.ArrayList;

// case 0: copy of kotlin-reflect's signature enhancement qualifier lookup (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement: indexed qualifiers, else getOrElse(index) { JavaTypeQualifiers.NONE })
            case 0: {
                IndexedHolder holder = (IndexedHolder) this.target;
                JavaTypeQualifiers[] qualifiers = (JavaTypeQualifiers[]) this.extra;
                int index = ((Number) obj).intValue();
                JavaTypeQualifiers result;
                if (holder != null) {
                    // A non-null holder entry overrides the array. A null holder or null entry
                    // falls through to the array lookup.
                    result = (JavaTypeQualifiers) holder.entries.get(index);
                    if (result != null) {
                        return result;
                    }
                }
                // An index outside the array gives DEFAULT instead of throwing. For example, with
                // a length-2 array, index 5 yields DEFAULT.
                if (index >= 0 && index < qualifiers.length) {
                    result = qualifiers[index];
                } else {
                    result = JavaTypeQualifiers.DEFAULT;
                }
                return result;
            }

// case 1: copy of kotlin-reflect's AbstractSignatureParts.toIndexed flattening lambda (children per type-constructor parameter, qualifiers merged)
            case 1: {
                StateFourteenLayoutHelper helper = (StateFourteenLayoutHelper) this.target;
                GraphAccessor graph = (GraphAccessor) this.extra;
                NodeEntry entry = (NodeEntry) obj;
                entry.getClass();
                NodeType type = entry.type;
                // Needs a non-null type, and while filtering, a type that is not filtered. Null
                // type, filtered type or no constructor all return null.
                if ((!helper.isFiltering() || type == null || !graph.isFiltered(type)) && type != null) {
                    NodeConstructor constructor = graph.constructorOf(type);
                    if (constructor != null) {
                        int count = graph.parameterCount(constructor);
                        // One child per constructor parameter, in parameter order, sized up front
                        // to count.
                        ArrayList<NodeEntry> children = new ArrayList<>(count);
                        for (int index = 0; index < count; index++) {
                            NodeParameter parameter = graph.parameterAt(constructor, index);
                            NodeType argumentType = graph.typeOf(graph.argumentAt(type, index));
                            NodeQualifiers parentQualifiers = entry.qualifiers;
                            NodeEntry child;
                            // An argument with no resolvable type keeps the parent's qualifiers
                            // unmerged and a null type.
                            if (argumentType == null) {
                                child = new NodeEntry(null, parentQualifiers, parameter);
                            } else {
                                NodeQualifiers merged = QualifierMerger.merge(helper.mergeContext(), parentQualifiers, helper.qualifiersOf(argumentType));
                                child = new NodeEntry(argumentType, merged, parameter);
                            }
                            children.add(child);
                        }
                        return children;
                    }
                }
                return null;
            }

// case 4: copy of androidx.compose.runtime.BroadcastFrameClock.withFrameNanos cancellation handler (awaiter removed under lock)
            case 4:
                FrameScheduler scheduler = (FrameScheduler) this.target;
                FrameCallback callback = (FrameCallback) this.extra;
                // The callback is removed under scheduler.lock, never outside it.
                synchronized (scheduler.lock) {
                    scheduler.callbacks.remove(callback);
                }
                return Unit.INSTANCE;

// case 5: copy of androidx.compose.ui.platform.AndroidUiFrameClock.withFrameNanos cancellation handler (choreographer.removeFrameCallback)
            case 5:
                ((FrameChoreographer) this.target).choreographer.removeFrameCallback((FrameCallback) this.extra);
                return Unit.INSTANCE;

// case 25 (and the flag z only it reads): copy of androidx.compose.foundation.text.CoreTextField pre-key handler (Back key while the selection handles show clears the selection)
        // Only read by case 25, where it becomes the returned Boolean.
        boolean z = true;
            // Returns true only when resize mode is Selection, the key code is 4 (KEYCODE_BACK)
            // and keyActionKind is 1. The selection is cleared only in that case.
            case 25:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                EditorState editorState = (EditorState) this.extra;
                if (((PlayerState2) this.target).getResizeMode() != SelectionMode.Selection || keyEvent.getKeyCode() != 4 || MiscUtils2.keyActionKind(keyEvent) != 1) {
                    z = false;
                } else {
                    editorState.updateSelection(null);
                }
                return Boolean.valueOf(z);

// case 26: copy of androidx.room.CoroutinesRoom.execute cancellation handler (cancellationSignal.cancel(), job.cancel())
            // A null cancellation signal is allowed. The job is cancelled either way.
            case 26:
                CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((JobHandle) this.extra).cancel(null);
                return Unit.INSTANCE;

// case 27: copy of kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors lookup (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors: enumEntryProtos[name] -> EnumEntrySyntheticClassDescriptor.create(storageManager, this, name, enumMemberNames, DeserializedAnnotations(storageManager) { loadEnumEntryAnnotations }, SourceElement.NO_SOURCE), else null)
            // Looks up the persisted item list by the ClassId. With no entry it returns null and
            // resolves nothing.
            case 27: {
                TaggedHolder deferredContentStore = (TaggedHolder) this.target;
                ContentState contentState = (ContentState) this.extra;
                ContextHolder2 contextHolder2 = contentState.contextHolder;
                ClassId pathElementClass = (ClassId) obj;
                pathElementClass.getClass();
                ItemListMessage<?> persistedItemList = (ItemListMessage<?>) ((LinkedHashMap) deferredContentStore.third).get(pathElementClass);
                Object resolved;
                if (persistedItemList != null) {
                    resolved = ComponentResolver.resolve(((ComponentHost) contextHolder2.host).components, contentState, pathElementClass, (Lazy) deferredContentStore.first, new SuspendSupplier(((ComponentHost) contextHolder2.host).components, new ItemFactory(contentState, persistedItemList, (byte) 11)), Fallbacks.DEFAULT);
                } else {
                    resolved = null;
                }
                return resolved;
            }
