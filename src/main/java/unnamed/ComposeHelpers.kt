/*
 * Composable functions here drive the Compose runtime by hand. Each one opens a restart group and
 * ORs a changed-or-unchanged pair of bits per parameter into the caller's bitmask. It skips its
 * body when every parameter reads unchanged, and it registers a lambda that reruns it with the
 * same arguments. renderRichTextList and renderLayout emit layout nodes through the private set,
 * end and materialize steps, while the themed functions pass remembered lambdas to Flags. The rest
 * are standalone helpers: merging two query keys, opening the settings screen, running a callable
 * under a relaxed thread StrictMode policy, invoking a static method reflectively and a null
 * check.
 */
package unnamed
import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Composer
import unnamed.ContentStateLambda as MapMerger
import unnamed.ListOrderingStyle as RichListOrdering
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.StrictMode
import uk.co.quarator.android.sport.settings.SettingsActivity
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Callable

fun renderRichTextList(
    list: ArrayList<RichTextItem>,
    ordering: RichListOrdering,
    s: String,
    s1: String,
    function: (String) -> Unit,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(-2051135553)
    // Each parameter owns a three-bit slot above bit 0, where 4 shifted into place means changed
    // and 2 means unchanged. OR keeps any bits the caller already passed in i. The slots here sit
    // at shifts 1, 4, 7, 10 and 13.
    var i1 = i or (if (composer.changed(list)) 4 else 2)
    i1 = i1 or (if (composer.changed(ordering.ordinal)) 32 else 16)
    i1 = i1 or (if (composer.changed(s)) 256 else 128)
    i1 = i1 or (if (composer.changed(s1)) 2048 else 1024)
    i1 = i1 or (if (composer.changedInstance(function)) 16384 else 8192)
    // 9363 selects bit 0 plus the low bit of every slot, and it equals 9362 only when all five
    // slots read unchanged. Example: all unchanged gives 2|16|128|1024|8192 = 9362, so the body
    // may be skipped. If only list changed, 4|16|128|1024|8192 = 9364, which masks to 9360, so the
    // body runs. Bit 0 of i is passed as the flags argument.
    if (composer.shouldExecute((i1 and 9363) != 9362, i1 and 1)) {
        val modifier = CacheHolder2.tag(Modifier, "RichTextList")
        // Children stack from the top and align to the start edge, so items appear in list order.
        val measurePolicy = ColumnMeasures.policy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0
        )
        // The key hash, local map and materialized modifier are read before the node opens and are
        // written into it below.
        val longHash = composer.compoundKeyHash
        val compositionLocalContext = composer.currentCompositionLocalMap
        val materialized = materialize(composer, modifier)
        composer.startReusableNode()
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node at this position is reused and then updated.
        if (composer.inserting) {
            composer.createNode(NodeFactory.create)
        } else {
            composer.useNode()
        }
        set(composer, measurePolicy, ComposeNodeKeys.measurePolicy)
        set(composer, compositionLocalContext, ComposeNodeKeys.localMap)
        val state = ComposeNodeKeys.keyHash
        set(composer, longHash, state)
        end(composer)
        set(composer, materialized, ComposeNodeKeys.modifier)
        // Wrapping the variable number of items in one replace group keeps the surrounding groups
        // in place when the item count changes.
        composer.startReplaceGroup(1021939109)
        list.forEachIndexed { index, richTextItem ->
            val str7: String
            val bullet: Boolean
            // Ordinal 0 numbers items from 1 with bullet false, so index 2 gives "3."; ordinal 1
            // uses a "•" marker with bullet true.
            when (ordering.ordinal) {
                0 -> {
                    str7 = (index + 1).toString() + "."
                    bullet = false
                }
                1 -> {
                    str7 = "•"
                    bullet = true
                }
                else -> {
                    // Any other ordinal has no branch and throws.
                    throw NoWhenBranchMatchedException()
                    return
                }
            }
            // Each item's lambda captures its index, marker and bullet flag together with the
            // whole list, both strings and the callback.
            val instanceComposableLambda = RichItemLambda(
                index,
                s,
                richTextItem,
                function,
                list,
                s1,
                str7,
                bullet
            )
            // Every item passes the same key; rememberComposableLambda keeps one lambda instance
            // per call position and updates its captured block.
            val composableLambda = ComposableLambdas.rememberComposableLambda(
                -550347236,
                instanceComposableLambda,
                composer
            )
            renderItem(null, composableLambda, composer, 48)
        }
        composer.endReplaceGroup()
        // Closes the column node opened by startReusableNode, after all items have been emitted
        // into it.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
    // registered lambda recomposes this function with the same arguments and bitmask i.
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(
            ScopeLambda(list, ordering, s, s1, function, i))
    }
}

/**
 * Emits a leaf layout node with no children, measured by DefaultMeasurePolicy.INSTANCE and styled
 * by basicModifier. It opens no restart group, so it recomposes as part of whichever function
 * calls it.
 */
fun renderLayout(composer: Composer, basicModifier: Modifier) {
    val mutable = DefaultMeasurePolicy.INSTANCE
    val javaHashCode = composer.compoundKeyHash
    val materialized = materialize(composer, basicModifier)
    val compositionLocalContext = composer.currentCompositionLocalMap
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(NodeFactory.create)
    } else {
        composer.useNode()
    }
    set(composer, mutable, ComposeNodeKeys.measurePolicy)
    set(composer, compositionLocalContext, ComposeNodeKeys.localMap)
    end(composer)
    set(composer, materialized, ComposeNodeKeys.modifier)
    set(composer, javaHashCode, ComposeNodeKeys.keyHash)
    composer.endNode()
}

fun renderClickable(
    s: String,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(1869913090)
    // s occupies the slot at shift 1, reading 4 when changed and 2 when unchanged, ORed into the
    // caller's bits.
    val i1 = (if (composer.changed(s)) 4 else 2) or i
    // Mask 3 tests bit 0 and the slot's low bit; only an unchanged s with bit 0 clear yields 2 and
    // allows skipping.
    if (composer.shouldExecute((i1 and 3) != 2, i1 and 1)) {
        // Fractions of 1.0 make the node fill both the available width and the available height.
        val basicModifier = fillHeight(fillWidth(Modifier, 1.0f), 1.0f)
        // The parameter is known to be unchanged when its bits read 4
        val changed = (i1 and 14) == 4

        // A fresh ClickHandler is stored when the slot for s reads 4 or nothing has been
        // remembered yet; otherwise the remembered handler is reused.
        var r: Any? = composer.rememberedValue()
        if (changed || r == Composer.Empty) {
            r = ClickHandler(s, 5.toByte())
            composer.updateRememberedValue(r)
        }
        // The remembered handler goes to ClickableModifier.attach as a Function1 with false as the
        // second argument; the cast throws if the slot held anything else.
        renderLayout(composer, ClickableModifier.attach(basicModifier, false, r as Function1<*, *>))
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ClickableScope(s, i, 20.toByte()))
    }
}

fun ThemedContent(
    state: ContentState,
    function0: () -> Unit,
    function1: () -> Unit,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(-692958047)
    var i1: Int
    // Slot bits the caller already set are kept as they are. The state slot is checked here only
    // when it is empty: by equality when bit 3 of i is clear, and by identity otherwise.
    if ((i and 6) == 0) {
        val changed = if ((i and 8) == 0) composer.changed(state) else composer.changedInstance(state)
        i1 = (if (changed) 4 else 2) or i
    } else {
        i1 = i
    }
    // The two callbacks sit at shifts 4 and 7 and are compared by instance, again only when the
    // caller left their slots empty.
    if ((i and 48) == 0) {
        val changedInstance2 = composer.changedInstance(function0)
        i1 = i1 or (if (changedInstance2) 32 else 16)
    }
    if ((i and 384) == 0) {
        val changedInstance3 = composer.changedInstance(function1)
        i1 = i1 or (if (changedInstance3) 256 else 128)
    }
    // 147 keeps bit 0 and the low bit of each of the three slots. When all three are unchanged,
    // 2|16|128 = 146, and the body may be skipped.
    val shouldExecute = composer.shouldExecute((i1 and 147) != 146, i1 and 1)
    if (shouldExecute) {
        val theme = SpacingMode.Theme
        val modifier = ThemeSpec(theme, theme)
        // The remembered lambda captures state and both callbacks and is handed to Flags.themed
        // along with a ThemeSpec that uses SpacingMode.Theme for both arguments.
        val composableLambda =
            ComposableLambdas.rememberComposableLambda(
                1085364611,
                MapMerger(state, function0, function1, 11.toByte()),
                composer
            )
        Flags.themed(modifier, composableLambda, composer, 56)

    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(
            ScopeUpdate(state, function0, function1, i, 1.toByte()))
    }
}

fun ThemedPanel(
    panelState: PanelState,
    function: (Any?) -> Unit,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(-914647853)
    // panelState and function are both compared by instance, in the slots at shifts 1 and 4.
    val i1 = (if (composer.changedInstance(panelState)) 4 else 2) or i or (if (composer.changedInstance(
            function
        )
    ) 32 else 16)
    // 19 keeps bit 0 plus both low bits; 2|16 = 18 means neither parameter changed.
    if (composer.shouldExecute((i1 and 19) != 18, i1 and 1)) {
        val theme = SpacingMode.Theme
        val modifier = ThemeSpec(theme, theme)
        val composableLambda =
            ComposableLambdas.rememberComposableLambda(
                -1251860969,
                PanelLambda(panelState, function, 0.toByte()),
                composer
            )
        Flags.themedPanel(modifier, composableLambda, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        // The same PanelLambda class serves as the restart callback here, built with i and a tag
        // of 1 instead of the content's tag of 0.
        scopeUpdateScope.updateScope(PanelLambda(panelState, function, i, 1.toByte()))
    }
}

/**
 * CombineConfig.wrapped chooses between two merge modes. In either mode the inputs must have the
 * expected concrete types, or the casts throw ClassCastException.
 */
fun combine(first: QueryKey, second: QueryKey, z: Boolean): ContinuationBase {
    if (CombineConfig.wrapped) {
        val firstNode = (first as WrappedKey).inner as KeyNode
        val secondNode = (second as WrappedKey).inner as KeyNode
        // With z true, the pair is recorded in KeyRegistry.instance and a PairedKey is built; with
        // z false, Clock.join produces the result. Either way the result is rewrapped with a null
        // second argument.
        val combined = if (z) {
            val paired = PairedKey(firstNode, secondNode, 0)
            KeyRegistry.instance.register(firstNode, secondNode)
            paired
        } else {
            Clock.join(firstNode, secondNode)
        }
        return WrappedKey(combined, null)
    } else {
        val q = first as ContinuationBase
        val q1 = second as ContinuationBase
        // Keys that are equal by equals collapse to the first one instead of forming a
        // CombinedKey, so combining a key with itself returns that same object.
        if (q == q1) {
            return q
        } else {
            return CombinedKey(
                q,
                q1,
                z,
                null
            )
        }
    }
}

fun openSettings(activity: Activity) {
    val intent = Intent(activity, SettingsActivity::class.java).apply {
        // With CLEAR_TOP, if SettingsActivity already runs in this task, the activities above it
        // are closed instead of a new copy being pushed on top of them.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    activity.startActivity(intent)
}


/**
 * Runs the specified callable with relaxed [StrictMode].
 *
 * @param context A [Context].
 * @param callable A callable to run with relaxed StrictMode.
 * @return What the given callable returns, or null if it failed.
 */
@Suppress("TooGenericExceptionCaught")
fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
    try {
        // The current policy is captured before any change so that the finally block can put it
        // back.
        val oldPolicy = StrictMode.getThreadPolicy()
        try {
            // Relax the StrictMode to allow reading / writing from disk on this thread.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder(oldPolicy)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build(),
            )
            // The callable runs on the calling thread, which is the only thread the relaxed policy
            // applies to.
            return callable.call()
        } finally {
            // Restoring the policy in finally resets it whether call returns or throws, so the
            // relaxation never outlives this function.
            StrictMode.setThreadPolicy(oldPolicy)
        }
    } catch (exception: Throwable) {
        // Any Throwable, whether from call or from the policy calls, is logged, reported under a
        // fixed tag and turned into null. A null result can therefore also come straight from the
        // callable.
        KotlinLog.error("Unexpected exception.", exception)
        ErrorReporter.forContext(context).report("StrictModeUtil.runWithLaxStrictMode", exception)
        return null
    }
}

/**
 * Invokes the static method [methodName] of [className] with the types and values held by
 * [parameters].
 */
@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun invokeStaticMethod(
    className: Class<*>,
    methodName: String,
    vararg parameters: MultiTypeHolder3
): Any? {
    // Two parallel arrays of equal length, where index i holds the declared type and the argument
    // of parameters[i]. With no parameters both arrays are empty, and a no-argument method is
    // looked up.
    val paramTypes: Array<Class<*>?> = arrayOfNulls(parameters.size)
    val paramObjects: Array<Any?> = arrayOfNulls(parameters.size)
    for (i in parameters.indices) {
        // The holder's first field must be a Class, or this cast throws ClassCastException.
        paramTypes[i] = parameters[i].type as Class<*>
        paramObjects[i] = parameters[i].value
    }
    // getDeclaredMethod finds only methods declared by className itself, not inherited ones. It
    // throws NoSuchMethodException when the name and exact types match nothing.
    val method = className.getDeclaredMethod(methodName, *paramTypes)
    // A null receiver works only for a static method, and an exception thrown by the method
    // arrives wrapped in InvocationTargetException.
    return method.invoke(null, *paramObjects)
}

/**
 * Ensures that an object reference passed as a parameter to the calling method is not null.
 */
fun requireNonNull(o: Any?, errorMessage: String) {
    if (o == null) {
        // throwJavaNpe throws a NullPointerException carrying errorMessage; non-null input falls
        // through with no effect.
        Intrinsics.throwJavaNpe(errorMessage)
        return
    }
}

// The node-update steps of the inlined layouts above: Updater.set (NodeUpdates), the step with
// nothing to do in the served Compose (NodeUpdates.finish) and the modifier's materialization.
@Suppress("UNCHECKED_CAST")
private fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
    // The unchecked cast lets values of any type share this one helper, and nothing here checks
    // that value matches the type the setter expects.
    NodeUpdates.set(composer, value, setter as Function2<Any?, Any?, Unit>)
}

private fun end(composer: Composer) {
    NodeUpdates.finish(composer)
}

private fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

private fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/**
 * composer.materialize resolves composed modifiers against this composer, so the node receives
 * concrete modifier elements.
 */
private fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

/**
 * A parameter of invokeStaticMethod: the merged holder's first field is the parameter's class and
 * its second the value passed (the holder's (first, second, variant) form). Which variant builds
 * such a parameter is not shown.
 */
private val MultiTypeHolder3.type: Any?
    get() = first
private val MultiTypeHolder3.value: Any?
    get() = second
