package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.contentcapture.ContentCaptureSession
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import uk.co.quarator.sport.whatsnew.ui.WhatsNewFragment
import androidx.lifecycle.viewModelScope

/**
 * Runs one of several bodies chosen by caseIndex. Each body casts target to the type it needs, so
 * a mismatched target throws ClassCastException. Unknown indices fall through to the Method
 * branch.
 */
class CaseInvokeFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Byte) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), (() -> Any?) {
    override fun invoke(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val state = (target as SearchViewModel2).state
                var current: Any?
                var next: SearchState
                // Retries until no concurrent writer changed the value in between. Only
                // ContentLoaded has its scroll-to-top flag cleared; any other state is written
                // back unchanged.
                do {
                    current = state.value
                    next = current as SearchState
                    if (next is ContentLoaded) {
                        next = ContentLoaded.copyWithScrollToTop(next, false)
                    }
                } while (!state.compareAndSet(current, next))
                return Unit
            }
            1 -> {
                val view = target as View
                val sdk = Build.VERSION.SDK_INT
                // On API 30 and up capture is enabled first, before the session lookup below.
                if (sdk >= 30) {
                    ContentCaptureApi30.enable(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.sessionOf(view)
                    if (session != null) {
                        return ViewCaptureSession(session, view)
                    }
                }
                // Returns null below API 29 or when the view has no capture session.
                return null
            }
            2 -> {
                val controller = target as PlayerController3
                // Pauses only while PLAYING, so paused or stopped players are left alone.
                if (controller.player?.stateMachine?.currentState() == PlaybackState.PLAYING) {
                    controller.player?.pause()
                }
                val notifier = controller.notifier
                if (notifier != null) {
                    // The flag is cleared before the cancel. Cancel removes only a notification
                    // posted under the same id, 67890.
                    notifier.isShown = false
                    (notifier.notificationManager as NotificationManager).cancel(67890)
                }
                return Unit
            }
            3 -> {
                (target as PlayerController3).play()
                return Unit
            }
            4 -> {
                (target as PlayerController3).updateSession()
                return Unit
            }
            5 -> {
                val controller = target as PlayerController3
                controller.prepare()
                controller.updateSession()
                return Unit
            }
            6 -> {
                (target as PlayerController3).stop()
                return Unit
            }
            7 -> {
                (target as PlayerController3).play()
                return Unit
            }
            8 -> {
                (target as PlayerController3).updateSession()
                return Unit
            }
            9 -> {
                val controller = target as PlayerController3
                controller.prepare()
                controller.updateSession()
                return Unit
            }
            10 -> {
                (target as PlayerController3).stop()
                return Unit
            }
            11 -> {
                val host = target as SignInHost
                // The window colour is set directly only on API 30 and above. Older releases take
                // the legacy path.
                if (Build.VERSION.SDK_INT > 29) {
                    val activity: Activity? = host.hostActivity()
                    if (activity != null) {
                        val window: Window? = activity.window
                        if (window != null) {
                            val resources = host.hostResources()
                            ResourceCache.typedValue
                            window.navigationBarColor = resources.getColor(2131099803, null)
                        }
                    }
                } else {
                    NavigationBars.applyLegacy(host)
                }
                // Same setup as case 12 except the fragment, its tag and the boolean passed to
                // showFragment.
                host.showFragment(SignInFragment(), "SignInFragment", false)
                return Unit
            }
            12 -> {
                val host = target as SignInHost
                if (Build.VERSION.SDK_INT > 29) {
                    val activity: Activity? = host.hostActivity()
                    if (activity != null) {
                        val window: Window? = activity.window
                        if (window != null) {
                            val resources = host.hostResources()
                            ResourceCache.typedValue
                            window.navigationBarColor = resources.getColor(2131099803, null)
                        }
                    }
                } else {
                    NavigationBars.applyLegacy(host)
                }
                host.showFragment(OnboardingContainerFragment(), "OnboardingContainerFragment", true)
                return Unit
            }
            13 -> {
                val host = target as SignInHost
                // Does nothing once state has been saved or while the host is detached.
                if (!host.hasSavedState() && host.isAttached()) {
                    host.dismissOverlay()
                    val whatsNew: DialogSheet = WhatsNewFragment()
                    // The tag lookup keeps repeated calls from stacking a second sheet.
                    if (host.childFragments().findByTag("WhatsNewFragment") == null) {
                        whatsNew.showIn(host.childFragments(), "WhatsNewFragment")
                    }
                }
                return Unit
            }
            14 -> {
                (target as SignInHost).dismissOverlay()
                return Unit
            }
            15 -> {
                val fragment = target as BaseFragment
                val rootView: View? = fragment.rootView
                if (rootView != null) {
                    val group = rootView.findViewById<ViewGroup?>(2131362673)
                    if (group != null) {
                        ViewGroupStyler.apply(fragment.requireHostContext(), group)
                    }
                }
                return Unit
            }
            16 -> {
                val fragment = target as BaseFragment
                val rootView: View? = fragment.rootView
                if (rootView != null) {
                    val group = rootView.findViewById<ViewGroup?>(2131362673)
                    if (group != null) {
                        ViewGroupStyler.apply(fragment.requireHostContext(), group)
                    }
                }
                return Unit
            }
            17 -> {
                // as? yields null when no fragment has this tag or it is not a MessageHandlerHost;
                // then no message is sent.
                val host = (target as BaseFragment).hostFragments().findByTag("TOP_LEVEL") as? MessageHandlerHost
                if (host != null) {
                    host.messageHandler().handle(ChangeMessage)
                }
                return Unit
            }
            18 -> {
                target as FirebaseThreadCheck
                // True only on threads whose name carries this prefix.
                return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            19 -> {
                target as FirebaseThreadCheck
                return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            20 -> {
                target as FirebaseThreadCheck
                // True on any thread except the main looper's.
                return !Looper.getMainLooper().isCurrentThread()
            }
            21 -> {
                (target as SignInCallbackHolder).signInCallBack.onSignInCompleted()
                return Unit
            }
            22 -> {
                val callback = (target as SignInCallbackHolder).signInCallBack
                (callback.authFlow as AuthFlowController).finish()
                return Unit
            }
            23 -> {
                return (target as ContentData).snapshot()
            }
            24 -> {
                (target as ProviderHolder).provider.invoke()
                return Unit
            }
            25 -> {
                val manager = target as ComposeHolder
                val focusTargets = manager.focusTargets
                val eventNodes = manager.eventNodes
                val owner = manager.owner
                val active: FocusNode? = owner.activeTarget()
                if (active == null) {
                    // Nothing holds focus: every pending event node of the set becomes inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Each metadata long packs eight one-byte slot markers. A marker below 128
                    // marks a filled slot whose element sits at index * 8 + bit.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // The last word scans 7 slots, every earlier word 8. For example,
                                // with 3 metadata longs, lastIndex is 1: word 0 scans 8 slots,
                                // word 1 scans 7, then the loop stops.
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
                } else if (active.isAttached) {
                    // Only nodes listed in focusTargets are invalidated before their state is
                    // read.
                    if (focusTargets.contains(active)) {
                        active.invalidate()
                    }
                    val state = active.focusState()
                    if (!active.node.isAttached) {
                        InternalErrors.illegalState("visitAncestors called on an unattached node")
                    }
                    // Walk up from the focused node; nodes above a second focus target become ActiveParent.
                    var node: ModifierNode? = active.node
                    var treeNode: TreeNode? = TreeNodes.requireOwner(active)
                    var focusTargetCount = 0
                    while (treeNode != null) {
                        // Checking childKinds on the chain head skips tree nodes whose chain holds
                        // none of the wanted kinds, without walking them.
                        if (((treeNode.chain.head as ModifierNode).childKinds and 0x1400) != 0) {
                            while (node != null) {
                                val kinds = node.kinds
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is NodeHolder && eventNodes.contains(node)) {
                                        // The first focus target met (counting from the focused
                                        // node) passes its own state on. Event nodes above a
                                        // second target become ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.applyFocusState(state)
                                        } else {
                                            node.applyFocusState(StateKind.ActiveParent)
                                        }
                                        // Removing each visited node leaves only unreached nodes
                                        // for the Inactive sweep below.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        treeNode = treeNode.parentNode()
                        val chain = treeNode?.chain
                        // The walk continues from the tail of the parent's chain. It ends after
                        // the root, whose parent is null.
                        node = if (chain != null) chain.tail as ChainTail else null
                    }
                    // Event nodes not reached from the focused node become inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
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
                // Focus is reset when nothing holds it or the root ended up Inactive.
                if (owner.activeTarget() == null || owner.rootNode.focusState() == StateKind.Inactive) {
                    owner.resetFocus()
                }
                // Both sets are emptied and the flag cleared, so the next pass starts from nothing
                // and can be scheduled again.
                focusTargets.clear()
                eventNodes.clear()
                manager.isScheduled = false
                return Unit
            }
            26 -> {
                return FocusNode.resolve((target as FocusHolder).focusTarget)
            }
            27 -> {
                val presenter = target as ErrorPresenter
                val message = presenter.message
                if (message != null) {
                    val viewModel = presenter.viewModel
                    // The error task is launched only when there is a message to show.
                    Launcher.launch(viewModel.viewModelScope, null, null, ErrorTask(viewModel, message, null, 12.toByte()), 3)
                }
                return Unit
            }
            28 -> {
                val source = target as WorkerSource
                var single: io.reactivex.Single<*>?
                synchronized(source) {
                    single = source.cachedSingle
                    if (single == null) {
                        val callable = SourceCallable(source, 4.toByte())
                        val created = io.reactivex.Single.defer(callable)
                        val mapper = SourceMapper(source, 0.toByte())
                        single = created.map(mapper)
                    }
                }
                return single
            }
            else -> {
                val method = target as Method
                // Static methods never match. Otherwise the method name must be an operator
                // convention and the signature must fit it.
                return if (!Modifier.isStatic(method.modifiers)) {
                    run {
                        val identifier = Identifier.of(method.name)
                        val size = method.parameterTypes.size
                        val isVarArgs = method.isVarArgs
                        if (identifier == OperatorNames.GET) {
                            // get needs at least one index parameter. set needs at least two and
                            // no varargs.
                            size >= 1
                        } else if (identifier == OperatorNames.SET) {
                            size >= 2 && !isVarArgs
                        } else if (identifier == OperatorNames.GET_VALUE) {
                            if (isVarArgs || size != 2) {
                                return@run false
                            }
                            // Delegate methods must take exactly two parameters (three for
                            // setValue), and the second must accept a PropertyRef.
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
                            true
                        } else if (identifier == OperatorNames.CONTAINS) {
                            // contains and hasNext must return primitive boolean, and compareTo
                            // primitive int. Boxed types fail.
                            size == 1 && !isVarArgs && method.returnType == java.lang.Boolean.TYPE
                        } else if (identifier == OperatorNames.ITERATOR) {
                            size == 0
                        } else if (identifier == OperatorNames.NEXT) {
                            size == 0
                        } else if (identifier == OperatorNames.HAS_NEXT) {
                            size == 0 && method.returnType == java.lang.Boolean.TYPE
                        } else if (identifier == OperatorNames.EQUALS) {
                            // equals matches only a single parameter declared exactly as Any.
                            size == 1 && method.parameterTypes[0] == Any::class.java
                        } else if (identifier == OperatorNames.COMPARE_TO) {
                            method.returnType == Integer.TYPE && size == 1 && !isVarArgs
                        } else if (OperatorNames.BINARY_OPERATIONS.contains(identifier)) {
                            size == 1 && !isVarArgs
                        } else if (OperatorNames.UNARY_OPERATIONS.contains(identifier)) {
                            size == 0
                        } else if (identifier == OperatorNames.INC || identifier == OperatorNames.DEC) {
                            // inc and dec match when the return type can be stored back into the
                            // declaring class.
                            method.declaringClass.isAssignableFrom(method.returnType)
                        } else if (OperatorNames.ASSIGNMENT_OPERATIONS.contains(identifier)) {
                            method.returnType == Void.TYPE && size == 1 && !isVarArgs
                        } else {
                            // Any other name matches only when its text fits the component
                            // pattern. A name without text never matches.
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
        }
    }
}
