// Library-copy roles of unnamed.ActionFunction, set aside from it; not built.
// Library: Jetpack Compose foundation/ui (text selection, context menu, magnifier, link annotations, ViewCompositionStrategy) and the Airship SDK logger (UALog).

package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import com.urbanairship.UALog;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// kind 4 constructor: used only by kind 4 (Compose link handling)
    public ActionFunction(ActionContext actionContext, AnnotatedSpan annotatedSpan, ActivityHolder activityHolder) {
        // The actionContext argument is not stored. Only the span and the activity holder are
        // kept, in first and second, and invoke's kind 4 branch casts them back in that same
        // order.
        kind = 4;
        first = annotatedSpan;
        second = activityHolder;
    }    
    

// kind 1: copy of androidx.compose.foundation text-toolbar TextClassification action (start the classified action)
            case 1:
                /**
                 * The classified action is started from the Context held in first and the
                 * TextClassification held in second.
                 */
                TextClassifierHelper.startAction((Context)first, (TextClassification)second);
                return Unit.INSTANCE;

// kind 2: copy of androidx.compose.foundation TextFieldSelectionState context-menu item (launch cut/copy/paste with CoroutineStart.UNDISPATCHED)
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope)first;
                Function1 function = (Function1)second;
                /**
                 * The coroutine is launched on the scope in first with StartMode.UNDISPATCHED, and
                 * the CoroutineStep passed to it carries the function held in second.
                 */
                UtilityHelpers.startCoroutineWithDefaults(coroutineScope, null, StartMode.UNDISPATCHED, new CoroutineStep((byte)19, null, function) , 1);
                return Unit.INSTANCE;


// kind 3: copy of androidx.compose.foundation text magnifier center (TextFieldMagnifier calculateSelectionMagnifierCenterAndroid); local declared in invoke() for it
        ElapsedTime elapsedTime = null;
            case 3:
                EditorState editorState = (EditorState)first;
                /**
                 * The MutableState in second holds a PackedDensity, and its packed long is read
                 * once here. Later its high 32 bits are used as an int width, and a value of 0
                 * turns the distance test off.
                 */
                long packedSize = ((PackedDensity) ((MutableState)second).getValue()).packedValue;

                AnnotatedText annotatedText;
                long timestamp;

                /**
                 * A null start position, a null or empty text, a null selection anchor or a
                 * missing layout each leave the fallback timestamp in place.
                 */
                ElapsedTime startPosition = editorState.startPosition();
                // fallback when no position can be computed
                timestamp = 9205357640488583168L;
                if (startPosition != null) {
                    long position = startPosition.packedValue;
                    annotatedText = editorState.currentText();
                    if (annotatedText != null && annotatedText.text.length() != 0) {
                        int selectionMovementType = -1;
                        SelectionAnchor selectionMode = (SelectionAnchor) editorState.selectionAnchor.getValue();
                        if (selectionMode != null) {
                            // A null anchor keeps selectionMovementType at -1, so the whole
                            // position calculation is skipped.
                            selectionMovementType = e7c.$SwitchMap$unnamed$py4[selectionMode.ordinal()];
                        }
                        if (selectionMovementType != -1) {
                            long selectionOffset;
    
                            // Types 1 and 2 take the high 32 bits of the packed selection and type
                            // 3 takes the low 32 bits. Any other value reaches
                            // Assertions.unreachable() and returns elapsedTime, which is still
                            // null at that point.
                            if (selectionMovementType != 1 && selectionMovementType != 2) {
                                if (selectionMovementType != 3) {
                                    Assertions.unreachable();
                                    return elapsedTime;
                                }
                                long packedSelection = editorState.selection().packed;
                                int rangeFlags = SelectionRange.DEFAULT;
                                selectionOffset = packedSelection & 0xffffffffL;
                            } else {
                                long packedSelection = editorState.selection().packed;
                                int rangeFlags = SelectionRange.DEFAULT;
                                selectionOffset = packedSelection >> 32;
                            }
    
                            int offset = (int)selectionOffset;
                            PlayerState2 elemState = editorState.layoutState;
                            if (elemState != null) {
                                PlaybackItem annotatedStr = elemState.getPosition();
    
                                if (annotatedStr != null) {
                                    PlayerState2 scopeState = editorState.layoutState;
                                    if (scopeState != null) {
                                        AnnotatedText textBlock = (AnnotatedText)scopeState.scope.text;
    
                                        if (textBlock != null) {
                                            // The mapped offset is clamped to the text bounds. For
                                            // example, a mapped offset of 15 in a text of length
                                            // 10 becomes 10.
                                            int clampedOffset = RangeUtils.clampInt(editorState.offsetMap.mapOffset(offset), 0, textBlock.text.length());
                                            // The high 32 bits of the local position are
                                            // reinterpreted as a float, which is the horizontal
                                            // coordinate clamped against the line.
                                            float alignOffset = Float.intBitsToFloat((int)(annotatedStr.localPosition(position) >> 32));
                                            TextLayoutInfo layoutInfo = annotatedStr.layout;
                                            LineLayout lines = layoutInfo.lines;
                                            int line = lines.lineForOffset(clampedOffset);
                                            float lineStart = layoutInfo.lineStart(line);
                                            float lineEnd = layoutInfo.lineEnd(line);
                                            // Math.min and Math.max make the clamp range valid
                                            // whichever of lineStart and lineEnd is larger.
                                            float clampedX = RangeUtils.clampFloat(alignOffset, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // The point is kept when the size is 0 or when the
                                            // point lies no further outside the line than half the
                                            // width. For example, a line spanning 0..100 clamps
                                            // 120 to 100, and with a width of 100 the limit is 100
                                            // / 2 = 50. A distance of 20 passes the test, while a
                                            // distance of 60 keeps the fallback.
                                            if (PackedDensity.isEqual(packedSize, 0L) || !(Math.abs(alignOffset - clampedX) > (int)(packedSize >> 32) / 2)) {
                                                float lineTopEdge = lines.lineTop(line);
                                                float lineCenterY = (lines.lineBottom(line) - lineTopEdge) / 2.0F + lineTopEdge;
                                                // The clamped x goes into the high 32 bits and the
                                                // line's vertical center into the low 32 bits, both
                                                // as raw float bits. For example, a line top of 10
                                                // and bottom of 30 gives a center of 20.
                                                timestamp = (long) Float.floatToRawIntBits(clampedX) << 32 | (long) Float.floatToRawIntBits(lineCenterY) & 4294967295L;
                                            }
                                        }
                                    }    
                                }
                            }
                        }    
                    }
                }

                elapsedTime = new ElapsedTime(timestamp);
                return elapsedTime;


// kind 4: copy of androidx.compose.foundation TextLinkScope link handling (LinkAnnotation.Url listener, else UriHandler.openUri: "Can't open ...")
            case 4:
                AnnotatedSpan annotatedSpan = (AnnotatedSpan)first;
                ActivityHolder activityHolder = (ActivityHolder)second;

                SpanAction spanAction = (SpanAction)annotatedSpan.item;
                /**
                 * A UrlAction with a callback hands the span action to that callback. Without one,
                 * the URL is opened with an ACTION_VIEW intent.
                 */
                if (spanAction instanceof UrlAction) {
                    ActionCallback actionCallback = ((UrlAction)spanAction).callback;
                    if (actionCallback != null) {
                        actionCallback.onAction(spanAction);
                    } else {
                        try {
                            String urlStr = ((UrlAction)spanAction).url;
                            // getClass() throws a NullPointerException when activityHolder is
                            // null, before the intent is built.
                            activityHolder.getClass();
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlStr));
                                activityHolder.context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // The IllegalArgumentException thrown here is caught by the outer
                                // catch and dropped, so a URL with no matching activity does
                                // nothing.
                                throw new IllegalArgumentException(StringHelpers.concatThreeStrings("Can't open ", urlStr, "."), e);
                            }
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                } else if ((spanAction instanceof CallbackAction) && ((CallbackAction)spanAction).callback != null) {
                    // The callback is invoked only for a CallbackAction whose callback is
                    // non-null. Any other span item, or a null callback, does nothing.
                    ActionCallback actionCallback2 = ((CallbackAction)spanAction).callback;
                    actionCallback2.onAction(spanAction);
                }
                
                return Unit.INSTANCE;


// kinds 7, 8: copies of the Airship SDK UALog message lambdas (com.urbanairship.UALog)
            case 7:
                /**
                 * Kind 7 reads first as a Function0 and second as a String. Kind 8 stores the args
                 * array in first and the message in second, but passes them to the call in the
                 * reverse order.
                 */
                return UALog.b((Function0)first, (String)second);
            case 8:
                Object[] args = (Object[])first;
                String message = (String)second;
                return UALog.c(message, args);

// kind 10: copy of androidx.compose.ui ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed (remove the attach-state listener)
            case 10:
                ((AttachableView)first).removeOnAttachStateChangeListener((AttachListener)second);
                /**
                 * The listener is taken off the attachable view, and Unit is returned.
                 */
                return Unit.INSTANCE;
