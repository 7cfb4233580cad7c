// Library-copy roles of unnamed.DispatchFunction13, set aside from it; not built.
// Library: Compose foundation (text field key input).

package unnamed

// imports
import android.view.KeyCharacterMap
import android.view.KeyEvent

// kind 17: copy of androidx.compose.foundation.text TextFieldKeyInput.process (dead keys, KeyMapping commands); no creator
        17 -> {
            val keyEvent = (p0 as KeyEventHolder).keyEvent
            val handler = receiver as KeyInputHandler
            val selectionState = handler.selectionState
            val editable = handler.editable
            val command: InsertTextCommand? =
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val composer = handler.deadKeyComposer
                    val unicodeChar = keyEvent.unicodeChar
                    // The COMBINING_ACCENT bit marks a dead key. The accent is masked out and kept
                    // in the composer, and nothing is inserted for this press.
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // an accent key only remembers the accent for the next key press
                        composer.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val pendingDeadChar = composer.pendingDeadChar
                        // A pending accent is used up by the very next printable key, whether or
                        // not the two combine. getDeadChar returns 0 when there is no combined
                        // character; the plain character is then inserted and the accent is
                        // dropped.
                        if (pendingDeadChar != null) {
                            composer.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    codePoint?.let {
                        InsertTextCommand(
                            StringBuilder().appendCodePoint(it).toString(),
                            1
                        )
                    }
                } else {
                    null
                }
            // A printable key on a non-editable field returns false. It is not handed on to the
            // key mapping.
            if (command != null) {
                if (editable) {
                    handler.dispatchCommands(CommandLists.of(command))
                    selectionState.cachedX = null
                    true
                } else {
                    false
                }
            } else if (KeyEvents.type(keyEvent) == 2) {
                val keyCommand = KeyMappings.platformDefault.map(keyEvent)
                // A command that edits text is skipped on a read-only field. Commands that do not
                // edit text still run there.
                if (keyCommand != null && (!keyCommand.editsText || editable)) {
                    // The action receives this flag, and its final value is what is returned, so
                    // the action can report the key as unhandled after running.
                    val consumed = MutableFlag(0)
                    consumed.value = true
                    val action = KeyCommandAction(keyCommand, handler, consumed, 9)
                    val value = handler.value
                    val preparedSelection = TextPreparedSelection(
                        value,
                        handler.offsetMapping,
                        handler.fieldState.layoutResult(),
                        selectionState
                    )
                    action.invoke(preparedSelection)
                    val sameSelection = TextRanges.equal(preparedSelection.selection, value.selection)
                    val text = preparedSelection.text
                    // onValueChange fires only when the text or the selection actually changed, so
                    // a no-op command emits nothing. inputTracker is marked dirty in both cases.
                    if (!sameSelection || text != value.text) {
                        handler.onValueChange.invoke(TextValue.copyWith(value, text, preparedSelection.selection, 4))
                    }
                    handler.inputTracker.dirty = true
                    consumed.value
                } else {
                    false
                }
            } else {
                false
            }
        }

// DispatchFunction13 kind 15: Compose modifier-node code (a node reading a composition local with currentValueOf, launching its timer job in the node scope with the packed offset); no app code creates this kind
        15 -> {
            val packedValue = (p0 as PackedOffset).packedValue
            val timer = receiver as ScreenTimer
            // The timer job launches only when a DisplayHandler is present for this timer's node.
            // Otherwise the packed offset is ignored.
            val handler = NodeLocals.currentValueOf(timer, DisplayHandlerKey.key) as DisplayHandler?
            if (handler != null) {
                val callback = ScreenTimerCallback(timer, packedValue)
                UtilityHelpers.startCoroutineWithDefaults(
                    timer.scope(),
                    null,
                    null,
                    ScreenTimerJob(timer, packedValue, handler, callback, null),
                    3
                )
            }
            Unit
        }


// DispatchFunction13 kinds 6 and 7: Compose text input (send a CommitTextCommand edit command to the input session's event sink); no app code creates these kinds
        6 -> {
            (receiver as EventSink).sendEvent(p0 as CommitTextCommand)
            Unit
        }

        7 -> {
            (receiver as EventSink).sendEvent(p0 as CommitTextCommand)
            Unit
        }

// kind 1: copy of an Airship function reference (a channel codec read from a JsonValue, which the tree's Airship copies name DismissalFlag: ResendEvent, DispatchFunction12.library.kt); no creator in the tree
        1 -> ChannelCodec.from((p0 as DismissalFlag).value())
