// Library-copy roles of unnamed.ComposeUtils5, set aside from it; not built.
// Libraries: Play services (common Preconditions), Room (coroutine transaction helpers), Compose ui/foundation (layout nodes, view interop, lazy layouts, key events), Material (AppBarLayout state-list animator), androidx.credentials, kotlin-reflect.

package unnamed

// imports
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import com.google.android.material.appbar.AppBarLayout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// STATE_LIST_ANIMATOR_ATTRS, setElevationAnimator: copy of com.google.android.material.appbar.ViewUtilsLollipop (STATE_LIST_ANIM_ATTRS, setDefaultAppBarLayoutStateListAnimator)
        @JvmField
        val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(
            android.R.attr.stateListAnimator
        )
        /**
         * Installs a state-list animator on the bar's elevation. The duration comes from an
         * integer resource and is shared by both enabled transitions.
         */
        @JvmStatic
        fun setElevationAnimator(layout: AppBarLayout, elevation: Float) {
            val duration = layout.resources.getInteger(2131427331)
            val animator = StateListAnimator()
            // A StateListAnimator uses the first state set, in the order added, that matches the
            // view's states. This most specific set (enabled, plus one attribute present and one
            // marked absent by its negative sign) is tried first and rests at elevation 0.
            val enabledStates = intArrayOf(android.R.attr.state_enabled, 2130969930, -2130969931)
            val restingAnimator = ObjectAnimator.ofFloat(layout, "elevation", 0.0f)
            val durationMs = duration.toLong()
            animator.addState(enabledStates, restingAnimator.setDuration(durationMs))
            // Any other enabled state animates to the given elevation.
            animator.addState(intArrayOf(android.R.attr.state_enabled),
                ObjectAnimator.ofFloat(layout, "elevation", elevation).setDuration(durationMs))
            // An empty state set matches whatever is left, which here means disabled. It jumps to
            // 0 with no animation.
            animator.addState(IntArray(0), ObjectAnimator.ofFloat(layout, "elevation", 0.0f).setDuration(0L))
            layout.stateListAnimator = animator
        }

// isNodeShowing, collectLabels: copy of androidx.compose.ui.node LayoutNode lookahead-pass check by LayoutState ("no parent for idle node") and its child measurables list
        /**
         * Decides by the ordinal of the node's layout state; an idle node defers to its parent.
         */
        @JvmStatic
        fun isNodeShowing(node: UiNode): Boolean {
            // Mapping by ordinal: 0 and 2 give false, 1 and 3 give true, and 4 asks the parent.
            // For example, a node at 4 whose parent is at 1 yields true.
            return when (node.layoutDelegate.layoutState.ordinal) {
                    0 -> {
                        false
                    }
                    1 -> {
                        true
                    }
                    2 -> {
                        false
                    }
                    3 -> {
                        true
                    }
                    4 -> {
                        // The recursion climbs until it reaches an ancestor not at ordinal 4. A
                        // parentless node at 4 is reported through Failures.invalidArgument.
                        val parent = node.parent()
                        if (parent != null) {
                            isNodeShowing(parent)
                        } else {
                            Failures.invalidArgument("no parent for idle node")
                            false
                        }
                    }
                    else -> {
                        // Any ordinal outside 0..4 goes to WhenFallthrough.
                        WhenFallthrough.raise()
                        false
                    }
            }
        }
        @JvmStatic
        fun collectLabels(input: MapperInput): ArrayList<Any?> {
            // The input must be an OwnerNodeHolder; otherwise the cast throws ClassCastException.
            val node = (input as OwnerNodeHolder).rootNode()
            // The check is made once, on the root, and picks the same entry kind for every child.
            val lookahead = isNodeShowing(node)
            val children = node.children()
            val nodeList = children as NodeList
            val list = ArrayList<Any?>((nodeList.vector as NodeVector).count)
            val size = children.size
            for (index in 0 until size) {
                val child = nodeList.get(index) as UiNode
                // Children keep their list order, each contributing either its lookahead entry or
                // its regular entry.
                list.add(if (lookahead) child.lookaheadEntry() else child.entry())
            }
            return list
        }

// checkCalledOnHandlerThread, checkArgument, ensureCondition, checkOrFail, checkNotEmpty, checkNotMainThread, checkNotNull, checkWithMessage, checkNotNullWithMessage, checkMainThread, checkNotEmptyWithMessage: copy of com.google.android.gms.common.internal.Preconditions (callers: Play services ads copies AdLoaderWrapper, ContextBoundView, HmacTagProvider)
        @JvmStatic
        fun checkCalledOnHandlerThread(
        handler: Handler) {
            val currentLooper = Looper.myLooper()
            // Loopers are compared by identity. A thread with no looper gets null here, which
            // never equals the handler's looper, so it always fails.
            if (currentLooper != handler.looper) {
                val currentLooperName: String? = if (currentLooper != null) currentLooper.thread.name else "null current looper"
                val handlerLooperName: String? = handler.looper.thread.name
                val length = handlerLooperName.toString().length
                // 35 is the length of the fixed text "Must be called on " (18) plus " thread, but
                // got " (17), and the extra 1 is for the closing ".".
                val capacity = currentLooperName.toString().length + (length + 35)
                val builder = StringBuilder(capacity + 1)
                // For example, this produces "Must be called on main thread, but got worker." for
                // those thread names.
                BuilderAppender.append4(builder, "Must be called on ", handlerLooperName, " thread, but got ", currentLooperName)
                BuilderMessages.failWith(builder, ".")
            }
        }

        /**
         * Every check below returns silently on success and hands failure to a helper. Here the
         * message comes before the condition, unlike in typical precondition APIs.
         */
        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (expression) {
                return
            }
            Failures.invalidArgument(message)
        }

        /**
         * ensureCondition and checkOrFail differ only in the helper that raises (FailedCheck or
         * FailedCondition). Neither carries a message.
         */
        @JvmStatic
        fun ensureCondition(value: Boolean) {
            if (value) {
                return
            }
            FailedCheck.raise()
        }

        @JvmStatic
        fun checkOrFail(value: Boolean) {
            if (value) {
                return
            }
            FailedCondition.raise()
        }

        @JvmStatic
        fun checkNotEmpty(string: String?) {
            // TextUtils.isEmpty treats both null and "" as empty. A string of spaces passes.
            if (!TextUtils.isEmpty(string)) {
                return
            }
            Failures.invalidArgument("Given String is empty or null")
        }

        @JvmStatic
        fun checkNotMainThread(message: String?) {
            // A thread without a looper has a null myLooper, which differs from the main looper,
            // so it passes this check.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                return
            }
            Failures.invalidState(message)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference != null) {
                return
            }
            // Uses the fixed text "null reference"; checkNotNullWithMessage takes the caller's
            // text instead.
            NullReferences.raise("null reference")
        }

        @JvmStatic
        fun checkWithMessage(errorMessage: String?, expression: Boolean) {
            if (expression) {
                return
            }
            // Failure goes to invalidState, whereas checkArgument reports through invalidArgument.
            Failures.invalidState(errorMessage)
        }
        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference != null) {
                return
            }
            NullReferences.raise(errorMessage)
        }
        @JvmStatic
        fun checkMainThread(message: String?) {
            // A thread with no looper fails here, because its null looper never equals the main
            // looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                return
            }
            Failures.invalidState(message)
        }
        @JvmStatic
        fun checkNotEmptyWithMessage(string: String?, errorMessage: String?) {
            // Same emptiness rule as checkNotEmpty, but the caller's message is passed on.
            if (!TextUtils.isEmpty(string)) {
                return
            }
            Failures.invalidArgument(errorMessage)
        }

// resolveContext, runBlockingTask, performSuspending, performInTransaction, query: copy of androidx.room RoomDatabase/DBUtil coroutine and transaction helpers (getCoroutineContext, performBlocking, performSuspending, performInTransactionSuspending, query)
        @JvmStatic
        suspend fun resolveContext(db: Database, useTransactionContext: Boolean): CoroutineContext {
            // Reads the transaction element, if any, from the calling coroutine's own context.
            val element = coroutineContext.get(TransactionElement.KEY) as TransactionElement?
            val transactionContext: CoroutineContext? = if (element != null) element.context else null
            // In legacy mode an enclosing transaction's context is joined to the scope. Without
            // one, useTransactionContext chooses between db.transactionContext alone and the plain
            // scope context.
            if (db.isLegacyMode()) {
                if (transactionContext != null) {
                    return db.coroutineScope.coroutineContext + transactionContext
                }
                if (useTransactionContext) {
                    return db.transactionContext
                }
                return db.coroutineScope.coroutineContext
            }
            // Outside legacy mode the scope context is always used, plus an enclosing transaction
            // context when present; useTransactionContext has no effect here.
            return db.coroutineScope.coroutineContext + (transactionContext ?: EmptyCoroutineContext)
        }
        @JvmStatic
        fun runBlockingTask(db: Database, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>?): Any? {
            db.checkThread()
            db.checkState()
            // The per-thread context falls back to EmptyCoroutineContext when none is set for this
            // thread.
            val context = db.threadContext.get() as CoroutineContext?
            val resolved = context ?: EmptyCoroutineContext
            // BlockingRunner.run receives a lambda that carries the resolved context, the
            // database, both flags and the block.
            return BlockingRunner.run(BlockingTaskLambda(resolved, db, inTransaction, isReadOnly, block, null))
        }

        @JvmStatic
        suspend fun performSuspending(db: Database, block: Function1<*, *>?): Any? {
            // Legacy databases run the block in the transaction context and return here.
            if (db.isLegacyMode()) {
                return PlatformHelpers.withTransactionContext(db, ReaderBlock(db, block, null, 4.toByte()))
            }
            if (db.isLegacyMode() && db.isOpen() && db.inTransaction()) {
                return db.useConnection(false, WriterBlock(db, null, block, 1.toByte()))
            }
            // Outside legacy mode the context is resolved with useTransactionContext set to true
            // before the block runs.
            val context = resolveContext(db, true)
            return Dispatch.runInContext(context, ContextBlock(null, db, block))
        }

        @JvmStatic
        suspend fun performInTransaction(db: Database, isReadOnly: Boolean, useTransactionContext: Boolean, block: Function1<*, *>?): Any? {
            // A legacy database that is open and already inside a transaction reuses a connection
            // directly, passing isReadOnly along, instead of switching context.
            if (db.isLegacyMode() && db.isOpen() && db.inTransaction()) {
                return db.useConnection(isReadOnly, TransactionBlock(useTransactionContext, isReadOnly, db, null, block, 1.toByte()))
            }
            // Otherwise the block runs in the context that resolveContext chooses for the flag.
            val context = resolveContext(db, useTransactionContext)
            return Dispatch.runInContext(context, TransactionContextBlock(null, db, isReadOnly, useTransactionContext, block))
        }

        @JvmStatic
        fun query(db: Database, sqlQuery: SqlQuery): Cursor {
            // Runs the same thread and state checks as runBlockingTask. The caller owns and must
            // close the returned cursor.
            db.checkThread()
            db.checkState()
            return db.helper().database().query(sqlQuery)
        }

// isNavigationKey: copy of androidx.compose.foundation Clickable KeyEvent.isEnter (DPAD center, Enter, NumPad Enter); caller LambdaAdapter2's clickable key role
        @JvmStatic
        fun isNavigationKey(keyEvent: KeyEvent): Boolean {
            val key = KeyEvents.keyOf(keyEvent)
            // Only these three keys count; any other key, letters included, gives false.
            return Keys.equal(key, Keys.dpadCenter) || Keys.equal(key, Keys.enter) || Keys.equal(key, Keys.numpadEnter)
        }

// typesEqual, simpleTypesEqual, areTypesEqual, typeRefsEqual: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.types NewKotlinTypeChecker.equalTypes / AbstractStrictEqualityTypeChecker
        @JvmStatic
        fun typesEqual(first: TypeMarker, second: TypeMarker): Boolean {
            // When the simple-check flag is set, the wrapped inner types are compared and the
            // checker state is never built.
            if (TypeCheckFlags.useSimpleCheck) {
                return TypeEquality.areEqual((first as WrappedType).inner, (second as WrappedType).inner)
            }
            val context: TypeSystemContext = TypeSystems.DEFAULT
            val state = TypeCheckerState(false, false, false, context, TypePreparators.DEFAULT, TypeRefiners.DEFAULT)
            val firstType = first as UnwrappedType
            val secondType = second as UnwrappedType
            // An identity match returns true before any hook or full comparison runs.
            if (firstType === secondType) {
                return true
            }
            // The context's equality override, if present, is asked first. A null answer means no
            // opinion, so the full checker decides.
            val equalityHook = context.equalityOverride() as Function2<Any?, Any?, Any?>?
            val result: Boolean? = if (equalityHook != null) {
                equalityHook(firstType, secondType) as Boolean?
            } else {
                null
            }
            if (result != null) {
                return result
            }
            return TypeCheckers.INSTANCE.equalTypes(state, context, firstType, secondType)
        }
        @JvmStatic
        fun simpleTypesEqual(context: TypeSystemContext, first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
            // Argument count, nullability marks, definitely-not-null flags and type constructors
            // must all match before any argument is examined.
            if (context.argumentsCount(first) == context.argumentsCount(second)
                && context.isMarkedNullable(first) == context.isMarkedNullable(second)
                && context.isDefinitelyNotNull(first) == context.isDefinitelyNotNull(second)
                && context.areEqualTypeConstructors(context.typeConstructor(first), context.typeConstructor(second))) {
                // Identical types skip the per-argument loop.
                if (!context.isIdentical(first, second)) {
                    val count = context.argumentsCount(first)
                    for (index in 0 until count) {
                        val firstArgument = context.getArgument(first, index)
                        val secondArgument = context.getArgument(second, index)
                        // A star and a non-star projection never match. Two stars match without
                        // comparing variance or types.
                        if (context.isStarProjection(firstArgument) != context.isStarProjection(secondArgument)) {
                            return false
                        }
                        if (!context.isStarProjection(firstArgument)) {
                            // Variance must match exactly, so List<out String> against List<in
                            // String> fails here even though the types are equal.
                            if (context.getVariance(firstArgument) != context.getVariance(secondArgument)) {
                                return false
                            }
                            val firstType = context.getType(firstArgument)
                            val secondType = context.getType(secondArgument)
                            // Argument types are compared recursively through typeRefsEqual, which
                            // may come back here for nested arguments.
                            if (!typeRefsEqual(context, firstType, secondType)) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun areTypesEqual(context: TypeSystemContext, first: TypeRef, second: TypeRef): Boolean {
            // Forwards unchanged to typeRefsEqual.
            return typeRefsEqual(context, first, second)
        }

        @JvmStatic
        fun typeRefsEqual(context: TypeSystemContext, first: TypeRef, second: TypeRef): Boolean {
            // The same reference is equal at once, without any unwrapping.
            if (first !== second) {
                val firstSimple = context.asSimpleType(first)
                val secondSimple = context.asSimpleType(second)
                // When both sides are simple types, the structural comparison decides.
                if (firstSimple != null && secondSimple != null) {
                    return simpleTypesEqual(context, firstSimple, secondSimple)
                }
                // Otherwise both sides must be flexible, with lower bounds equal and upper bounds
                // equal. A simple type against a flexible one yields false.
                val firstFlexible = context.asFlexibleType(first)
                val secondFlexible = context.asFlexibleType(second)
                if (firstFlexible == null || secondFlexible == null
                    || !simpleTypesEqual(context, context.lowerBound(firstFlexible), context.lowerBound(secondFlexible))
                    || !simpleTypesEqual(context, context.upperBound(firstFlexible), context.upperBound(secondFlexible))) {
                    return false
                }
            }
            return true
        }

// layoutAtNodePosition: copy of androidx.compose.ui.viewinterop AndroidViewHolder layoutAccordingTo(LayoutNode)
        @JvmStatic
        fun layoutAtNodePosition(view: HostView, node: UiNode) {
            // The root position is a packed long: the high 32 bits hold x and the low 32 bits hold
            // y, each as raw float bits.
            val position = (node.nodes.outerCoordinator as NodeCoordinator).toRootPosition(0L)
            // Math.round rounds halves up, so x = 10.5 gives left 11.
            val left = Math.round(java.lang.Float.intBitsToFloat((position shr 32).toInt()))
            val top = Math.round(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
            // Width and height come from the view's last measure, so the view must have been
            // measured before this call.
            view.layout(left, top, view.measuredWidth + left, view.measuredHeight + top)
        }

// mainAxisSize: copy of androidx.compose.foundation.lazy layout measured-item main-axis size from a packed IntSize
        @JvmStatic
        fun mainAxisSize(item: MeasuredItem, orientation: LayoutOrientation?): Int {
            // A packed IntSize keeps width in the high 32 bits and height in the low ones.
            // Vertical takes the height and any other orientation, null included, takes the width.
            // For example, width 100 and height 40 give 40 when vertical.
            return (if (orientation == LayoutOrientation.Vertical) item.packedSize and 0xffffffffL else item.packedSize shr 32).toInt()
        }

// createCredentialError: copy of androidx.credentials GetCredentialException conversion (CredentialProviderFrameworkImpl.convertToJetpackGetException)
        @JvmStatic
        fun createCredentialError(message: CharSequence?, type: String): CredentialError {
            // Known type strings map to fixed error kinds, and the byte passed to the generic
            // error tells those kinds apart.
            when (type) {
                "android.credentials.GetCredentialException.TYPE_UNKNOWN" ->
                    return GenericCredentialError(message, 3.toByte())
                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" ->
                    return GenericCredentialError(message, 4.toByte())
                "android.credentials.GetCredentialException.TYPE_INTERRUPTED" ->
                    return GenericCredentialError(message, 1.toByte())
                "android.credentials.GetCredentialException.TYPE_USER_CANCELED" ->
                    return CancelledCredentialError(message)
                "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" ->
                    return NoCredentialError(message)
                "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" ->
                    return GenericCredentialError(message, 2.toByte())
            }
            // Types starting with the DOM-exception prefix are parsed by domErrorFrom. If parsing
            // fails, the error falls back to a generic one keeping the message text and the full
            // type string.
            if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                val text: String? = message?.toString()
                try {
                    if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                        throw CredentialParseException()
                    }
                    return SharedHelpers.domErrorFrom(type, text)
                } catch (e: CredentialParseException) {
                    return GenericCredentialError(text, type)
                }
            }
            // Unrecognized types become a generic error that keeps the raw type string.
            return GenericCredentialError(message, type)
        }

// popupHost: copy of androidx.compose.material3 ExposedDropdownMenuBox (anchor bounds from the view, 48 dp menu margin, anchor width and menu height states, focus requester, the expanded/collapsed/toggle accessibility labels, scope impl, keyboard-aware height update on commit, focus on expand, back handler that collapses); its only caller is ComposeUtilsKt.library.java
        @JvmStatic
        fun popupHost(visible: Boolean, onVisibleChange: Function1<*, *>?, modifier: UiModifier?, content: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(1597265892)
            var dirty: Int
            // Each parameter takes a group of change bits. When the caller leaves a group at 0, it
            // is computed here: 4, 32, 256 or 2048 means changed, and 2, 16, 128 or 1024 means
            // unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(visible)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onVisibleChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // 0x493 masks one bit per parameter plus bit 1. If all four report unchanged, the
            // masked value is exactly 1170 (2+16+128+1024), and the body may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val configuration = composer.consume(LocalConfiguration) as Configuration
                val view = composer.consume(LocalView) as View
                // The bounds helper is rebuilt whenever the configuration or the view instance
                // changes.
                val boundsChanged = composer.changed(configuration) or composer.changed(view)
                var boundsValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (boundsChanged || boundsValue === empty) {
                    boundsValue = ViewBoundsHelper(view)
                    composer.updateRememberedValue(boundsValue)
                }
                val boundsHelper = boundsValue as ViewBoundsHelper
                val density = composer.consume(LocalDensity) as Density
                // The 48 dp margin becomes pixels; at density 2.0 that is 96.
                val offsetPx = density.roundToPx(48.0f)
                // Remembered slots are read positionally, so these rememberedValue calls have to
                // keep the same order and count on every composition. Each state below is created
                // only on the first pass.
                var anchorValue = composer.rememberedValue()
                if (anchorValue === empty) {
                    anchorValue = mutableStateOf(null)
                    composer.updateRememberedValue(anchorValue)
                }
                val anchor = anchorValue as MutableValue
                var xValue = composer.rememberedValue()
                if (xValue === empty) {
                    xValue = mutableIntStateOf(0)
                    composer.updateRememberedValue(xValue)
                }
                val xState = xValue as IntState
                var yValue = composer.rememberedValue()
                if (yValue === empty) {
                    yValue = mutableIntStateOf(0)
                    composer.updateRememberedValue(yValue)
                }
                val yState = yValue as IntState
                var requestValue = composer.rememberedValue()
                if (requestValue === empty) {
                    requestValue = RequestHandle()
                    composer.updateRememberedValue(requestValue)
                }
                val requestHandle = requestValue as RequestHandle
                val accessibility = composer.consume(LocalAccessibilityManager) as AccessibilityHelper
                // The three string resources are read on every composition and passed into the
                // scope as its labels.
                val firstLabel = ResourceValues.string(2131952199, composer)
                val secondLabel = ResourceValues.string(2131952198, composer)
                val thirdLabel = ResourceValues.string(2131952200, composer)
                var popupValue = composer.rememberedValue()
                if (popupValue === empty) {
                    popupValue = mutableStateOf(PopupState())
                    composer.updateRememberedValue(popupValue)
                }
                val popupState = popupValue as MutableValue
                var shownValue = composer.rememberedValue()
                if (shownValue === empty) {
                    shownValue = mutableStateOf(false)
                    composer.updateRememberedValue(shownValue)
                }
                val shown = shownValue as MutableValue
                val visibleBits = dirty and 0xe
                val callbackBits = dirty and 0x70
                // The scope is rebuilt when visible or the callback changed (group values 4 or
                // 32), or when the bounds helper or density changed.
                val controllerChanged = (visibleBits == 4) or (callbackBits == 32) or composer.changed(boundsHelper) or composer.changed(density)
                var controllerValue = composer.rememberedValue()
                if (controllerChanged || controllerValue === empty) {
                    controllerValue = PopupScope(requestHandle, visible, shown, firstLabel, secondLabel, thirdLabel, accessibility, popupState, onVisibleChange, xState, yState)
                    composer.updateRememberedValue(controllerValue)
                }
                val controller = controllerValue as PopupScope
                val positionChanged = composer.changedInstance(boundsHelper) or composer.changed(offsetPx)
                var positionValue = composer.rememberedValue()
                if (positionChanged || positionValue === empty) {
                    // The tracker writes into anchor, xState and yState when the box is
                    // positioned, and the scope reads them through the shared xState and yState.
                    positionValue = PositionTracker(boundsHelper, offsetPx, anchor, xState, yState)
                    composer.updateRememberedValue(positionValue)
                }
                val positioned = SharedHelpers.onPositioned(modifier, positionValue as Function1<*, *>)
                val boxPolicy = Boxes.measurePolicy(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = composer.materialize(positioned)
                // The Box layout node is emitted inline: it is created while inserting and reused
                // otherwise.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insert or when the stored hash differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // The content's change bits are shifted from 0xc00 into the 0x70 group; for
                // example, 2048 becomes 32.
                content.render(controller, composer, (dirty shr 6) and 0x70)
                composer.endGroup(true)
                // Only while visible does a commit effect recompute the anchor position and height
                // after each commit. The two replace groups use different keys so their slots stay
                // apart.
                if (visible) {
                    composer.startReplaceGroup(209894723)
                    val updaterChanged = composer.changedInstance(boundsHelper) or composer.changed(offsetPx)
                    var updaterValue = composer.rememberedValue()
                    if (updaterChanged || updaterValue === empty) {
                        updaterValue = PopupUpdater(boundsHelper, offsetPx, anchor, yState)
                        composer.updateRememberedValue(updaterValue)
                    }
                    CommitEffects.runOnCommit(updaterValue as Function0<*>, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(210228190)
                    composer.endGroup(false)
                }
                var visibleEffect = composer.rememberedValue()
                // The visibility side effect is rebuilt only when visible changed, and it runs
                // after every successful composition.
                if (visibleBits == 4 || visibleEffect === empty) {
                    visibleEffect = EffectPairLambda(visible, requestHandle, 4.toByte())
                    composer.updateRememberedValue(visibleEffect)
                }
                Effects.sideEffect(visibleEffect as Function0<*>, composer)
                var dismissValue = composer.rememberedValue()
                if (callbackBits == 32 || dismissValue === empty) {
                    dismissValue = CallbackLambda(onVisibleChange, 4.toByte())
                    composer.updateRememberedValue(dismissValue)
                }
                // The back handler is enabled only while visible, and pressing back invokes the
                // dismiss callback built from onVisibleChange.
                PlatformHelpers.backHandler(visible, dismissValue as Function0<*>, composer, visibleBits)
            } else {
                // When skipping, the whole group is left as it was and the restart scope still
                // re-registers below.
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // On recomposition, the restart lambda calls the function again with the same
                // arguments and the original changed bits.
                restartScope.block = BooleanContentRestart(visible, onVisibleChange, modifier, content, changed, 3.toByte())
            }
        }

// applyModifier: copy of androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(block) (Modifier.then(BlockGraphicsLayerElement(block))); nothing in the tree calls it
        /**
         * Chains an element built from [block] after [modifier].
         */
        @JvmStatic
        fun applyModifier(modifier: UiModifier, block: Function1<*, *>?): UiModifier {
            return modifier.then(BlockElement(block))
        }
