package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// ComposableLambda's invoke overloads under the names ComposeUiHelpers calls them by (the weather
// card's header with its argument, the trailing slot without).

/** ComposableLambda.invoke(p1, composer, changed). */
fun ComposableLambda.invokeWithArg(arg: Any?, composer: Composer, changed: Int): Any? = invoke(arg, composer, changed)

/** ComposableLambda.invoke(composer, changed). */
fun ComposableLambda.invokeNoArg(composer: Composer, changed: Int): Any? = invoke(composer, changed)
