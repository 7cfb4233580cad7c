// Library-copy roles of unnamed.CaseInvokeFunction, set aside from it; not built.
// Library: Compose ui (AndroidComposeView content capture, focus invalidation), Firebase Crashlytics (CrashlyticsWorkers thread checks)
package unnamed

import android.view.contentcapture.ContentCaptureSession
import android.os.Looper

// caseIndex 1: copy of androidx.compose.ui.platform.AndroidComposeView getContentCaptureSessionCompat (function reference handed to AndroidContentCaptureManager)
1 -> {
    // Case 1 returns a ViewCaptureSession built over the view's content capture session, or null
    // when there is none. A target that is not a View fails the cast with ClassCastException.
    val view = target as View
    val sdk = Build.VERSION.SDK_INT
    // On API 30 and above, ContentCaptureApi30.enable runs before the block below looks up the
    // session.
    if (sdk >= 30) {
        ContentCaptureApi30.enable(view)
    }
    // On API 28 and below neither block runs, so the branch returns null. On 29 and above, a null
    // session also falls through to null.
    if (sdk >= 29) {
        val session: ContentCaptureSession? = ContentCaptureApi29.sessionOf(view)
        if (session != null) {
            return ViewCaptureSession(session, view)
        }
    }
    return null
}

// caseIndex 18: copy of Firebase Crashlytics CrashlyticsWorkers isBackgroundThread check (function reference)
18 -> {
    // The cast only checks the target's type. The answer depends solely on the current thread's
    // name: a thread named "Firebase Background Thread #2" gives true, and one named "main" gives
    // false.
    target as FirebaseThreadCheck
    return Thread.currentThread().name.startsWith("Firebase Background Thread #")
}

// caseIndex 19: copy of Firebase Crashlytics CrashlyticsWorkers isBlockingThread check (function reference)
19 -> {
    target as FirebaseThreadCheck
    // This is the same name-prefix test as case 18, using the blocking-thread prefix. The number
    // after the hash sign is never read.
    return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
}

// caseIndex 20: copy of Firebase Crashlytics CrashlyticsWorkers isNotMainThread check (function reference)
20 -> {
    target as FirebaseThreadCheck
    // Gives true on any thread that is not the main Looper's thread, including threads that have
    // no Looper.
    return !Looper.getMainLooper().isCurrentThread()
}

// caseIndex 25: copy of androidx.compose.ui.focus.FocusInvalidationManager invalidateNodes (focus event nodes get Inactive/ActiveParent/own state)
25 -> {
    // Case 25 settles all pending focus work in one pass. It reads the pending target set, the
    // pending event-node set and the owner, gives each pending event node a focus state, then
    // clears everything.
    val manager = target as ComposeHolder
    val focusTargets = manager.focusTargets
    val eventNodes = manager.eventNodes
    val owner = manager.owner
    // The owner's current target picks the path below. An unattached target skips both walks, and
    // only the reset and clearing at the end happen.
    val active: FocusNode? = owner.activeTarget()
    if (active == null) {
        // Nothing holds focus: every pending event node of the set becomes inactive.
        val elements = eventNodes.elements
        // The set keeps one metadata long per eight slots. lastIndex is size minus 2, so a
        // metadata array of fewer than two words walks no slots.
        val metadata = eventNodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = metadata[index]
                // A word is opened byte by byte only when the masked test differs from the
                // constant. Otherwise its slots are passed over and the loop moves on to the next
                // word.
                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // This gives 8 for every word before lastIndex and 7 for the word at
                    // lastIndex. With a metadata size of 3, lastIndex is 1, so word 0 gives 8 - 0
                    // = 8 and word 1 gives 8 - 1 = 7.
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (bit in 0 until count) {
                        // A low byte below 128 marks a filled slot, whose element sits at index *
                        // 8 + bit. Shifting right by 8 brings the next slot's byte down.
                        if ((slot and 0xffL) < 128L) {
                            (elements[(index shl 3) + bit] as NodeHolder).applyFocusState(StateKind.Inactive)
                        }
                        slot = slot shr 8
                    }
                    // Only the word at lastIndex yields a count other than 8, so this ends the
                    // scan after that word.
                    if (count != 8) {
                        break
                    }
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
    } else if (active.isAttached) {
        // A focused node that is itself a pending target is invalidated first, so the state read
        // on the next line comes after that call.
        if (focusTargets.contains(active)) {
            active.invalidate()
        }
        val state = active.focusState()
        // The upward walk starts from this node, so it must be attached. Otherwise
        // InternalErrors.illegalState receives the message.
        if (!active.node.isAttached) {
            InternalErrors.illegalState("visitAncestors called on an unattached node")
        }
        // Walk up from the focused node; nodes above a second focus target become ActiveParent.
        var node: ModifierNode? = active.node
        var treeNode: TreeNode? = TreeNodes.requireOwner(active)
        var focusTargetCount = 0
        while (treeNode != null) {
            // A tree node whose chain head has neither bit of 0x1400 in childKinds is passed over
            // without visiting its modifier nodes.
            if (((treeNode.chain.head as ModifierNode).childKinds and 0x1400) != 0) {
                while (node != null) {
                    val kinds = node.kinds
                    if ((kinds and 0x1400) != 0) {
                        // The count rises on a node with bit 0x400 before that same node is
                        // handled. Example: the focused target makes the count 1 and keeps its own
                        // state. Event nodes below the next 0x400 node also keep it. That next
                        // node, and every node above it, gets ActiveParent.
                        if ((kinds and 0x400) != 0) {
                            focusTargetCount++
                        }
                        if (node is NodeHolder && eventNodes.contains(node)) {
                            if (focusTargetCount <= 1) {
                                node.applyFocusState(state)
                            } else {
                                node.applyFocusState(StateKind.ActiveParent)
                            }
                            // Removing a handled node from the pending set keeps the sweep below
                            // from turning it Inactive.
                            eventNodes.remove(node)
                        }
                    }
                    node = node.parent
                }
            }
            treeNode = treeNode.parentNode()
            val chain = treeNode?.chain
            // After a tree node is done, the walk goes on at the tail of its parent's chain. A
            // null parent ends the outer loop.
            node = if (chain != null) chain.tail as ChainTail else null
        }
        // Event nodes not reached from the focused node become inactive.
        val elements = eventNodes.elements
        val metadata = eventNodes.metadata
        // This is the same slot walk as in the no-focus case. Only event nodes the upward walk did
        // not reach are still in the set here.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = metadata[index]
                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (bit in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            (elements[(index shl 3) + bit] as NodeHolder).applyFocusState(StateKind.Inactive)
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
    }
    // The owner resets focus when no target remains after the passes above, or when its root
    // node's state is Inactive.
    if (owner.activeTarget() == null || owner.rootNode.focusState() == StateKind.Inactive) {
        owner.resetFocus()
    }
    // Clearing both sets and the scheduled flag leaves nothing pending, so a later run starts from
    // empty sets.
    focusTargets.clear()
    eventNodes.clear()
    manager.isScheduled = false
    return Unit
}

// caseIndex 26: copy of androidx.compose.ui.focus.FocusOwnerImpl active focus target lookup (function reference handed to FocusInvalidationManager)
26 -> {
    // Case 26 passes the holder's focusTarget to FocusNode.resolve and returns the result
    // unchanged.
    return FocusNode.resolve((target as FocusHolder).focusTarget)
}

// else branch: copy of kotlin-reflect's operator-convention check of a java.lang.reflect.Method (OperatorNameConventions, Name.identifier,
// KProperty parameter of getValue/setValue/provideDelegate); nothing in the app creates this class around a Method
            else -> {
                // The else branch answers whether a reflected Method has the shape its operator
                // name requires. A target that is not a Method fails the cast.
                val method = target as Method
                // A static method always gives false, before its name is looked at.
                return if (!Modifier.isStatic(method.modifiers)) {
                    run {
                        val identifier = Identifier.of(method.name)
                        val size = method.parameterTypes.size
                        val isVarArgs = method.isVarArgs
                        // get needs at least one parameter, and set needs at least two with no
                        // varargs. For example, set(index, value) has 2 and passes.
                        if (identifier == OperatorNames.GET) {
                            size >= 1
                        } else if (identifier == OperatorNames.SET) {
                            size >= 2 && !isVarArgs
                        } else if (identifier == OperatorNames.GET_VALUE) {
                            // getValue and provideDelegate need exactly two parameters and
                            // setValue exactly three, none of them varargs. The second parameter's
                            // type must accept a PropertyRef, so it must be PropertyRef or one of
                            // its supertypes.
                            if (isVarArgs || size != 2) {
                                return@run false
                            }
                            method.parameterTypes[1].isAssignableFrom(PropertyRef::class.java)
                        } else if (identifier == OperatorNames.SET_VALUE) {
                            if (isVarArgs || size != 3) {
                                return@run false
                            }
                            method.parameterTypes[1].isAssignableFrom(PropertyRef::class.java)
                        } else if (identifier == OperatorNames.PROVIDE_DELEGATE) {
                            if (isVarArgs || size != 2) {
                                return@run false
                            }
                            method.parameterTypes[1].isAssignableFrom(PropertyRef::class.java)
                        } else if (identifier == OperatorNames.INVOKE) {
                            // invoke passes with any parameter list.
                            true
                        } else if (identifier == OperatorNames.CONTAINS) {
                            // contains needs one non-vararg parameter and a primitive boolean
                            // return. A boxed Boolean return fails here, and in the same way for
                            // hasNext, and a boxed Integer fails compareTo.
                            size == 1 && !isVarArgs && method.returnType == java.lang.Boolean.TYPE
                        } else if (identifier == OperatorNames.ITERATOR) {
                            size == 0
                        } else if (identifier == OperatorNames.NEXT) {
                            size == 0
                        } else if (identifier == OperatorNames.HAS_NEXT) {
                            size == 0 && method.returnType == java.lang.Boolean.TYPE
                        } else if (identifier == OperatorNames.EQUALS) {
                            // equals must take exactly one parameter typed Object, so an
                            // equals(String) overload fails.
                            size == 1 && method.parameterTypes[0] == Any::class.java
                        } else if (identifier == OperatorNames.COMPARE_TO) {
                            method.returnType == Integer.TYPE && size == 1 && !isVarArgs
                        } else if (OperatorNames.BINARY_OPERATIONS.contains(identifier)) {
                            size == 1 && !isVarArgs
                        } else if (OperatorNames.UNARY_OPERATIONS.contains(identifier)) {
                            size == 0
                        } else if (identifier == OperatorNames.INC || identifier == OperatorNames.DEC) {
                            // inc and dec pass only when the return type is the declaring class or
                            // a subclass of it.
                            method.declaringClass.isAssignableFrom(method.returnType)
                        } else if (OperatorNames.ASSIGNMENT_OPERATIONS.contains(identifier)) {
                            // Assignment operators need a void return and exactly one non-vararg
                            // parameter.
                            method.returnType == Void.TYPE && size == 1 && !isVarArgs
                        } else {
                            // Any other name passes only if it has identifier text that
                            // COMPONENT_REGEX accepts. A name without text gives false.
                            val text = identifier.identifierOrNull()
                            if (text != null) {
                                OperatorNames.COMPONENT_REGEX.matchesName(text)
                            } else {
                                false
                            }
                        }
                    }
                } else false
            }
