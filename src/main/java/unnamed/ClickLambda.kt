package unnamed

/**
 * The click handlers the app's composables remember (a merged class; the kind is the compiled
 * caller's): built with a callback, a click runs it (the reaction button, kind 17; the search
 * action icon, kind 22); built with a callback and an argument, a click hands the argument to it
 * (a link item hands its link, kind 19); built with only a kind, it is the default click of a
 * composable whose onClick was left out (kind 9), which does nothing.
 */
class ClickLambda private constructor(
    private val onClick: Function<*>?,
    private val argument: Any?,
    private val takesArgument: Boolean,
    @JvmField val kind: Byte,
) : () -> Unit {
    constructor(onClick: Function0<*>, kind: Byte) : this(onClick, null, false, kind)

    constructor(onClick: Function1<*, *>, argument: Any?, kind: Byte) : this(onClick, argument, true, kind)

    constructor(kind: Byte) : this(null, null, false, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (takesArgument) {
            (onClick as Function1<Any?, Any?>).invoke(argument)
        } else {
            (onClick as Function0<*>?)?.invoke()
        }
    }
}
