/*
 * Recognizes one press-and-release click from two input paths: indirect pointer events come
 * through onStep and are tracked in candidate, and ordinary pointer events come through onPointers
 * and are tracked in touchPointer. A down stores the first change and sets state to "waiting". A
 * full release sets "recognized" and calls onRelease, then performClick. A press is dropped
 * through reset when another handler consumes a change, when the slop or bounds check fails, or on
 * onCancel or onReset. The Final phase turns "recognized" back into "idle".
 */
package unnamed

open class GestureRecognizer(
    interactionSource: InteractionSource?,
    indicationFactory: IndicationFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: ElementRole?,
    onClick: () -> Unit
) : BaseGestureNode(interactionSource, indicationFactory, useLocalIndication, enabled, onClickLabel, role, onClick) {
    @JvmField
    var touchPointer: Pointer? = null

    /**
     * Its position is the fixed reference for the touch-slop check and is the position passed to
     * onRelease for indirect clicks.
     */
    @JvmField
    var candidate: IndirectPointer? = null

    final override fun onStep(event: IndirectPointerEvent, phase: Phase) {
        val list = event.changes
        initializeIfNeeded()
        // The DelegateNode is created once, on the first step seen while enabled, and delegateNode
        // stays set after that.
        if (enabled && delegateNode == null) {
            val node = DelegateNode(this)
            delegate(node)
            delegateNode = node
        }
        if (phase == Phase.Main) {
            if (candidate == null) {
                val size = list.size
                for (i in 0 until size) {
                    if (InputNodeUtils.changedToDown(list[i])) {
                        // Stores and consumes the first change in the list, which is not
                        // necessarily the one that went down. The change is consumed even when
                        // disabled, but state and onIndirectDown change only when enabled.
                        val first = list[0]
                        first.isConsumed = true
                        candidate = first
                        if (enabled) {
                            state = "waiting"
                            onIndirectDown(first)
                        }
                        return
                    }
                }
                return
            }
            val size = list.size
            for (i1 in 0 until size) {
                val change = list[i1]
                // released pointers are skipped; anything else may cancel the press
                if (!change.isConsumed && change.previousPressed && !change.pressed) {
                    continue
                }
                // Reached at the first change that is not an unconsumed release. Every change is
                // then measured against the candidate position. With a slop of 8, a single change
                // 10 away cancels the press, while changes all within 5 leave it pending.
                val touchSlop = (InputNodeUtils.currentValueOf(this, Locals.viewConfiguration) as ViewConfig).touchSlop()
                val size2 = list.size
                for (i2 in 0 until size2) {
                    val other = list[i2]
                    val movedTooFar = Math.abs(Offsets.distance(Offsets.minus(other.position, candidate!!.position))) > touchSlop
                    if (other.isConsumed || movedTooFar) {
                        reset(true)
                        return
                    }
                }
                return
            }
            // every pointer was released
            list[0].isConsumed = true
            // The release is consumed and candidate is cleared even when disabled. Only state,
            // onRelease and performClick depend on enabled.
            if (enabled) {
                state = "recognized"
                onRelease(true, candidate!!.position)
                performClick()
            }
            candidate = null
            return
        }
        if (phase == Phase.Final) {
            if (candidate != null) {
                val size = list.size
                for (i in 0 until size) {
                    val change = list[i]
                    // A change consumed by another handler cancels the press. The tracked change
                    // is excluded by identity because this node consumed it.
                    if (change.isConsumed && change !== candidate) {
                        reset(true)
                        break
                    }
                }
            }
            if (state == "recognized") {
                state = "idle"
            }
        }
    }

    /**
     * Emits a CancelInteraction only when both a source and a pending interaction exist. It then
     * drops only the ordinary pointer press and leaves candidate in place.
     */
    final override fun onCancel() {
        val source = interactionSource
        if (source != null) {
            val interaction = pendingInteraction
            if (interaction != null) {
                source.tryEmit(CancelInteraction(interaction))
            }
        }

        pendingInteraction = null
        reset(false)
    }

    final override fun onReset() {
        reset(true)
    }

    /**
     * True clears candidate and false clears touchPointer. onGestureCancel gets the same flag, and
     * state always ends as "idle".
     */
    fun reset(isCandidate: Boolean) {
        if (isCandidate) {
            candidate = null
        } else {
            touchPointer = null
        }
        onGestureCancel(isCandidate)
        state = "idle"
    }

    final override fun onPointers(event: PointerEvent, phase: Phase, bounds: Long) {
        super.onPointers(event, phase, bounds)
        if (phase == Phase.Main) {
            if (touchPointer != null) {
                val list = event.changes
                val size = list.size
                for (i in 0 until size) {
                    // The click completes only when every change went up. The first change that is
                    // still down sends control to the cancel checks instead.
                    if (!PointerUtils.changedToUp(list[i])) {
                        // still pressed: cancel when consumed elsewhere or moved out of bounds
                        val padding = touchPadding(bounds)
                        val size1 = list.size
                        for (i1 in 0 until size1) {
                            val dq = list[i1]
                            if (dq.isConsumed() || PointerUtils.isOutOfBounds(dq, bounds, padding)) {
                                reset(false)
                                return
                            }
                        }
                        return
                    }
                }
                // The false flag tells onRelease that the click came from ordinary pointers rather
                // than indirect ones.
                list[0].consume()
                if (enabled) {
                    state = "recognized"
                    onRelease(false, touchPointer!!.position)
                    performClick()
                }

                touchPointer = null
                return
            }
            if (PointerEventUtils.isChangedToDown(event, true, false)) {
                val pointer = event.changes[0]
                pointer.consume()
                touchPointer = pointer
                if (enabled) {
                    state = "waiting"
                    onTouchDown(pointer)
                    return
                }
            }
        } else if (phase == Phase.Final) {
            if (touchPointer != null) {
                val list = event.changes
                val size = list.size
                for (i in 0 until size) {
                    val pointer = list[i]
                    if (pointer.isConsumed() && pointer !== touchPointer) {
                        reset(false)
                        break
                    }
                }
            }
            if (state == "recognized") {
                state = "idle"
            }
        }
    }
}
