/*
 * Implements one Function1 whose invoke runs one of fourteen unrelated bodies, chosen by a byte
 * tag fixed at construction. The three captured objects and the single argument are cast to
 * whatever types the selected body needs. The bodies cover several jobs: clipping a draw pass
 * around an aligned indicator, reattaching a view container, registering a map key, building list
 * items, handling pointer offers, launching a coroutine, setting media semantics, restyling spans,
 * forwarding edit commands, running text-editor actions with undo and redo, filling a text context
 * menu, rewriting result entries, creating a WebView, and cycling a zoom level. The only state
 * between calls lives in the captured objects, such as CallbackState.triggered, Ref.ObjectRef
 * slots, the editor history and the float states.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;

/**
 * Several small functions sharing one class; {@code tag} selects which body runs
 * and the three captured values are interpreted accordingly.
 */
public final class MultiCaseFunction implements Function1 {
    /**
     * Selects the body of invoke. Values 0 to 12 map to their own cases, and any other byte falls
     * through to the default zoom-cycling case.
     */
    public final byte tag;
    /**
     * The three captured values have no fixed type. Each case casts them to its own types, so
     * pairing a tag with the wrong objects throws ClassCastException on the first invoke, not
     * here.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The tag comes last, after the three captured values. The constructor only stores the values
     * and checks nothing.
     */
    public MultiCaseFunction(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.tag) {
            // Draws content clipped to a horizontal band around an indicator whose size is packed
            // into a long. Width is in the high 32 bits and height in the low 32 bits, each stored
            // as float bits.
            case 0: {
                SizeSupplier sizeSupplier = (SizeSupplier) this.first;
                Sink sink = (Sink) this.second;
                IntCombiner intCombiner = (IntCombiner) this.third;
                ContentDrawDelegate contentDrawDelegate = (ContentDrawDelegate) argument;
                long packedValue = ((PackedOffset) sizeSupplier.get()).packedValue;
                float width = Float.intBitsToFloat((int) (packedValue >> 32));
                // A width of zero or less skips the clip and draws the content unclipped.
                if (width > 0.0f) {
                    // The band reaches 4 dp past each side of the indicator. At a density of 2
                    // that is 8 px.
                    float inset = contentDrawDelegate.toPx(4.0f);
                    CanvasScope drawScope = contentDrawDelegate.drawScope;
                    float startPadding = contentDrawDelegate.toPx(sink.startPadding(contentDrawDelegate.getLayoutDirection()));
                    float endPadding = contentDrawDelegate.toPx(sink.endPadding(contentDrawDelegate.getLayoutDirection()));
                    // Aligns the indicator inside the width left after both paddings, then shifts
                    // it by the start padding. Negative sizes are floored by nonNegative first.
                    float start = intCombiner.align(MathUtils.nonNegative(width),
                            MathUtils.nonNegative(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - startPadding - endPadding),
                            contentDrawDelegate.getLayoutDirection()) + startPadding;
                    // Example: width 100 and start 66 give center 116, so left = 58 and right =
                    // 174. Left is floored at 0 and right is capped at the draw width.
                    float halfWidth = width / 2.0f;
                    float center = start + halfWidth;
                    float left = center - halfWidth - inset;
                    float clipLeft = left < 0.0f ? 0.0f : left;
                    float right = center + halfWidth + inset;
                    float drawWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    float clipRight = right > drawWidth ? drawWidth : right;
                    float height = Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
                    // The vertical extent is centered on y = 0, from -height/2 to +height/2. For
                    // height 40 that is -20 to 20.
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    ServiceHub service = drawScope.service;
                    // The size is saved before begin() so that restore in the finally block can
                    // reset the canvas even if drawContent throws.
                    long savedSize = service.getSize();
                    service.getCanvas().begin();
                    try {
                        // Clip to the band around the aligned indicator before drawing the content.
                        ((ComponentHub) service.transform).clipRoundRect(clipLeft, top, clipRight, bottom, 0);
                        contentDrawDelegate.drawContent();
                    } finally {
                        BitUtil.restore(service, savedSize);
                    }
                } else {
                    contentDrawDelegate.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Reattaches a view container. It detaches the container from any current handle,
                // reloads the image if the transfer has stopped or ended, stores the jump
                // callback, and returns the container.
                TelemetryHub thumbnailScrubber = (TelemetryHub) this.first;
                ViewGroup container = (ViewGroup) this.second;
                Function0 jumpToThumbnail = (Function0) this.third;
                Context context = (Context) argument;
                // Each getClass() call dereferences its value, so a null context, container or
                // callback throws NullPointerException before any state changes.
                context.getClass();
                container.getClass();
                jumpToThumbnail.getClass();
                NotificationHolder notifier = (NotificationHolder) thumbnailScrubber.source;
                ViewHandle viewHandle = (ViewHandle) notifier.handle;
                if (viewHandle != null) {
                    ((ContainerViewHandle) viewHandle).detach(container);
                }
                TransferStatus status = (TransferStatus) notifier.status;
                // Only the Stopped and Ended statuses trigger a new load. Any other status leaves
                // the current transfer alone.
                if (status == TransferStatus.Stopped || status == TransferStatus.Ended) {
                    Puller puller = (Puller) notifier.imageTarget;
                    puller.load((LoadRequest) notifier.source);
                }
                // The callback is stored as the target only after detaching and reloading, so the
                // stored target is set whether or not a reload happened.
                thumbnailScrubber.target = jumpToThumbnail;
                return container;
            }
            case 2: {
                // Registers a key in the index exactly once. On first use it removes any stale
                // entry from the plain map, stores the entry in the index, and returns a cleanup
                // action bound to the same wrapper, key and entry.
                MapWrapper mapWrapper = (MapWrapper) this.first;
                EntryValue entry = (EntryValue) this.third;
                Object key = this.second;
                Object cleanup = null;
                KeyTable keyTable = mapWrapper.index;
                // A key that is already indexed is rejected with a "Key ... was used multiple
                // times" message instead of being overwritten.
                if (!keyTable.contains(key)) {
                    mapWrapper.map.remove(key);
                    keyTable.put(key, entry);
                    cleanup = new CleanupAction(mapWrapper, key, entry, (byte) 7);
                } else {
                    MultiRoleHandler.throwIllegalArgumentMessage("Key ", key, " was used multiple times ");
                }
                return cleanup;
            }
            case 3: {
                // Fills a list scope. First come the optional flat items, then, for each section,
                // a sticky header followed by that section's items.
                List list = (List) this.first;
                List sections = (List) this.second;
                NotificationBuilderHelper builderHelper = (NotificationBuilderHelper) this.third;
                ListBuilderScope listScope = (ListBuilderScope) argument;
                listScope.getClass();
                // A null flat list adds nothing, but sections is iterated without a null check, so
                // it must not be null.
                if (list != null) {
                    int size = list.size();
                    ItemsFactory itemsFactory = new ItemsFactory(list, (byte) 5);
                    ItemsContent itemsContent = new ItemsContent(list, builderHelper, (byte) 1);
                    listScope.items(size, itemsFactory, new RestartableComposableLambda(802480018, true, itemsContent));
                }
                // Each header is added before its section's data, which keeps a header directly
                // above its own items in the order items are added. An empty section still adds
                // its header.
                for (SectionedListItem sectionedListItem : (List<SectionedListItem>) sections) {
                    ItemsLambda2 headerContent = new ItemsLambda2(builderHelper, sectionedListItem);
                    ListBuilderScope.stickyItem(listScope, new RestartableComposableLambda(994417336, true, headerContent));
                    List data = sectionedListItem.data;
                    int size2 = data.size();
                    ItemsFactory itemsFactory2 = new ItemsFactory(data, (byte) 6);
                    ItemsContent itemsContent2 = new ItemsContent(data, builderHelper, (byte) 2);
                    listScope.items(size2, itemsFactory2, new RestartableComposableLambda(802480018, true, itemsContent2));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Offers the pointer position together with the captured item. Only an accepted
                // offer consumes the change and raises the shared triggered flag. A rejected offer
                // leaves both as they were.
                TimedQueue2 timedQueue2 = (TimedQueue2) this.first;
                QueuedItem item = (QueuedItem) this.second;
                CallbackState callbackState = (CallbackState) this.third;
                PointerChange pointerChange = (PointerChange) argument;
                if (timedQueue2.offer(pointerChange.position, item)) {
                    pointerChange.markConsumed();
                    callbackState.triggered = true;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Ignores the elapsed-time argument and launches a CoroutineTask over the captured
                // handler and holder in the captured scope, with default settings. Each invoke
                // launches a new task.
                TaskScope scope = (TaskScope) this.first;
                SuspendHandler handler = (SuspendHandler) this.second;
                ValueHolder holder = (ValueHolder) this.third;
                ElapsedTime elapsedTime = (ElapsedTime) argument;
                UtilityHelpers.startCoroutineWithDefaults(scope, null, null, new CoroutineTask(handler, holder, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                // Sets media semantics. The test tag is fixed, and the text is the two labels
                // joined by ", " with no prefix or suffix. For example, "Sunset" and "Beach"
                // become "Sunset, Beach".
                String[] labels = {(String) this.first, (String) this.second};
                Function0 function0 = (Function0) this.third;
                MediaRequest mediaRequest = (MediaRequest) argument;
                mediaRequest.getClass();
                MediaRequestHelper.setTestTag(mediaRequest, "StaticMediaImage");
                MediaRequestHelper.setText(mediaRequest, CollectionsKt.joinToString(ArraysKt.asList(labels), ", ", "", "", -1, "...", null));
                // The role is set only when no callback was captured. With a callback present, the
                // role is left unchanged.
                if (function0 == null) {
                    MediaRequestHelper.setRole(mediaRequest, 5);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Meant to be mapped over a sequence of spans, with triggered carrying one step of
                // memory between calls. A span is replaced only when the span just before it
                // equaled the captured annotatedSpan.
                CallbackState callbackState = (CallbackState) this.first;
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) this.second;
                StyleSpec style = (StyleSpec) this.third;
                AnnotatedSpan current = (AnnotatedSpan) argument;
                AnnotatedSpan result;
                if (callbackState.triggered) {
                    Object item = current.item;
                    int end = current.end;
                    int start = current.start;
                    // Replacement also requires a StyleSpec item and the same start and end as the
                    // captured span. The new span uses the captured style, or a StyleSpec built
                    // from the constructor defaults when style is null.
                    if (item instanceof StyleSpec && start == annotatedSpan.start && end == annotatedSpan.end) {
                        result = new AnnotatedSpan(style == null
                                ? new StyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : style, start, end);
                    } else {
                        result = current;
                    }
                } else {
                    result = current;
                }
                // Records whether this element equals the captured span, so that the next call
                // knows to replace it.
                callbackState.triggered = annotatedSpan.equals(current);
                return result;
            }
            case 8: {
                // Maps the edit commands to a value, hands it to the notifier held in the ref slot
                // (if one is set yet), and then passes the same value to the callback. The
                // notifier always sees it first.
                TextFieldMapper textFieldMapper = (TextFieldMapper) this.first;
                Function1 function1 = (Function1) this.second;
                Ref.ObjectRef jobSlot = (Ref.ObjectRef) this.third;
                List editCommands = (List) argument;
                // The slot is read on every call, so a notifier placed into the ref after
                // construction is still picked up.
                GuardedNotifier guardedNotifier = (GuardedNotifier) jobSlot.element;
                EditorValue value = textFieldMapper.mapValue(editCommands);
                if (guardedNotifier != null) {
                    guardedNotifier.dispatch(null, value);
                }
                function1.invoke(value);
                return Unit.INSTANCE;
            }
            case 9: {
                // Runs one editor action chosen by ordinal. Most cases first clear
                // editContext.pending and do nothing on empty text. Cases 27 to 42 repeat earlier
                // moves and then call updateSelection.
                EditAction editAction = (EditAction) this.first;
                EditorActions editorActions = (EditorActions) this.second;
                CallbackState callbackState = (CallbackState) this.third;
                TextEditor textEditor = (TextEditor) argument;
                switch (editAction.ordinal()) {
                    // With a collapsed cursor this moves one word left. With a range it collapses
                    // to the start in left-to-right text, or to the end in right-to-left text. For
                    // example, range 3..8 in left-to-right text becomes 3..3.
                    case 0: {
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            if (TextRange2.isCollapsed(textEditor.selection)) {
                                textEditor.moveWordLeft();
                                break;
                            }
                            boolean rtl = textEditor.isRtl();
                            long selection = textEditor.selection;
                            if (rtl) {
                                int endOf = TextRange2.endOf(selection);
                                textEditor.setSelection(endOf, endOf);
                                break;
                            }
                            int startOf = TextRange2.startOf(selection);
                            textEditor.setSelection(startOf, startOf);
                        }
                        break;
                    }
                    // Mirrors case 0. A collapsed cursor moves one word right, and a range
                    // collapses to its end in left-to-right text or to its start in right-to-left
                    // text.
                    case 1: {
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            if (TextRange2.isCollapsed(textEditor.selection)) {
                                textEditor.moveWordRight();
                                break;
                            }
                            boolean rtl = textEditor.isRtl();
                            long selection = textEditor.selection;
                            if (rtl) {
                                int startOf = TextRange2.startOf(selection);
                                textEditor.setSelection(startOf, startOf);
                                break;
                            }
                            int endOf = TextRange2.endOf(selection);
                            textEditor.setSelection(endOf, endOf);
                        }
                        break;
                    }
                    // Moves the cursor to a word offset, with direction picked by text direction:
                    // the next word for right-to-left text and the previous word for left-to-right
                    // text. A null offset leaves the selection unchanged.
                    case 2: {
                        EditContext editContext = textEditor.editContext;
                        editContext.pending = null;
                        String content = textEditor.text.text;
                        if (content.length() > 0) {
                            if (textEditor.isRtl()) {
                                editContext.pending = null;
                                if (content.length() > 0) {
                                    Number nextWordOffset = textEditor.nextWordOffset();
                                    if (nextWordOffset != null) {
                                        int intValue = nextWordOffset.intValue();
                                        textEditor.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            editContext.pending = null;
                            if (content.length() > 0) {
                                Number prevWordOffset = textEditor.prevWordOffset();
                                if (prevWordOffset != null) {
                                    int intValue = prevWordOffset.intValue();
                                    textEditor.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    // Opposite of case 2. Right-to-left text uses the previous word offset, and
                    // left-to-right text uses the next word offset.
                    case 3: {
                        EditContext editContext = textEditor.editContext;
                        editContext.pending = null;
                        String content = textEditor.text.text;
                        if (content.length() > 0) {
                            if (textEditor.isRtl()) {
                                editContext.pending = null;
                                if (content.length() > 0) {
                                    Number prevWordOffset = textEditor.prevWordOffset();
                                    if (prevWordOffset != null) {
                                        int intValue = prevWordOffset.intValue();
                                        textEditor.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            editContext.pending = null;
                            if (content.length() > 0) {
                                Number nextWordOffset = textEditor.nextWordOffset();
                                if (nextWordOffset != null) {
                                    int intValue = nextWordOffset.intValue();
                                    textEditor.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        textEditor.moveParagraphForward();
                        break;
                    case 5:
                        textEditor.moveParagraphBackward();
                        break;
                    case 6:
                        textEditor.moveLeft();
                        break;
                    case 7:
                        textEditor.moveRight();
                        break;
                    // Steps one character in the visual direction: moveLeft for right-to-left text
                    // and moveRight otherwise. Case 9 is its mirror image.
                    case 8:
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            if (textEditor.isRtl()) {
                                textEditor.moveLeft();
                                break;
                            }
                            textEditor.moveRight();
                        }
                        break;
                    case 9:
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            if (textEditor.isRtl()) {
                                textEditor.moveRight();
                                break;
                            }
                            textEditor.moveLeft();
                        }
                        break;
                    // Moves to the matching offset on the line above (-1). Case 11 moves to the
                    // line below (+1). Nothing happens without a current line or when the text is
                    // empty.
                    case 10: {
                        if (textEditor.text.text.length() > 0) {
                            TextLine textLine = textEditor.line;
                            if (textLine != null) {
                                int adjacentLineOffset = textEditor.adjacentLineOffset(textLine, -1);
                                textEditor.setSelection(adjacentLineOffset, adjacentLineOffset);
                            }
                        }
                        break;
                    }
                    case 11: {
                        if (textEditor.text.text.length() > 0) {
                            TextLine textLine = textEditor.line;
                            if (textLine != null) {
                                int adjacentLineOffset = textEditor.adjacentLineOffset(textLine, 1);
                                textEditor.setSelection(adjacentLineOffset, adjacentLineOffset);
                            }
                        }
                        break;
                    }
                    // Ordinals 12 and 48 are accepted but do nothing. Ordinals not listed here
                    // reach Unreachable.fail.
                    case 12:
                    case 48:
                        break;
                    // Like cases 10 and 11, but uses the current item with -1 and +1 instead of a
                    // text line.
                    case 13: {
                        if (textEditor.text.text.length() > 0) {
                            PlaybackItem playbackItem = textEditor.item;
                            if (playbackItem != null) {
                                int adjacentOffset = textEditor.adjacentOffset(playbackItem, -1);
                                textEditor.setSelection(adjacentOffset, adjacentOffset);
                            }
                        }
                        break;
                    }
                    case 14: {
                        if (textEditor.text.text.length() > 0) {
                            PlaybackItem playbackItem = textEditor.item;
                            if (playbackItem != null) {
                                int adjacentOffset = textEditor.adjacentOffset(playbackItem, 1);
                                textEditor.setSelection(adjacentOffset, adjacentOffset);
                            }
                        }
                        break;
                    }
                    // Case 15 collapses to offset 0, and case 16 collapses to the text length. For
                    // text of length 12, that is 12..12.
                    case 15:
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            textEditor.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        textEditor.editContext.pending = null;
                        AnnotatedText annotatedText = textEditor.text;
                        if (annotatedText.text.length() > 0) {
                            int length = annotatedText.text.length();
                            textEditor.setSelection(length, length);
                        }
                        break;
                    }
                    // Cut, copy and paste go straight to the input method. They do not clear
                    // pending and do not check the text.
                    case 17:
                        editorActions.inputMethod.copy(false);
                        break;
                    case 18:
                        editorActions.inputMethod.paste();
                        break;
                    case 19:
                        editorActions.inputMethod.cut();
                        break;
                    // Cases 20 to 25 differ only in the factory byte, 12 to 17. A null result from
                    // findBy means no edits apply, and applyEdits is skipped.
                    case 20: {
                        List commands = textEditor.findBy(new EditCommandFactory((byte) 12));
                        if (commands != null) {
                            editorActions.applyEdits(commands);
                        }
                        break;
                    }
                    case 21: {
                        List commands = textEditor.findBy(new EditCommandFactory((byte) 13));
                        if (commands != null) {
                            editorActions.applyEdits(commands);
                        }
                        break;
                    }
                    case 22: {
                        List commands = textEditor.findBy(new EditCommandFactory((byte) 14));
                        if (commands != null) {
                            editorActions.applyEdits(commands);
                        }
                        break;
                    }
                    case 23: {
                        List commands = textEditor.findBy(new EditCommandFactory((byte) 15));
                        if (commands != null) {
                            editorActions.applyEdits(commands);
                        }
                        break;
                    }
                    case 24: {
                        List commands = textEditor.findBy(new EditCommandFactory((byte) 16));
                        if (commands != null) {
                            editorActions.applyEdits(commands);
                        }
                        break;
                    }
                    case 25: {
                        List commands = textEditor.findBy(new EditCommandFactory((byte) 17));
                        if (commands != null) {
                            editorActions.applyEdits(commands);
                        }
                        break;
                    }
                    // Selects the whole text as 0..length. Empty text keeps its selection.
                    case 26: {
                        textEditor.editContext.pending = null;
                        AnnotatedText annotatedText = textEditor.text;
                        if (annotatedText.text.length() > 0) {
                            textEditor.setSelection(0, annotatedText.text.length());
                        }
                        break;
                    }
                    // Cases 27 to 42 repeat the moves of cases 0 to 11, 13 to 16 and 2 to 9, then
                    // call updateSelection so the moved end is applied to the selection.
                    case 27:
                        textEditor.moveWordLeft();
                        textEditor.updateSelection();
                        break;
                    case 28:
                        textEditor.moveWordRight();
                        textEditor.updateSelection();
                        break;
                    case 29: {
                        if (textEditor.text.text.length() > 0) {
                            TextLine textLine = textEditor.line;
                            if (textLine != null) {
                                int adjacentLineOffset = textEditor.adjacentLineOffset(textLine, -1);
                                textEditor.setSelection(adjacentLineOffset, adjacentLineOffset);
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    case 30: {
                        if (textEditor.text.text.length() > 0) {
                            TextLine textLine = textEditor.line;
                            if (textLine != null) {
                                int adjacentLineOffset = textEditor.adjacentLineOffset(textLine, 1);
                                textEditor.setSelection(adjacentLineOffset, adjacentLineOffset);
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    case 31: {
                        if (textEditor.text.text.length() > 0) {
                            PlaybackItem playbackItem = textEditor.item;
                            if (playbackItem != null) {
                                int adjacentOffset = textEditor.adjacentOffset(playbackItem, -1);
                                textEditor.setSelection(adjacentOffset, adjacentOffset);
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    case 32: {
                        if (textEditor.text.text.length() > 0) {
                            PlaybackItem playbackItem = textEditor.item;
                            if (playbackItem != null) {
                                int adjacentOffset = textEditor.adjacentOffset(playbackItem, 1);
                                textEditor.setSelection(adjacentOffset, adjacentOffset);
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    case 33:
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            textEditor.setSelection(0, 0);
                        }
                        textEditor.updateSelection();
                        break;
                    case 34: {
                        textEditor.editContext.pending = null;
                        AnnotatedText annotatedText = textEditor.text;
                        if (annotatedText.text.length() > 0) {
                            int length = annotatedText.text.length();
                            textEditor.setSelection(length, length);
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    // Mirrors case 3 but also calls updateSelection. Case 36 mirrors case 2 the
                    // same way.
                    case 35: {
                        EditContext editContext = textEditor.editContext;
                        editContext.pending = null;
                        String content = textEditor.text.text;
                        if (content.length() > 0) {
                            if (textEditor.isRtl()) {
                                editContext.pending = null;
                                if (content.length() > 0) {
                                    Number prevWordOffset = textEditor.prevWordOffset();
                                    if (prevWordOffset != null) {
                                        int intValue = prevWordOffset.intValue();
                                        textEditor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                editContext.pending = null;
                                if (content.length() > 0) {
                                    Number nextWordOffset = textEditor.nextWordOffset();
                                    if (nextWordOffset != null) {
                                        int intValue = nextWordOffset.intValue();
                                        textEditor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    case 36: {
                        EditContext editContext = textEditor.editContext;
                        editContext.pending = null;
                        String content = textEditor.text.text;
                        if (content.length() > 0) {
                            if (textEditor.isRtl()) {
                                editContext.pending = null;
                                if (content.length() > 0) {
                                    Number nextWordOffset = textEditor.nextWordOffset();
                                    if (nextWordOffset != null) {
                                        int intValue = nextWordOffset.intValue();
                                        textEditor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                editContext.pending = null;
                                if (content.length() > 0) {
                                    Number prevWordOffset = textEditor.prevWordOffset();
                                    if (prevWordOffset != null) {
                                        int intValue = prevWordOffset.intValue();
                                        textEditor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    }
                    case 37:
                        textEditor.moveParagraphForward();
                        textEditor.updateSelection();
                        break;
                    case 38:
                        textEditor.moveParagraphBackward();
                        textEditor.updateSelection();
                        break;
                    case 39:
                        textEditor.moveLeft();
                        textEditor.updateSelection();
                        break;
                    case 40:
                        textEditor.moveRight();
                        textEditor.updateSelection();
                        break;
                    case 41:
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            if (textEditor.isRtl()) {
                                textEditor.moveLeft();
                            } else {
                                textEditor.moveRight();
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    case 42:
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            if (textEditor.isRtl()) {
                                textEditor.moveRight();
                            } else {
                                textEditor.moveLeft();
                            }
                        }
                        textEditor.updateSelection();
                        break;
                    // Collapses to the low 32 bits of the packed selection, the value named end
                    // here. For example, a selection with end 8 becomes 8..8.
                    case 43: {
                        textEditor.editContext.pending = null;
                        if (textEditor.text.text.length() > 0) {
                            long selection = textEditor.selection;
                            int rangeDefault = TextRange2.DEFAULT;
                            int end = (int) (selection & 0xffffffffL);
                            textEditor.setSelection(end, end);
                        }
                        break;
                    }
                    // In multi-line mode this inserts a newline commit. In single-line mode
                    // nothing is inserted, and the shared flag instead records whether the cursor
                    // line is at a line end.
                    case 44: {
                        if (!editorActions.singleLine) {
                            editorActions.applyEdits(ListUtils.singletonListOf(new TextCommit("\n", 1)));
                            break;
                        }
                        SessionLayout layout = editorActions.session.layout;
                        int cursorLine = editorActions.cursorLine;
                        callbackState.triggered = layout.lines.breaker.isLineEnd(cursorLine);
                        break;
                    }
                    // In multi-line mode this inserts a tab. In single-line mode it clears the
                    // shared flag and inserts nothing.
                    case 45:
                        if (!editorActions.singleLine) {
                            editorActions.applyEdits(ListUtils.singletonListOf(new TextCommit("\t", 1)));
                            break;
                        }
                        callbackState.triggered = false;
                        break;
                    case 46: {
                        // Undo: push the current value, then step back one entry in the history.
                        editorActions.history.append(EditorValue.copy(textEditor.composition, textEditor.text, textEditor.selection, 4));
                        // Trace: after appending, if head H has a successor N, then N becomes the
                        // head, H's text length is taken off totalLength, H's value is pushed onto
                        // the tail stack, and N's value is emitted. A history of a single entry
                        // emits nothing.
                        ChunkedTextBuilder history = editorActions.history;
                        EditorValue restored = null;
                        HistoryNode head = history.head;
                        if (head != null) {
                            HistoryNode next = (HistoryNode) head.next;
                            if (next != null) {
                                history.head = next;
                                history.totalLength -= ((EditorValue) head.value).text.text.length();
                                EditorValue value = (EditorValue) head.value;
                                HistoryNode tail = history.tail;
                                history.tail = new HistoryNode(tail, value);
                                restored = (EditorValue) next.value;
                            }
                        }
                        if (restored != null) {
                            editorActions.onChange.invoke(restored);
                        }
                        break;
                    }
                    case 47: {
                        // Redo: move one entry from the redo stack back onto the history.
                        ChunkedTextBuilder history = editorActions.history;
                        EditorValue restored = null;
                        HistoryNode tail = history.tail;
                        if (tail != null) {
                            history.tail = (HistoryNode) tail.next;
                            EditorValue value = (EditorValue) tail.value;
                            HistoryNode head = history.head;
                            history.head = new HistoryNode(head, value);
                            int totalLength = history.totalLength;
                            history.totalLength = value.text.text.length() + totalLength;
                            restored = (EditorValue) tail.value;
                        }
                        if (restored != null) {
                            editorActions.onChange.invoke(restored);
                        }
                        break;
                    }
                    default:
                        Unreachable.fail();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Fills the text context menu in a fixed order: cut, copy, paste, select all, then
                // autofill on API 26 and above. Each entry is enqueued only when its condition
                // holds. prepare() runs both before and after the entries are added.
                EditorState editorState = (EditorState) this.first;
                TaskScope coroutineScope = (TaskScope) this.second;
                Context context2 = (Context) this.third;
                ClipboardHolder clipboardHolder = (ClipboardHolder) argument;
                clipboardHolder.prepare();
                MenuQueue menuQueue = clipboardHolder.queue;
                ContextMenuKind contextMenuKind = ContextMenuKind.Autofill;
                boolean canCut = !TextRange2.isCollapsed(editorState.getValue().selection) && editorState.isFocused() && !(editorState.source instanceof RemoteSource) && editorState.layoutResult != null;
                ClipboardAction clipboardAction = new ClipboardAction(editorState, null, (byte) 1);
                ActionFunction actionFunction = new ActionFunction(coroutineScope, clipboardAction, (byte) 2);
                Resources resources = context2.getResources();
                ActionWrapper actionWrapper = new ActionWrapper(actionFunction, null, (byte) 1);
                if (canCut) {
                    menuQueue.enqueue(new MenuEntry(UiHelpers.sentinel, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, actionWrapper));
                }
                ContextMenuKind contextMenuKind2 = ContextMenuKind.Autofill;
                boolean canCopy = !TextRange2.isCollapsed(editorState.getValue().selection) && !(editorState.source instanceof RemoteSource) && editorState.layoutResult != null;
                ClipboardAction clipboardAction2 = new ClipboardAction(editorState, null, (byte) 2);
                ActionFunction actionFunction2 = new ActionFunction(coroutineScope, clipboardAction2, (byte) 2);
                Resources resources2 = context2.getResources();
                ActionWrapper actionWrapper2 = new ActionWrapper(actionFunction2, null, (byte) 1);
                if (canCopy) {
                    menuQueue.enqueue(new MenuEntry(UiHelpers.pendingSentinel, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, actionWrapper2));
                }
                ContextMenuKind contextMenuKind3 = ContextMenuKind.Autofill;
                // Paste needs focus, a true pasteAvailable value and a layout result. It does not
                // look at the selection.
                boolean canPaste = editorState.isFocused() && ((Boolean) editorState.pasteAvailable.getValue()).booleanValue() && editorState.layoutResult != null;
                ClipboardAction clipboardAction3 = new ClipboardAction(editorState, null, (byte) 3);
                ActionFunction actionFunction3 = new ActionFunction(coroutineScope, clipboardAction3, (byte) 2);
                Resources resources3 = context2.getResources();
                ActionWrapper actionWrapper3 = new ActionWrapper(actionFunction3, null, (byte) 1);
                if (canPaste) {
                    menuQueue.enqueue(new MenuEntry(UiHelpers.hiddenSentinel, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, actionWrapper3));
                }
                ContextMenuKind contextMenuKind4 = ContextMenuKind.Autofill;
                // Select all is offered unless the selection already covers the whole text.
                // For empty text the selection length is 0 and the length is 0, so it is never offered.
                boolean canSelectAll = Math.abs(TextRange2.endOf(editorState.getValue().selection) - TextRange2.startOf(editorState.getValue().selection)) != editorState.getValue().text.text.length();
                SelectAllAction selectAllAction = new SelectAllAction(editorState, (byte) 0);
                SelectAllAction selectAllAction2 = new SelectAllAction(editorState, (byte) 1);
                Resources resources4 = context2.getResources();
                ActionWrapper actionWrapper4 = new ActionWrapper(selectAllAction2, selectAllAction, (byte) 1);
                if (canSelectAll) {
                    menuQueue.enqueue(new MenuEntry(UiHelpers.unsetSentinel, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, actionWrapper4));
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextMenuKind contextMenuKind5 = ContextMenuKind.Autofill;
                    // Autofill is offered only with focus and a collapsed cursor. Its id, label
                    // and icon come from the Autofill kind itself.
                    boolean canAutofill = editorState.isFocused() && TextRange2.isCollapsed(editorState.getValue().selection);
                    SelectAllAction selectAllAction3 = new SelectAllAction(editorState, (byte) 2);
                    Resources resources5 = context2.getResources();
                    ActionWrapper actionWrapper5 = new ActionWrapper(selectAllAction3, null, (byte) 1);
                    if (canAutofill) {
                        menuQueue.enqueue(new MenuEntry(contextMenuKind5.id, resources5.getString(contextMenuKind5.labelRes), contextMenuKind5.iconRes, actionWrapper5));
                    }
                }
                clipboardHolder.prepare();
                return Unit.INSTANCE;
            }
            case 11: {
                // Rewrites a result entry. Data entries take the captured data, and failure
                // entries take the captured retryable or error value depending on the failure's
                // cause, keeping the failure itself. Any other source is returned unchanged.
                DataResult data = (DataResult) this.first;
                DataResult retryable = (DataResult) this.second;
                DataResult error = (DataResult) this.third;
                SourceProvider source = (SourceProvider) argument;
                if (source instanceof DataEntry) {
                    // A null replacement keeps the original entry, so passing null for any of the
                    // three values disables that rewrite.
                    if (data != null) {
                        source = new DataEntry(data);
                    } else {
                        source = (DataEntry) source;
                    }
                } else if (source instanceof FailureEntry) {
                    FailureEntry failureEntry = (FailureEntry) source;
                    source = failureEntry;
                    Failure failure = failureEntry.failure;
                    // Only RetryableCause failures use the retryable value. Every other cause uses
                    // the error value.
                    if (failure.cause instanceof RetryableCause) {
                        if (retryable != null) {
                            source = new FailureEntry(retryable, failure);
                        }
                    } else if (error != null) {
                        source = new FailureEntry(error, failure);
                    }
                }
                return source;
            }
            case 12: {
                // Creates a WebView on the nearest Activity in the context's wrapper chain. It
                // stores the view in the ref slot and returns it.
                Ref.ObjectRef jobSlot2 = (Ref.ObjectRef) this.first;
                String script = (String) this.second;
                ValueHolder valueHolder = (ValueHolder) this.third;
                Context context3 = (Context) argument;
                context3.getClass();
                Context context4 = context3;
                // Walk the wrapper chain until the hosting Activity is found.
                while (true) {
                    if (context4 instanceof ContextWrapper) {
                        // Activity is checked inside the ContextWrapper branch because Activity
                        // extends ContextWrapper. Any non-Activity wrapper is unwrapped through
                        // getBaseContext, and a context that is not a wrapper at all ends the walk
                        // with "Activity not found".
                        if (context4 instanceof Activity) {
                            WebView webView = new WebView((Activity) context4);
                            // The ref slot is filled before the settings are applied, so holders
                            // of the slot see the view even while it is being configured.
                            jobSlot2.element = webView;
                            WebSettings settings = webView.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setDomStorageEnabled(true);
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            settings.setBuiltInZoomControls(false);
                            settings.setDisplayZoomControls(false);
                            // -1 is WebSettings.LOAD_DEFAULT, which keeps the standard cache
                            // behavior.
                            settings.setCacheMode(-1);
                            webView.setWebChromeClient(new WebChromeClient());
                            // The page client receives the script and the value holder, whether or
                            // not the document-start injection below happens.
                            webView.setWebViewClient(new ScriptWebClient(script, valueHolder));
                            // The script is injected at document start for every origin ("*") only
                            // when it is non-null and the WebView supports DOCUMENT_START_SCRIPT.
                            // Otherwise only the page client has it.
                            if (script != null && WebViewFeatures.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                                if (script != null) {
                                    DocumentScripts.addDocumentStartScript(webView, script, SetFactory.of("*"));
                                } else {
                                    Preconditions2.requireNotNull("Required value was null.");
                                    return null;
                                }
                            }
                            return webView;
                        }
                        Context baseContext = ((ContextWrapper) context4).getBaseContext();
                        baseContext.getClass();
                        context4 = baseContext;
                    } else {
                        Preconditions2.fail("Activity not found");
                        return null;
                    }
                }
            }
            default: {
                // Ignores the elapsed-time argument and steps the zoom on each call.
                ParcelableFloatState scaleState = (ParcelableFloatState) this.first;
                ParcelableFloatState offsetXState = (ParcelableFloatState) this.second;
                ParcelableFloatState offsetYState = (ParcelableFloatState) this.third;
                ElapsedTime it2 = (ElapsedTime) argument;
                // Cycle the zoom level 1.5 -> 3.0 -> 1.0.
                scaleState.setFloatValue(scaleState.getFloatValue() < 1.5f ? 1.5f : scaleState.getFloatValue() < 3.0f ? 3.0f : 1.0f);
                // Returning to 1.0 also resets both offsets to 0, so an unzoomed view is never
                // left panned.
                if (scaleState.getFloatValue() == 1.0f) {
                    offsetXState.setFloatValue(0.0f);
                    offsetYState.setFloatValue(0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
