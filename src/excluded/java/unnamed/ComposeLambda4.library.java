// Library-copy roles of unnamed.ComposeLambda4, set aside from it; not built.
// Libraries: Compose foundation text selection and magnifier, Compose runtime movable content, navigation3 entry decorators, kotlinx.coroutines sync/channel cancellation.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.Set;

/**
 * Holds the branches of a multi-purpose function object. The invoke field picks the branch, target
 * holds the captured object, and each branch reads up to three call arguments named first, second
 * and third.
 */
final class ComposeLambda4LibraryCopies {

    // kind 12 constructor: builds the kotlinx.coroutines Mutex cancellation handler (kind 12 below)
    public ComposeLambda4(ai7 target, zh7 continuation) {
        // This constructor always selects branch 12 and captures the mutex as target.
        this.invoke = 12;
        this.target = target;
    }

    // kind 5: copy of androidx.compose.foundation.text CoreTextField SetSelection semantics action (selection range update through the offset mapping)
            case 5: {
                na2 selectionState = (na2) this.target;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean alreadyMapped = (Boolean) third;
                // Unless the caller passes already-mapped offsets, both ends are converted through
                // selectionState.X.f before any check.
                if (!alreadyMapped) {
                    start = selectionState.X.f(start);
                }
                if (!alreadyMapped) {
                    end = selectionState.X.f(end);
                }
                // When flag V is false, nothing changes and false is returned.
                if (!selectionState.V) {
                    return Boolean.FALSE;
                }
                // The current selection is packed into one long, with start in the high 32 bits
                // and end in the low 32: 0x0000000300000007 is start 3, end 7. Asking for that
                // same range returns false.
                long selection = selectionState.S.b;
                int rangeCompanion = TextRange2.c;
                if (start == ((int) (selection >> 32)) && end == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // An end below zero or past the text length clears the manager's state, sets
                // SelectionMode.None and returns false without applying the range.
                if (Math.min(start, end) < 0 || Math.max(start, end) > selectionState.S.a.e.length()) {
                    EditorState manager = selectionState.Y;
                    manager.u(false);
                    manager.r(SelectionMode.None);
                    return Boolean.FALSE;
                }
                // Mapped or collapsed ranges clear the manager's state; only an unmapped,
                // non-empty range calls e(true).
                if (alreadyMapped || start == end) {
                    EditorState manager2 = selectionState.Y;
                    manager2.u(false);
                    manager2.r(SelectionMode.None);
                } else {
                    selectionState.Y.e(true);
                }
                aa2 onValueChange = selectionState.T.v;
                vx text = selectionState.S.a;
                // The new value keeps the same text with the new packed range and goes to the
                // onValueChange callback; true reports the action as handled.
                long range = TaggedDispatcherHelper.d(start, end);
                onValueChange.invoke(new k7c(text, range, null));
                return Boolean.TRUE;
            }

    // kind 8: copy of a Compose foundation pointer-input drag callback (PointerInputChange position handed to the drag observer)
            case 8: {
                up6 pointerTarget = (up6) this.target;
                dq8 change = (dq8) first;
                dq8 nextChange = (dq8) second;
                uz7 delta = (uz7) third;
                // Only the position of the second change is forwarded to the observer.
                long position = nextChange.c;
                pointerTarget.e.b(position, AirshipBootstrap.V);
                return Unit.INSTANCE;
            }

    // kind 11: copy of androidx.compose.runtime movableContentOf content lambda (Composer.insertMovableContent)
            case 11: {
                ge7 content = (ge7) this.target;
                Composer composer7 = (Composer) second;
                int changed7 = (Integer) third;
                // When the low bits for the first argument are unset, the composer is asked
                // whether it changed, setting 4 for changed and 2 for unchanged. Bit 8 chooses an
                // instance comparison over an equality check.
                if ((changed7 & 6) == 0) {
                    changed7 |= ((changed7 & 8) == 0 ? composer7.changed(first) : composer7.changedInstance(first)) ? 4 : 2;
                }
                // shouldExecute receives whether the flags under mask 19 differ from 18, plus bit
                // 1. When it returns false, the group is skipped and its previous output is kept.
                if (composer7.shouldExecute((changed7 & 19) != 18, changed7 & 1)) {
                    // Inserts the captured movable content with the current composition locals and
                    // the first argument as its parameter.
                    composer7.C(content, composer7.getCurrentCompositionLocalMap(), first, false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

    // kind 12: copy of kotlinx.coroutines.sync.MutexImpl cancellation handler (clears the owner, then unlock)
            case 12: {
                ai7 owner = (ai7) this.target;
                Throwable cause = (Throwable) first;
                Unit value = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                // The stored owner is reset to null first, and then i(null) runs with no owner
                // given.
                ai7.J.set(owner, null);
                owner.i(null);
                return Unit.INSTANCE;
            }

    // kind 13: copy of androidx.navigation3 SaveableStateHolderNavEntryDecorator (SaveableStateProvider(entry.contentKey) { entry.Content() })
            case 13: {
                RenderCallback renderCallback = (RenderCallback) this.target;
                sl7 entry = (sl7) first;
                Composer composer8 = (Composer) second;
                int changed8 = (Integer) third;
                // Uses the same change-flag scheme as kind 11, comparing the entry by equality.
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.changed(entry) ? 4 : 2;
                }
                if (composer8.shouldExecute((changed8 & 19) != 18, changed8 & 1)) {
                    // Passes the entry's key b and a composable lambda keyed 121262920 that
                    // renders the entry to d, with flags 48.
                    renderCallback.d(entry.b, MapMerger.F(121262920, new yo0(entry, (byte) 1), composer8), composer8, 48);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

    // kind 14: copy of androidx.navigation3.ui NavDisplay movable content per NavEntry key (movableContentOf cached by key; builds kind 11)
            case 14: {
                ConstraintsTracker contentByKey = (ConstraintsTracker) this.target;
                sl7 entry2 = (sl7) first;
                Composer composer9 = (Composer) second;
                int changed9 = (Integer) third;
                if ((changed9 & 6) == 0) {
                    changed9 |= composer9.changed(entry2) ? 4 : 2;
                }
                if (composer9.shouldExecute((changed9 & 19) != 18, changed9 & 1)) {
                    Object key = entry2.b;
                    // Keys found in the set read from PolicyDefaults.a render nothing. The two
                    // branches use different replace-group keys, so their slots are never
                    // confused.
                    if (((Set) composer9.consume(PolicyDefaults.a)).contains(key)) {
                        composer9.startReplaceGroup(1576267665);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceGroup(1574916499);
                        // A movable group keyed by the entry's key lets the entry's state follow
                        // it when its position changes.
                        composer9.startMovableGroup(1159182959, key);
                        Object remembered = composer9.rememberedValue();
                        if (remembered == empty) {
                            // On first composition, the content is taken from contentByKey, or it
                            // is created once per key around a kind 11 lambda and cached there. A
                            // key therefore keeps the same movable content across compositions,
                            // even when the remembered slot is new.
                            Object stored = contentByKey.get(key);
                            if (stored == null) {
                                ge7 movableContent = new ge7();
                                ComposeLambda4 lambda = new ComposeLambda4(movableContent, (byte) 11);
                                stored = new mt1(1032736913, true, lambda);
                                contentByKey.put(key, stored);
                            }
                            remembered = (xo4) stored;
                            composer9.updateRememberedValue(remembered);
                        }
                        ((xo4) remembered).n(MapMerger.F(-804085656, new yo0(entry2, (byte) 2), composer9), composer9, 54);
                        // The first call closes the movable group and the second closes the
                        // replace group, matching the order in which they were started.
                        composer9.endReplaceGroup();
                        composer9.endReplaceGroup();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

    // kind 15: copy of androidx.compose.foundation.text.selection SelectionManager magnifier modifier (Modifier.selectionMagnifier)
            case 15: {
                ura selection = (ura) this.target;
                Modifier modifier = (Modifier) first;
                Composer composer10 = (Composer) second;
                ((Integer) third).getClass();
                // The replace group keeps the three remembered slots in fixed positions.
                composer10.startReplaceGroup(-1914520728);
                gz2 density2 = (gz2) composer10.consume(fw1.h);
                Object rememberedSize = composer10.rememberedValue();
                if (rememberedSize == empty) {
                    // The size state starts at a zero packed value and is created only once for
                    // this call site.
                    rememberedSize = SnapshotStateKt.mutableStateOf(new PackedDensity(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer10.updateRememberedValue(rememberedSize);
                }
                lh7 sizeState = (lh7) rememberedSize;
                boolean selectionChanged = composer10.changedInstance(selection);
                Object rememberedCenter = composer10.rememberedValue();
                // The center function is rebuilt only when the selection instance changes, and the
                // size callback only when the density changes; unchanged inputs reuse the
                // remembered objects.
                if (selectionChanged || rememberedCenter == empty) {
                    rememberedCenter = new TaskDispatcher(selection, sizeState, (byte) 26);
                    composer10.updateRememberedValue(rememberedCenter);
                }
                Function0 center = (Function0) rememberedCenter;
                boolean densityChanged = composer10.changed(density2);
                Object rememberedCallback = composer10.rememberedValue();
                if (densityChanged || rememberedCallback == empty) {
                    rememberedCallback = new SizeCallback(density2, sizeState, (byte) 0);
                    composer10.updateRememberedValue(rememberedCallback);
                }
                Function1 onSizeChanged = (Function1) rememberedCallback;
                FloatPoint floatPoint = ShapeDefaults.a;
                // Both functions go into a qra element that is chained onto the incoming modifier,
                // and the chained modifier is returned.
                Modifier result = JsonUtils.q(modifier, new qra(center, onSizeChanged));
                composer10.endReplaceGroup();
                return result;
            }

    // kind 16: copy of a kotlinx.coroutines cancellation handler (onCancellation callback of a pending select/channel waiter)
            case 16: {
                zsa pending = (zsa) this.target;
                Throwable cause2 = (Throwable) first;
                Unit value2 = (Unit) second;
                CoroutineContext context2 = (CoroutineContext) third;
                // On cancellation the pending waiter's d() runs; the cause, value and context are
                // ignored.
                pending.d();
                return Unit.INSTANCE;
            }

    // kind 18: copy of androidx.compose.foundation.text TextFieldSelectionManager magnifier modifier (Modifier.textFieldMagnifier)
            case 18: {
                EditorState editorState = (EditorState) this.target;
                Modifier modifier2 = (Modifier) first;
                Composer composer12 = (Composer) second;
                ((Integer) third).getClass();
                // Uses the same remembered structure as kind 15, with the editor state as the key
                // for the center function.
                composer12.startReplaceGroup(1980580247);
                gz2 density3 = (gz2) composer12.consume(fw1.h);
                Object rememberedSize2 = composer12.rememberedValue();
                if (rememberedSize2 == empty) {
                    rememberedSize2 = SnapshotStateKt.mutableStateOf(new PackedDensity(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer12.updateRememberedValue(rememberedSize2);
                }
                lh7 sizeState2 = (lh7) rememberedSize2;
                boolean editorChanged = composer12.changedInstance(editorState);
                Object rememberedCenter2 = composer12.rememberedValue();
                // The center function and the size callback share one size state, which links what
                // the callback receives to what the center function reads.
                if (editorChanged || rememberedCenter2 == empty) {
                    rememberedCenter2 = new ActionFunction(editorState, sizeState2, (byte) 3);
                    composer12.updateRememberedValue(rememberedCenter2);
                }
                Function0 center2 = (Function0) rememberedCenter2;
                boolean densityChanged2 = composer12.changed(density3);
                Object rememberedCallback2 = composer12.rememberedValue();
                if (densityChanged2 || rememberedCallback2 == empty) {
                    rememberedCallback2 = new SizeCallback(density3, sizeState2, (byte) 2);
                    composer12.updateRememberedValue(rememberedCallback2);
                }
                Function1 onSizeChanged2 = (Function1) rememberedCallback2;
                FloatPoint floatPoint2 = ShapeDefaults.a;
                Modifier result2 = JsonUtils.q(modifier2, new qra(center2, onSizeChanged2));
                composer12.endReplaceGroup();
                return result2;
            }
}
