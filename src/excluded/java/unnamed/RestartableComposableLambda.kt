/*
 * Adapts a stored block that takes two to seven arguments, counting composer and changed, so it
 * can be called as a restartable composable group. Each typed invoke opens a restart group under
 * key, records the calling scope, and ORs a marker for this object into the changed bits. It then
 * runs block and closes the group, and if the group yields a scope, that scope's updateBlock is
 * set to replay the call with a new Composer. The Any?-typed overrides only cast their trailing
 * arguments and forward. lastScope and invalidatedScopes are shared by all overloads and are
 * filled only when tracked is true.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Wraps [block] for calls from composition under [key]; when [tracked], the scopes
 * that invoke it are recorded.
 */
class RestartableComposableLambda(
    val key: Int,
    val tracked: Boolean,
    var block: Any?
) : Function2<Composer, Int, Any?>, Invokable3, Invokable4, Invokable5, Invokable6, Invokable7, Invokable8,
    Invokable9, Invokable10, Invokable11, Invokable12, Invokable13, Invokable14, Invokable15, Invokable16,
    Invokable17, Invokable18, Invokable20, Invokable21 {
    /**
     * Scope most recently recorded; recordScope replaces it only when it is null, invalid, the
     * same scope, or shares the new scope's anchor.
     */
    var lastScope: RestartScope? = null
    /**
     * Scopes from other anchors seen while lastScope was still valid. The list is created on the
     * first such scope and stays null until then.
     */
    var invalidatedScopes: ArrayList<RestartScope?>? = null

    /**
     * In the two-argument form the updateBlock is this method itself, so a restart passes the
     * restart's own changed value rather than the original one.
     */
    override operator fun invoke(composer: Composer, changed: Int): Any? {
        composer.startRestartGroup(key)
        recordScope(composer)
        // The second ChangedBits.of argument equals the number of value parameters before
        // composer: 0 here, and 1 to 5 in the other overloads. The first argument is 2 when
        // composer.changed(this) reports a change and 1 otherwise.
        val flags = changed or (if (composer.changed(this)) ChangedBits.of(2, 0) else ChangedBits.of(1, 0))
        ComposeUtil.checkFunctionArity(2, block)
        @Suppress("UNCHECKED_CAST")
        val result = (block as Function2<Composer, Int, Any?>).invoke(composer, flags)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = this::invoke
        }
        return result
    }

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invoke(p1, p2 as Composer, (p3 as Number).toInt())

    fun invoke(p1: Any?, composer: Composer, changed: Int): Any? {
        composer.startRestartGroup(key)
        recordScope(composer)
        val flags = (if (composer.changed(this)) ChangedBits.of(2, 1) else ChangedBits.of(1, 1)) or changed
        ComposeUtil.checkFunctionArity(3, block)
        val result = (block as Invokable3).invoke(p1, composer, flags)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda ignores its Int and reuses this call's changed value and captured
            // arguments, so a restart replays the original call.
            scope.updateBlock = { nextComposer: Composer, _: Int -> invoke(p1, nextComposer, changed) }
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        invoke(p1, p2, p3 as Composer, (p4 as Number).toInt())

    fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? {
        composer.startRestartGroup(key)
        recordScope(composer)
        val flags = (if (composer.changed(this)) ChangedBits.of(2, 2) else ChangedBits.of(1, 2)) or changed
        ComposeUtil.checkFunctionArity(4, block)
        val result = (block as Invokable4).invoke(p1, p2, composer, flags)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer: Composer, _: Int -> invoke(p1, p2, nextComposer, changed) }
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        invoke(p1, p2, p3, p4 as Composer, (p5 as Number).toInt())

    fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? {
        composer.startRestartGroup(key)
        recordScope(composer)
        val flags = (if (composer.changed(this)) ChangedBits.of(2, 3) else ChangedBits.of(1, 3)) or changed
        ComposeUtil.checkFunctionArity(5, block)
        val result = (block as Invokable5).invoke(p1, p2, p3, composer, flags)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer: Composer, _: Int -> invoke(p1, p2, p3, nextComposer, changed) }
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        invoke(p1, p2, p3, p4, p5 as Composer, (p6 as Number).toInt())

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Composer, changed: Int): Any? {
        composer.startRestartGroup(key)
        recordScope(composer)
        val flags = changed or (if (composer.changed(this)) ChangedBits.of(2, 4) else ChangedBits.of(1, 4))
        ComposeUtil.checkFunctionArity(6, block)
        val result = (block as Invokable6).invoke(p1, p2, p3, p4, composer, flags)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer: Composer, _: Int -> invoke(p1, p2, p3, p4, nextComposer, changed) }
        }
        return result
    }

    /**
     * changed!! throws NullPointerException when a null Int is passed.
     */
    override fun invoke(p1: Any?, p2: Boolean?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int?): Any? =
        invoke(p1, p2, p3, p4, p5, composer, changed!!)

    fun invoke(p1: Any?, p2: Boolean?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int): Any? {
        composer.startRestartGroup(key)
        recordScope(composer)
        val flags = changed or (if (composer.changed(this)) ChangedBits.of(2, 5) else ChangedBits.of(1, 5))
        ComposeUtil.checkFunctionArity(7, block)
        val result = (block as Invokable7).invoke(p1, p2, p3, p4, p5, composer, flags)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer: Composer, _: Int ->
                invoke(p1, p2, p3, p4, p5, nextComposer, changed)
            }
        }
        return result
    }

    // Keeps the latest scope, or remembers further valid scopes that differ from it
    fun recordScope(composer: Composer) {
        if (tracked) {
            val scope = composer.recomposeScope
            if (scope != null) {
                scope.flags = scope.flags or 1
                val lastScope = this.lastScope
                // Example: lastScope A is valid and scope B has another anchor, so B goes to
                // invalidatedScopes and A stays as lastScope. If A were invalid, B would replace
                // it instead.
                if (lastScope != null && lastScope.isValid && lastScope !== scope && lastScope.anchor != scope.anchor) {
                    val invalidatedScopes = this.invalidatedScopes
                    if (invalidatedScopes == null) {
                        val newScopes = ArrayList<RestartScope?>()
                        this.invalidatedScopes = newScopes
                        newScopes.add(scope)
                        return
                    }
                    val size = invalidatedScopes.size
                    // Example: with the list [B, C], B now invalid, and new scope D, the first
                    // matching slot is overwritten, giving [D, C]. Only when no slot matches is
                    // the scope appended.
                    for (index in 0 until size) {
                        val existing = invalidatedScopes[index]
                        if (existing == null || !existing.isValid || existing === scope || existing.anchor == scope.anchor) {
                            invalidatedScopes[index] = scope
                            return
                        }
                    }
                    invalidatedScopes.add(scope)
                    return
                }
                this.lastScope = scope
            }
        }
    }
}
