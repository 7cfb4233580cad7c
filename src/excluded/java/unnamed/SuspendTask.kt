/*
 * Collects values for several unrelated flows, choosing the behavior by tag and casting its four
 * untyped fields to whatever that branch needs. Tag 0 waits for a ready signal and then launches a
 * worker for the channel. Tag 1 replaces the running child job. Tag 2 applies or resets a player
 * frame, and tag 3 tracks press, focus and hover counts. Any other tag reports which named keys
 * changed since the previous array.
 */
package unnamed

class SuspendTask(
    @JvmField val state: Any?,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val collector: Any?,
    @JvmField val tag: Byte
) : ActionHandler {

    override suspend fun emit(value: Any?) {
        when (tag.toInt()) {
            0 -> this.launchTask(value as Channel3)
            1 -> {
                val jobSlot = state as JobSlot
                val prevJob = jobSlot.value as Job2?
                if (prevJob != null) {
                    prevJob.cancel(xh1("Child of the scoped flow was cancelled"))
                    // Joining waits for the old child to finish, so it is done before its
                    // replacement is started undispatched.
                    prevJob.join()
                }
                jobSlot.value = UtilityHelpers.startCoroutineWithDefaults(source as bb2, null, StartMode.UNDISPATCHED, ForwardJob(target as ScopedFlowOwner, collector as ActionHandler, value, null), 1)
            }
            2 -> {
                val booleanValue = value as Boolean
                val editorState = target as EditorState
                val playerState = state as PlayerState2
                if (booleanValue && playerState.isMuted()) {
                    AnimationSpecs.applyFrame(source as PlaybackSource, playerState, editorState.snapshot(), collector as PlayerSink, editorState.options)
                } else {
                    AnimationSpecs.reset(playerState)
                }
            }
            3 -> {
                val event = value as AnimatedValue
                val hoverCounter = target as Counter
                val focusCounter = source as Counter
                val pressCounter = state as Counter
                when (event) {
                    is PressStart -> pressCounter.count++
                    is PressEnd -> pressCounter.count--
                    is PressCancel -> pressCounter.count--
                    is FocusStart -> focusCounter.count++
                    is FocusEnd -> focusCounter.count--
                    is HoverStart -> hoverCounter.count++
                    is ConfigHolder -> hoverCounter.count--
                }
                // Counts can go above one: two presses and then one release leave a count of 1, so
                // isPressed stays true.
                val isPressed = pressCounter.count > 0
                val isFocused = focusCounter.count > 0
                val isHovered = hoverCounter.count > 0
                val trackView = collector as TrackView
                // The view is invalidated only when at least one of the three flags actually
                // changed.
                var invalidateNeeded = false
                if (trackView.flagA != isPressed) {
                    trackView.flagA = isPressed
                    invalidateNeeded = true
                }
                if (trackView.flagB != isFocused) {
                    trackView.flagB = isFocused
                    invalidateNeeded = true
                }
                if (trackView.flagC != isHovered) {
                    trackView.flagC = isHovered
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    JsonUtils.invalidate(trackView)
                }
            }
            else -> this.diffChangedKeys(value as IntArray)
        }
    }

    suspend fun launchTask(channel: Channel3) {
        val ready = source as ReadySignal
        val job = state as Job2?
        job?.let {
            if (!it.isActive()) {
                throw it.cancellationException()
            }
        }

        ready.await()
        UtilityHelpers.startCoroutineWithDefaults(target as CoroutineScope2, null, null, SuspendWorker(channel, collector as ValueSink, ready, null, 12), 3)
    }

    suspend fun diffChangedKeys(changed: IntArray) {
        val names = target as Array<String>
        val sink = source as ActionHandler
        val keyIndex = state as JobSlot
        // On the first call there is no earlier array to compare with, so every name is emitted.
        if (keyIndex.value == null) {
            sink.emit(names.toSet())
        } else {
            val keys = collector as IntArray
            val changedNames = mutableListOf<String>()
            for ((idx, name) in names.withIndex()) {
                val oldCounts = checkNotNull(keyIndex.value) as IntArray
                // keys maps each name's position to its slot in the arrays. For example, names [a,
                // b], keys [0, 2], old [1, 0, 5] and new [1, 0, 6] emit only b.
                val ki = keys[idx]
                if (oldCounts[ki] != changed[ki]) {
                    changedNames += name
                }
            }
            // Nothing is emitted when no watched slot changed.
            if (changedNames.isNotEmpty()) {
                sink.emit(changedNames.asIterable().toSet())
            }
        }
        // The new array is kept for the next comparison in both cases.
        keyIndex.value = changed
    }

}
