/*
 * Connects an editor to the platform input method. startInput and stopInput both go through
 * launchSession, which replaces job with a coroutine launched in the modifier node's scope. The
 * remaining callbacks push editor changes to the InputServiceState held in connection and return
 * early while it is null. updateState and onStateChanged write the shared cursorMonitor fields
 * only while holding its lock. Keyboard show and hide resolve the keyboard controller through the
 * node's locals, so nothing is launched or shown until modifier is set.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class TextInputSession : TextInputHandler {
    /**
     * This is the node that sessions launch from and that keyboard calls resolve against.
     * detachModifier clears it only for the same instance.
     */
    var modifier: TextInputNode? = null
    var channel: EventChannel? = null
    /**
     * The running session coroutine. It is replaced on each launchSession, and disposeInput
     * cancels and clears it.
     */
    var job: SessionJob? = null
    var connection: InputServiceState? = null

    override fun startInput(
        value: EditorValue,
        options: ImeOptionsSpec,
        onEditCommand: EditCommandCallback,
        onImeAction: ImeActionCallback,
    ) {
        // stopInput takes the same path with a null starter, so both calls replace job with a
        // fresh launch.
        launchSession(StatefulLambda(value, this, options, onEditCommand, onImeAction, 0))
    }

    override fun stopInput() {
        launchSession(null)
    }

    override fun showSoftwareKeyboard() {
        // Does nothing without a node or without a keyboard controller in its locals. The
        // controller is cast to DefaultKeyboardController, so any other implementation throws.
        modifier?.let { node ->
            (NodeLocals.current(node, Locals.keyboardController) as KeyboardController?)?.let { controller ->
                (controller as DefaultKeyboardController).show()
            }
        }
    }

    override fun hideSoftwareKeyboard() {
        modifier?.let { node ->
            (NodeLocals.current(node, Locals.keyboardController) as KeyboardController?)?.let { controller ->
                (controller as DefaultKeyboardController).hide()
            }
        }
    }

    override fun updateState(
        value: EditorValue,
        offsetMapper: OffsetMapper,
        layoutResult: LayoutResult,
        snapshot: LayoutSnapshot,
        innerBounds: FloatRect,
        decorationBounds: FloatRect,
    ) {
        // Layout details are cached on the cursor monitor. dispatch runs right away only when
        // monitoring is on or a request is pending.
        val currentConnection = connection ?: return
        val monitor = currentConnection.cursorMonitor
        synchronized(monitor.lock) {
            monitor.textValue = value
            monitor.offsetMapper = offsetMapper
            monitor.layoutResult = layoutResult
            monitor.innerBounds = innerBounds
            monitor.decorationBounds = decorationBounds
            if (monitor.monitoring || monitor.pendingRequest) {
                monitor.dispatch()
            }
        }
    }

    override fun onStateChanged(
        old: EditorValue?,
        new: EditorValue,
    ) {
        val currentConnection = (connection ?: return)
        // Computed before value is overwritten. It is true when either the selection or the
        // composition differs from what the connection last held.
        val selectionIsDifferent = !(SelectionRange.equal(
            currentConnection.value.selection,
            new.selection,
        ) && currentConnection.value.composition == new.composition)
        currentConnection.value = new
        // Entries whose get() returns null are skipped. Every live entry receives the new value.
        for (index in 0 until currentConnection.sessions.size) {
            currentConnection.sessions[index].get()?.value = new
        }
        val monitor = currentConnection.cursorMonitor
        // The cached layout belongs to the old value, so it is cleared here, and a later
        // updateState refills it.
        synchronized(monitor.lock) {
            monitor.textValue = null
            monitor.offsetMapper = null
            monitor.layoutResult = null
            monitor.innerBounds = null
            monitor.decorationBounds = null
        }

        when {
            // When the value itself is unchanged, only a selection or composition change is
            // reported. A missing composition is sent as -1 for both ends, so selection 3 to 5
            // with no composition sends 3, 5, -1, -1.
            old == new -> {
                if (selectionIsDifferent) {
                    val handler = currentConnection.imm
                    val composition = currentConnection.value.composition
                    val compositionStart = composition?.let { SelectionRange.start(it.packed) } ?: -1
                    val compositionEnd = currentConnection.value.composition?.let { SelectionRange.end(it.packed) } ?: -1
                    handler.manager().updateSelection(
                        handler.view as View,
                        SelectionRange.start(new.selection),
                        SelectionRange.end(new.selection),
                        compositionStart,
                        compositionEnd,
                    )
                }
            }

            // A changed text, or an unchanged selection with a changed composition, needs a fresh start.
            old != null && (old.content.text != new.content.text ||
                    SelectionRange.equal(old.selection, new.selection) && old.composition != new.composition) -> {
                val handler = currentConnection.imm
                handler.manager().restartInput(handler.view as View)
            }
            else -> {
                // Otherwise each live, active session receives the new value and the new selection
                // and composition. Sessions that asked to monitor extracted text also receive that
                // text.
                for (index in 0 until currentConnection.sessions.size) {
                    val session = currentConnection.sessions[index].get() ?: continue
                    val latest = currentConnection.value
                    val handler = currentConnection.imm
                    if (session.isActive) {
                        session.value = latest
                        if (session.extractedTextMonitoring) {
                            handler.manager().updateExtractedText(
                                handler.view as View,
                                session.extractedTextToken,
                                ExtractedTexts.from(latest),
                            )
                        }
                        val currentComposition = latest.composition
                        val currentCompositionStart = currentComposition?.let { SelectionRange.start(it.packed) } ?: -1
                        val currentCompositionEnd = latest.composition?.let { SelectionRange.end(it.packed) } ?: -1
                        handler.manager().updateSelection(
                            handler.view as View,
                            SelectionRange.start(latest.selection),
                            SelectionRange.end(latest.selection),
                            currentCompositionStart,
                            currentCompositionEnd,
                        )
                    }
                }
            }
        }
    }

    override fun notifyFocusedRect(rect: FloatRect) {
        connection?.run {
            // Rounded to whole pixels for the platform Rect. The on-screen request below runs only
            // while there are no sessions, and it passes a copy of the stored rect.
            focusedRect = Rect(
                MathHelpers.roundToInt(rect.left),
                MathHelpers.roundToInt(rect.top),
                MathHelpers.roundToInt(rect.right),
                MathHelpers.roundToInt(rect.bottom),
            )
            takeIf {
                sessions.isEmpty()
            }?.let { state ->
                state.focusedRect?.let { focused ->
                    state.view.requestRectangleOnScreen(
                        Rect(focused),
                    )
                }
            }
        }
    }

    override fun disposeInput() {
        // Cancels the session and resets the event channel. ensureChannel may create that channel
        // here if events are enabled and none existed yet.
        job?.cancel(null)
        job = null
        ensureChannel()?.let { sink ->
            (sink as EventChannel).reset()
        }
    }

    fun detachModifier(node: TextInputNode) {
        val current = modifier
        // Detaching a node other than the stored one calls throwError before modifier is changed.
        if (current !== node) {
            Checks.throwError("Expected textInputModifierNode to be $node but was $current")
        }
        modifier = null
    }

    fun launchSession(starter: StatefulLambda?) {
        // Without a node nothing is launched, and job keeps its previous value.
        val node = modifier ?: return
        val block = SessionLaunchBlock(starter, this, node, null, 1)
        // The session only runs while the node is attached.
        job = if (node.isAttached) {
            CoroutineLaunch.launch(node.scope(), null, LaunchStart.UNDISPATCHED, NodeLaunchBlock(node, block, null, 21), 1)
        } else {
            null
        }
    }

    /**
     * Returns the stored channel, or creates and stores one on first use. With events disabled it
     * returns null and stores nothing, so later calls check the flag again.
     */
    fun ensureChannel(): EventSink? {
        val current = channel
        if (current != null) {
            return current
        }
        // Created lazily, and only when input events are enabled.
        if (!InputFlags.eventsEnabled) {
            return null
        }
        val created = SharedChannels.create(0, 2, OverflowPolicy.DROP_LATEST)
        channel = created
        return created
    }
}
